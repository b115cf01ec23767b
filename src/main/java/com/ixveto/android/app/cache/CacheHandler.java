/*
 * The contract for the whole handler chain: a single invoke taking three strings, plus release
 * from Releasable.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.core.Releasable;

/**
 * What CacheManager hands a request to; invoke may throw, and invokeHandler logs it.
 */
interface CacheHandler extends Releasable {

    void invoke(String command, String parameter, String moreInfo);
}
