package com.ixveto.android.logcat.core;

/**
 * Forwards Logcat lines to controller.
 */
final class ControllerForwarder implements LineListener {
    private LogcatController controller = null;
    
    ControllerForwarder(final LogcatController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public final void onLine(final String line) {
        // Separator and other non-standard lines parse to null and are dropped. This runs on the
        // logcat thread inside the reader's synchronized dispatch.
        final LogEntry entry = LogEntry.parse(line);
        if (entry != null) {
            // Item is parsed properly, insert item. 
            entry.setOwner(controller);
            controller.entries.add(entry);
            controller.filtered.markChanged();
        }
    }
}
