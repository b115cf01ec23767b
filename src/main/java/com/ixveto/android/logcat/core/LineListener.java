package com.ixveto.android.logcat.core;

/**
 * Notified when new data line is available.
 */
public interface LineListener {
    /**
     * Called on the reading thread for every non-null line, separators included.
     */
    void onLine(final String line);
}
