/*
 * Passes the manager to Api5CacheHandler and also stores its own reference to it.
 */
package com.ixveto.android.app.cache;

class Api6CacheHandler extends Api5CacheHandler {

    private CacheManager manager = null;

    Api6CacheHandler(CacheManager cacheManager) {
        super(cacheManager);

        manager = cacheManager;
    }

}
