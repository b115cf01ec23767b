package com.ixveto.android.app.cache;

/**
 * Keeps its own reference to the CacheManager it also passes up.
 */
final class FinalTaskWrapper extends TaskWrapperBase {

	FinalTaskWrapper(CacheManager cacheManager) {
		super(cacheManager);
		target = cacheManager;
	}

	private CacheManager target;

}
