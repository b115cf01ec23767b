package com.ixveto.android.app.cache;

/**
 * Keeps its own reference to the manager given to the superclass.
 */
class Api5CacheHandler extends TaskWrapper {

    private CacheManager manager = null;

    Api5CacheHandler(CacheManager x) {
        super(x);

        manager = x;
    }
}
