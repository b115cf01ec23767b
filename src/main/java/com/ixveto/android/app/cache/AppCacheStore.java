/*
 * Holds AppInfo entries in a raw map keyed by package name, plus a cached total that updateSummary
 * recomputes from those entries.
 */
package com.ixveto.android.app.cache;

import java.util.HashMap;

/**
 * The app entries by package name, and their total size.
 */
final class AppCacheStore {

    final HashMap appInfos = new HashMap();

    private long totalSize = 0L;

    /**
     * Callers hold the appInfos lock, as StatsObserver does.
     */
    final void updateSummary() {
        // The sum restarts from zero on every call, so removed entries stop counting, and an empty
        // map gives 0.
        long total = 0L;
        for (Object item : appInfos.values()) {
            total += ((AppInfo) item).getTotalSize();
        }
        totalSize = total;
    }
}
