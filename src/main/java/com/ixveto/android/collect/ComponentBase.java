/*
 * Base for components holding a Host owner, readable by subclasses through getOwner until release
 * clears it; priority starts at zero.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Logger;

public abstract class ComponentBase implements Lifecycle
{
    private Host owner = null;
    protected int priority = 0;
    
    public ComponentBase(Host source)
    {
        // A null source is only logged, so getOwner may still return null.
        if( source == null )
            Logger.error(this, "Illegal Argument");
        
        this.owner = source;
    }
    
    /* (non-Javadoc)
     * @see com.ixveto.android.core.Releasable#release()
     */
    @Override
    public void release() {
        this.owner= null;
    }
    
    protected Host getOwner()
    {
        return this.owner;
    }
}
