package com.ixveto.android.logcat.core;

import android.text.TextUtils;

import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Releasable;
import com.ixveto.android.core.ThreadState;
import com.ixveto.android.core.WorkerThread;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/***
 * Responsible for handling command result of one process execution.
 */
public final class ShellProcess implements Releasable {
	private Process process = null;
	private BufferedReader stdout = null;
	private BufferedWriter stdin = null;
	private BufferedReader stderr = null;
	private boolean started = false;
	private String lastLine = null;
	private String lastOutput = null;
		
    /**
     * Starts a process for the commands specified by argument
     * @param commands Set of command lines for execution
     */
    protected ShellProcess(final ShellCommands commands) {
    	if (commands.commands != null) {
    		this.startProcess(commands.commands);
    	} else {
    		// Fall back to sh command
            String[] cmdLine = new String[1];
            cmdLine[0] = "/system/bin/sh";
            this.startProcess(cmdLine);
    	}
    	// Released after starting, so the same ShellCommands cannot start another process with
    	// these arguments.
    	commands.release();
    }

    /**
     * Reads only while data is ready, so it returns what is buffered without waiting for the
     * process to end. Empty lines are dropped and the rest are joined by '\n': "a", "", "b" gives
     * "a\nb". A null reader gives null; an IOException returns what was read so far.
     */
    private final String readAll(final BufferedReader buffer) {
    	if (buffer == null) {
    		return null;
    	}
        final StringBuilder result = new StringBuilder("");
        try {
            while (buffer.ready()) {
                final String line = buffer.readLine();
                if (!TextUtils.isEmpty(line)) {
                    if (!TextUtils.isEmpty(result)) {
                        result.append("\n");                        
                    }
                    result.append(line);
                }
            }
        } catch (final IOException e) {
        	Logger.error(this, e.getLocalizedMessage());
        }
        return result.toString();    	
    }
        
    private final void startProcess(final String[] cmdArgs) {
        // Closing first drops any earlier process and its streams.
        this.close();
        if (this.process == null) {
        	try {
        		this.process = new ProcessBuilder(cmdArgs).start();
        		if (process != null) {
        			this.stdin = new BufferedWriter(new OutputStreamWriter(this.process.getOutputStream()));
        			this.stdout = new BufferedReader(new InputStreamReader(this.process.getInputStream()));                    
        			this.stderr = new BufferedReader(new InputStreamReader(this.process.getErrorStream()));
        		}
        		// started becomes true only after start succeeds. On failure all handles stay
        		// null, and started stays false from close.
        		this.started = true;
        	} catch (final Exception e) {
        		this.process = null;
        		this.stdin = null;
        		this.stdout = null;
        		this.stderr = null;
        		Logger.error(this, e.getLocalizedMessage());
        	}
        }
    }

    @Override
    public final void release() {
    	this.close();
    }
    
    /**
     * Feeds lines of the process output to listener until state is cancelled.
     * @return false if state or listener is missing
     */
    public final boolean readUntil(final ThreadState state, final LineListener listener) {
    	// Polls ready() and sleeps 30 ms between bursts, so cancellation is checked only after the
    	// buffered lines are drained. An interrupt is logged and polling continues; only
    	// isCancelled, which stopAndJoin sets, ends it. An exception, such as a null stdout after a
    	// failed start, ends reading but still returns true.
    	try {
            if (state != null && listener != null) {
                while (!state.isCancelled()) {
                    while (stdout.ready()) {
                        final String line = stdout.readLine();
                        if (line != null) {
                            listener.onLine(line);
                        }
                    }
                    try { 
                        Thread.sleep(30);
                    } catch (final InterruptedException e) {
                        Logger.error(WorkerThread.class, e.getLocalizedMessage());
                    }
                }
                return true;
            }
            return false;
        } catch (final Exception e) {
          Logger.error(this, e.getLocalizedMessage());
        }
    	return true;
    }
    
    /**
     * Writes a line to a process, followed by a newline
     * @param line Input line to process
     * @return Whether operation succeeded
     */
    public final boolean write(final String line) {
        // Each line is flushed at once, so the process sees it without waiting for more input.
        // Returns false when there is no stdin or the write fails.
        boolean success = false;
        if (stdin == null) {
        	return success;
        }
        try {
            stdin.write(line + '\n');
            stdin.flush();
            success = true;
        } catch (final Exception e) {
        	Logger.error(this, e.getLocalizedMessage());
        }
        return success;
    }
        
    public final String readOutput() {
    	lastOutput = readAll(stdout); 
        return lastOutput;
    }
            
    /**
     * With no process, this only clears started. Each stream is closed in its own try, so one
     * failure does not skip the rest; the process is destroyed last.
     */
    public final void close() {
        if (process != null) {
            if (stdin != null) {
                try {
                    stdin.close();
                } catch (final Exception e1) {
                	Logger.error(this, e1.getLocalizedMessage());
                }
            }
            if (stdout != null) {
                try {
                    stdout.close();
                } catch (final Exception e1) {
                	Logger.error(this, e1.getLocalizedMessage());
                }
            }
            if (stderr != null) {
                try {
                    stderr.close();
                } catch (final Exception e1) {
                	Logger.error(this, e1.getLocalizedMessage());
                }
            }
            if (process != null) {
                try {
                    process.destroy();
                } catch (final Exception e1) {
                	Logger.error(this, e1.getLocalizedMessage());
                }
            }
            this.stdin = null;
            this.stdout = null;
            this.stderr = null;
            this.process = null;
        }
        started = false;
    }

    public final boolean isStarted() {
    	return this.started;
    }
    
    /**
     * Returns -1 when no process exists or the wait is interrupted; otherwise returns the process
     * exit value.
     */
    public final int waitFor() {
    	if (this.process == null) {
    		return -1;
    	}
    	try {
			return this.process.waitFor();
		} catch (final InterruptedException e) {
			Logger.error(this, e.getLocalizedMessage());
			return -1;
		}
    }
}
