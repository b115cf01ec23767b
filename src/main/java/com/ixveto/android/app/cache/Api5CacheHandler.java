/*
 * Passes the manager to Api4CacheHandler and keeps its own reference to it.
 */
package com.ixveto.android.app.cache;

class Api5CacheHandler extends Api4CacheHandler {

    private CacheManager manager = null;

    Api5CacheHandler(CacheManager cacheManager) {
        super(cacheManager);

        manager = cacheManager;
    }
}
