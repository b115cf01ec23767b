/*
 * Five log levels in rising order, from VERBOSE at ordinal 0 to ERROR at ordinal 4.
 */
package com.ixveto.android.core;

/**
 * Log levels from the lowest to the highest. Ordinals are compared and index the level tables, so
 * the order must stay.
 */
public enum LogPriority
{
    VERBOSE,
    DEBUG,
    INFORMATION,
    WARNING,
    ERROR
}
