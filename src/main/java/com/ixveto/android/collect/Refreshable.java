package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

/*
 * Refreshable interface stands for the target supporting refresh operation.
 */
public interface Refreshable extends Releasable {
    /**
     * Called by OwnerCallback when a ManagedComponent's scheduler runs.
     */
    void refresh();
}
