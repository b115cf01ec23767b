/*
 * Thread subclass whose ThreadState cancelled flag acts as the stop signal. stopAndJoin raises
 * that flag and waits for the thread to end. start() resets the state so each run begins
 * uncancelled with counter 0.
 */
package com.ixveto.android.core;

public class WorkerThread extends Thread implements Releasable
{
    private ThreadState state = new ThreadState(this);
    
    public WorkerThread()
    {
        state.setCancelled(false);
    }
    
    /**
     * Returns null for any input, so callers can write t = stopAndJoin(t). A thread that is not
     * alive is dropped without being signalled or joined.
     */
    public final static WorkerThread stopAndJoin(WorkerThread target)
    {
        if (target != null)
        {
            if (target.isAlive())
            {
                target.getThreadState().setCancelled(true);
                
                try {
                    // Blocks with no timeout until the thread finishes.
                    target.join();
                }
                catch (InterruptedException e) {
                    // On interruption, the error is logged and the wait is abandoned. The cancel
                    // flag stays set.
                    Logger.error(WorkerThread.class, e.getLocalizedMessage());
                }
            }
            
            target = null;
        }
        
        return target;
    }
    
    @Override
    public final void release()
    {
        state.setCancelled(false);
    }
    
    public final synchronized ThreadState getThreadState()
    {
        return state;
    }
    
    @Override
    public void start()
    {
        // Writes the fields directly rather than through the synchronized setter. cancelled is
        // volatile, so the new value is visible to other threads.
        state.cancelled = false;
        state.counter = 0;
        
        super.start();
    }
}
