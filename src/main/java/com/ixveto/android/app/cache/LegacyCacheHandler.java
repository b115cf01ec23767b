/*
 * Adds nothing to BaseCacheHandler, so it shares through the base chooser on every level it
 * serves.
 */
package com.ixveto.android.app.cache;

/**
 * The handler for every SDK level outside 4 to 9.
 */
final class LegacyCacheHandler extends BaseCacheHandler {

	LegacyCacheHandler(CacheManager cacheManager) {
		super(cacheManager);
	}

}
