/*
 * It overrides nothing, so invoke and release come unchanged from the Api7CacheHandler chain it
 * extends.
 */
package com.ixveto.android.app.cache;

/**
 * Keeps its own reference to the CacheManager it also passes up.
 */
class Api8CacheHandler extends Api7CacheHandler {

	Api8CacheHandler(CacheManager cacheManager) {
		super(cacheManager);
		target = cacheManager;
	}

	private CacheManager target;

}
