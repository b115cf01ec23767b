/*
 * Wraps a Task so it runs later through run(). Once release() drops the callback, run() does
 * nothing.
 */
package com.ixveto.android.core;

public final class DeferredTask implements Releasable
{
    private boolean released = false;
    private boolean pending = false;
    private Task callback = null;
    
    public DeferredTask(Task task)
    {
        callback = task;
    }
    
    @Override
    public final void release()
    {
        callback = null;
    }
    
    public final void run()
    {
        if (released)
        {
            pending = true;
        }
        else
        {
            // This null check is what keeps run() harmless after release().
            if (callback != null)
                callback.execute();
        }
    }
}
