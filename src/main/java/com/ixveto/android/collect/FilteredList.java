/*
 * Linked list tied to a Stoppable owner whose subclasses decide acceptance in accepts; it also
 * carries a changed flag that callers set and clear explicitly.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Logger;

import java.util.LinkedList;

public abstract class FilteredList extends LinkedList implements Cancellable
{
    private Stoppable owner = null;
    private boolean changed = false;
    
    public FilteredList(Stoppable source)
    {
        // A null source is logged, not rejected, and stored anyway.
        if( source == null )
            Logger.error(this, "Illegal Argument");
        
        this.owner = source;
    }
    
    /* (non-Javadoc)
     * @see com.ixveto.android.core.Releasable#release()
     */
    @Override
    public void release() {
        this.owner = null;
    }
    
    protected abstract boolean accepts(Object arg);
    
    public Stoppable getOwner()
    {
        return this.owner;
    }
    
    /**
     * Only evaluates accepts under the list's lock; it never adds the message.
     */
    public final synchronized boolean tryAccept(Object message) 
    {
        return this.accepts(message);
    }
    
    public final boolean isChanged()
    {
        return this.changed;
    }
    
    public final synchronized void markChanged()
    {
        this.changed = true;
    }
    
    public final synchronized void clearChanged()
    {
        this.changed = false;
    }
}
