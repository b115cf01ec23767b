/*
 * Passes each line read by a LogcatThread's shell to that thread's reader through its dispatch
 * method, and from there to the reader's listener.
 */
package com.ixveto.android.logcat.core;

/**
 * Forwards Logcat lines to reader.
 */
final class ThreadForwarder implements LineListener {
    private LogcatThread thread = null;
    
    ThreadForwarder(final LogcatThread thread) {
        super();
        this.thread = thread;
    }
        
    @Override
    public final void onLine(final String line) {
        this.thread.owner.dispatch(line);
    }
}
