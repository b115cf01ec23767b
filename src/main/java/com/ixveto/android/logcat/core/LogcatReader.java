/*
 * Runs logcat on a worker thread and passes each output line to one listener. Only one
 * LogcatThread is active at a time: startWorker replaces the worker only when none is alive, and
 * the worker builds its command from the current buffer when it starts, so a buffer change
 * restarts it. The thread calls dispatch through ThreadForwarder, and dispatch is synchronized on
 * this reader.
 */
package com.ixveto.android.logcat.core;

import com.ixveto.android.core.Releasable;
import com.ixveto.android.core.WorkerThread;

/**
 * Creates LogcatThread and manages it's lifetime.
 * Provides builder of Logcat runner command. (buildCommand)
 */
public final class LogcatReader implements Releasable {
	private LogBuffer buffer = LogBuffer.main;
	private LineListener listener = null;
	private LogcatThread worker = null;
	
	public LogcatReader(final LineListener listener) {
		this.listener = listener;
	}
	
	// Thread itself will do this. DON'T CALL THIS INTENTIONALLY
	synchronized void dispatch(final String line) {
		if (this.listener != null) {
			this.listener.onLine(line);
		}
	}
	
	@Override
	public final void release() {
		this.stopWorker();
		this.listener = null;
	}
	
	public final void setBuffer(final LogBuffer buffer) {
		if (this.buffer != buffer) {
			this.buffer = buffer;
			this.stopWorker();
			this.startWorker();
		}
	}
	
	public final LogBuffer getBuffer() {
		return this.buffer;
	}
	
	public final boolean isRunning() {
		return (worker != null && worker.isAlive());
	}
	
	public final void startWorker() {
		if (worker == null || worker.isAlive() == false) {
			worker = new LogcatThread(this);
			worker.start();
		}
	}
	
	public final void stopWorker() {
		worker = (LogcatThread)WorkerThread.stopAndJoin(worker);
	}
	
	final CommandLine buildCommand(final boolean reset) {
    	// For example, reset with radio gives "logcat -c -b radio", and a read of main gives
    	// "logcat -v time".
    	final CommandLine command = new CommandLine("logcat");
    	if (reset) {
    		command.add("-c");    		
    	}
    	switch (buffer) {
    	case radio:
    		command.add("-b");
    		command.add("radio");
    		break;    		
    	case events:
    		command.add("-b");
    		command.add("events");
    		break;
    	default: 
    		break;
    	}
    	if (!reset) {
        	command.add("-v");
        	command.add("time");    		
    	}
    	return command;
    }
	
	public final void clear() {
		final String[] cmdLine = this.buildCommand(true).toArray();
		// keep is false, so the runner sends exit and waits for the clearing command to end.
		ShellRunner.execute(new ShellCommands(cmdLine).openShell(), false, null, null);
	}
}
