package com.ixveto.android.core;

public final class ThreadState
{
    private WorkerThread owner = null;
    /**
     * Volatile so a write by one thread is seen by another; setRunning and isRunning also lock.
     */
    volatile boolean running = false;
    int counter = 0;
    
    public ThreadState(WorkerThread runner)
    {
        owner = runner;
        running = false;
        counter = 0;
    }
    
    public final synchronized void setRunning(boolean value)
    {
        running = value;
    }
    
    public final synchronized boolean isRunning()
    {
        return running;
    }
}
