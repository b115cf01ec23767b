/*
 * Task whose execute refreshes the Refreshable owner of the ManagedComponent it wraps, reached
 * through that component's package-visible owner field.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Task;

final class OwnerCallback implements Task    {
    private ManagedComponent owner = null;
    OwnerCallback(ManagedComponent owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void execute()
    {
        this.owner.owner.refresh();
    }
}
