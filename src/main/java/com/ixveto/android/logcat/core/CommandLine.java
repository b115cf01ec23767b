/*
 * Holds a command and its arguments in order and turns them into the String array a process
 * launcher takes, or into a space-joined string.
 */
package com.ixveto.android.logcat.core;

import android.text.TextUtils;

import java.util.LinkedList;

/**
 * Command line arguments
 */
public final class CommandLine extends LinkedList {
	public CommandLine(final String first) {
		super();
        // A null or empty first word is skipped, leaving the list empty.
        if (!TextUtils.isEmpty(first)) {
        	this.add(first);
        }
	}
	
	@Override
	public final String[] toArray() {
		// An empty list yields null rather than a zero-length array.
		String[] array = null;
        if (this.size() > 0) {
            array = new String[this.size()];
            for (int j = 0; j < this.size(); j++) {
            	array[j] = (String)this.get(j);
            }
        }
        return array;
	}
	
	@Override
	public final String toString() {
		final StringBuilder builder = new StringBuilder();
		for (final Object item : this) {
			builder.append(" ").append((String)item);
		}
		return builder.toString().trim();
	}
}
