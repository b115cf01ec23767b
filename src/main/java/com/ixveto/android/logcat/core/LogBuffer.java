/*
 * Selects the logcat buffer; radio and events add a -b option to the command, main adds none.
 */
package com.ixveto.android.logcat.core;

public enum LogBuffer {
    main,
    radio,
    events
}
