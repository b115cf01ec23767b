package com.ixveto.android.logcat.core;

/**
 * The ordinals are the int type codes accepted by LogFilter.onEvent and isEnabled.
 */
public enum FilterType {
    LogLevel,         // LogFilter: Shows messages of which log level
    TagFilter,        // FilterRule: Shows messages which has specified tag
    StringFilter      // FilterRule: Shows messages which has specified string
}
