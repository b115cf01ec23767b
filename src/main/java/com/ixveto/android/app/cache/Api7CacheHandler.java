/*
 * It overrides nothing, so invoke and release come unchanged from Api6CacheHandler and what that
 * class inherits.
 */
package com.ixveto.android.app.cache;

/**
 * Keeps its own reference to the CacheManager it also passes up.
 */
class Api7CacheHandler extends Api6CacheHandler {

	Api7CacheHandler(CacheManager cacheManager) {
		super(cacheManager);
		target = cacheManager;
	}

	private CacheManager target;

}
