/*
 * Holds an argument array for openShell, whose ShellProcess starts it, or /system/bin/sh when the
 * array is null, then releases this holder.
 */
package com.ixveto.android.logcat.core;

import com.ixveto.android.core.Releasable;

public final class ShellCommands implements Releasable {
	String[] commands = null;
	
	public ShellCommands(final String[] commands) {
		this.commands = commands;
	}
		
	@Override
	public final void release() {
		this.commands = null;
	}
	
	public final ShellProcess openShell() {
		return new ShellProcess(this);
	}
}
