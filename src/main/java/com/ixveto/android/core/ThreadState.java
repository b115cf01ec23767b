package com.ixveto.android.core;

public final class ThreadState
{
    private WorkerThread owner = null;
    /**
     * Volatile so a write by one thread is seen by another; setCancelled and isCancelled also lock.
     */
    volatile boolean cancelled = false;
    int counter = 0;
    
    public ThreadState(WorkerThread runner)
    {
        owner = runner;
        cancelled = false;
        counter = 0;
    }
    
    public final synchronized void setCancelled(boolean value)
    {
        cancelled = value;
    }
    
    public final synchronized boolean isCancelled()
    {
        return cancelled;
    }
}
