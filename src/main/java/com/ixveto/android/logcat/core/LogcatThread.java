package com.ixveto.android.logcat.core;

import com.ixveto.android.core.WorkerThread;

/**
 * Runs logcat command and dispatches lines.
 * Can be started or stopped by it's Reader.
 */
final class LogcatThread extends WorkerThread {
    final LogcatReader owner;
    
    LogcatThread(final LogcatReader owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        // No -c, and -v time is added. keep is true, so reading lasts until this thread's state is
        // cancelled; then the runner closes the process.
        final String[] cmdLine = this.owner.buildCommand(false).toArray();
        ShellRunner.execute(new ShellCommands(cmdLine).openShell(), true, this.getThreadState(), new ThreadForwarder(this));
    }
}
