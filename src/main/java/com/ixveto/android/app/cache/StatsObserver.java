/*
 * Receives package size results through the Binder stub and copies the code, data and cache sizes
 * into the matching AppInfo of its owning AppCacheStore.
 */
package com.ixveto.android.app.cache;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

final class StatsObserver extends IPackageStatsObserver.Stub {

    private AppCacheStore owner = null;

    StatsObserver(AppCacheStore target) {
        owner = target;
    }

    /**
     * Synchronized on the observer and locks the owner's appInfos while an entry is updated.
     */
    public final synchronized void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        // Failed or empty results leave the stored entries untouched.
        if (!succeeded || stats == null) {
            return;
        }

        synchronized (owner.appInfos) {
            AppInfo item = (AppInfo) owner.appInfos.get(stats.packageName);

            // Packages absent from appInfos are skipped. updateSummary runs under the same lock
            // after each applied update.
            if (item != null) {
                item.setCodeSize(stats.codeSize);
                item.setDataSize(stats.dataSize);
                item.setCacheSize(stats.cacheSize);

                owner.updateSummary();
            }
        }
    }
}
