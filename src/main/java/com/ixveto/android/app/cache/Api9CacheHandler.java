/*
 * This is the final class of the handler chain; it overrides nothing, so invoke and release come
 * unchanged from Api8CacheHandler.
 */
package com.ixveto.android.app.cache;

/**
 * Keeps its own reference to the CacheManager it also passes up.
 */
final class Api9CacheHandler extends Api8CacheHandler {

	Api9CacheHandler(CacheManager cacheManager) {
		super(cacheManager);
		target = cacheManager;
	}

	private CacheManager target;

}
