/*
 * A raw list of app entries whose Host release only empties it, so the same list can be filled
 * again.
 */
package com.ixveto.android.app.cache;

import com.ixveto.android.collect.Host;

import java.util.ArrayList;

/**
 * The app entries that a FileSorter sorts in place; it is also the sorter's host.
 */
@SuppressWarnings("serial")
public final class ApplicationList extends ArrayList implements Host {

    @Override
    public final void release() {
        clear();
    }
}
