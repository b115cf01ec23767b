package com.ixveto.android.logcat.core;

import com.ixveto.android.core.ThreadState;

/**
 * Generic shell process runner.
 * Can feed a shell to handle cancel or timeout outside.
 */
public final class ShellRunner {
    // Can't be instantiated
    private ShellRunner() {
    }

    public static String execute(final ShellProcess shell, final boolean keep, final ThreadState state, final LineListener listener) {
    	ShellProcess actual = shell;
    	// A null shell opens /system/bin/sh through ShellCommands with no commands.
    	if (actual == null) {
    		// Falls back to the default shell
    		actual = new ShellCommands(null).openShell();
    	}
        try {
            // A shell that failed to start yields null without being read.
            if (actual != null && actual.isStarted()) {
            	actual.readUntil(state, listener);

            	// Exit and wait process to finish, and read output
            	if (!keep) {
            		actual.write("exit");
                	actual.waitFor();
            	}
            	return actual.readOutput();
            }
        } catch (final Exception e) {
        	// Any exception also yields null.
        	return null;
        } finally {
            // Runs on every path, so even with keep set the process is closed once this returns.
            if (actual != null) {
            	actual.close();
            }
        }
        return null;
    }
}
