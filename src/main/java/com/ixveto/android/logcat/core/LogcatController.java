/*
 * Ties the logcat reader to a bounded queue of parsed entries and a filtered view of them. The
 * reader's worker thread hands lines to ControllerForwarder, which parses them, adds them to
 * entries and marks the filtered list changed; refilter rebuilds the filtered list from entries on
 * demand. Start, stop, buffer changes and reload all go through the reader's single worker, and
 * the synchronized methods keep them from overlapping on this object.
 */
package com.ixveto.android.logcat.core;

import com.ixveto.android.collect.BoundedQueue;
import com.ixveto.android.collect.Stoppable;

import java.util.List;

/**
 * Manages Logcat entries and viewer list
 * Owns following components:
 * 		LogcatReader
 * 		LogEntry Queue
 * 		FilteredList
 */
public final class LogcatController implements Stoppable, LogcatObserver {
	private LogcatReader reader = null;

	// NOT PUBLIC
	BoundedQueue entries = null;
	FilteredList filtered = null;
	
	public LogcatController() {
		this.entries = new BoundedQueue();
		this.filtered = new FilteredList(this);
		this.reader = new LogcatReader(new ControllerForwarder(this));
	}	
		
	public final void setCapacity(final int capacity) {
		entries.setCapacity(capacity);
	}
		
	/**
	 * A different buffer stops the old worker before its entries are dropped, so none of its late
	 * lines stay, then starts the worker even if it was stopped.
	 */
	public final synchronized void setBuffer(final LogBuffer buffer) {
		if (buffer != this.reader.getBuffer()) {
			this.stop();
		}
		this.entries.clear();
		this.reader.setBuffer(buffer);
	}
	
	@Override
	public final void release() {
		// The worker is stopped first because ControllerForwarder writes into entries and filtered
		// from that thread, and both are nulled below.
		this.stop();
        this.reader.release();
        this.reader = null;
        this.filtered.release();
        this.filtered = null;
        this.entries.release();
        this.entries = null;
	}
	
	@Override
	public final List getItems() {
		// Use filtered items
		return this.filtered;
	}	
	
	/**
	 * Returns the queue's configured capacity, not the number of entries held.
	 */
	public final int size() {
		return this.entries.getCapacity();
	}
	
	public final synchronized void refilter() {
		// The view is emptied and refilled from every stored entry, with entries locked during the
		// walk.
		filtered.clear();
		synchronized(this.entries) {
			for (final Object item : this.entries) {
				if (filtered.tryAccept(item)) {
					filtered.add(item);
				}
			}
		}
	}

	public final synchronized String dumpText() {
		final StringBuffer buffer = new StringBuffer();
		synchronized(filtered) {
			for (final Object item : this.filtered) {
				if (item == null) {
					continue;
				}
				// This will call override item.toString method
				buffer.append(item.toString()).append('\n');
			}
		}
		return buffer.toString();		
	}	
	
	public final FilteredList getFilteredList() {
		return filtered;
	}
	
	public final LogFilter getFilter() {
		return filtered.getFilter();
	}
	
	public final synchronized void start() {
        reader.startWorker();
	}
	
	public final synchronized void stop() {
        reader.stopWorker();
	}

	public final synchronized void reload() {
        // A running worker is stopped before logcat -c clears the device log and the queue is
        // emptied, then restarted; a stopped one stays stopped.
        boolean started = this.reader.isRunning();
        if (started) {
            this.stop();
        }
        this.reader.clear();
        this.entries.clear();
        if (started) {
            this.start();
        }
    }
	
	public final boolean isRunning() {
		return this.reader.isRunning();
	}
	
	public final LogBuffer getBuffer() {
		return this.reader.getBuffer();
	}
	
	@Override
	public final String toString() {
		final StringBuffer buffer = new StringBuffer();
		synchronized(entries) {
			for (final Object item : this.entries) {
				if (item == null) {
					continue;
				}
				buffer.append(item.toString()).append('\n');
			}
		}
		return buffer.toString();		
	}
}
