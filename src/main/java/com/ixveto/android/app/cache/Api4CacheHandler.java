/*
 * Behaves exactly as BaseCacheHandler on invoke and release, because it overrides neither method.
 */
package com.ixveto.android.app.cache;

/**
 * Keeps its own reference to the CacheManager it also passes up.
 */
class Api4CacheHandler extends BaseCacheHandler {

	Api4CacheHandler(CacheManager cacheManager) {
		super(cacheManager);
		target = cacheManager;
	}

	private CacheManager target;

}
