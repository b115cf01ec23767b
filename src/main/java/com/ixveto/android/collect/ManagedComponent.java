package com.ixveto.android.collect;

import com.ixveto.android.core.DeferredTask;
import com.ixveto.android.core.Logger;

/*
 * ManagedComponent class is a top class for should-refreshed components
 */
public abstract class ManagedComponent implements Marker{
    
    public ManagedComponent(Refreshable owner)
    {
        if( owner == null )
            Logger.error(this, "Illegal Argument");
        
        this.owner = owner;
    }
    
        /* (non-Javadoc)
     * @see com.ixveto.android.core.Releasable#release()
     */
    @Override
    public void release() {
        
        // Releases the scheduler before clearing owner, which the callback reads.
        this.scheduler.release();
        this.owner = null;
    }
    
    /**
     * Field initializers run before the constructor body, so the scheduler exists even when owner
     * is null.
     */
    private DeferredTask scheduler = new DeferredTask(new OwnerCallback(this));
    
    Refreshable owner = null;
    
    protected final void flush()
    {
        this.scheduler.run();
    }
    
    /**
     * Processes an event by requesting a flush
     * @param event
     * @param timeout
     * @param flush
     */
    public void onEvent(int event, int timeout, boolean flush)
    {
        // All three arguments are ignored; every event requests the same deferred refresh.
        this.scheduler.run();
    }
}
