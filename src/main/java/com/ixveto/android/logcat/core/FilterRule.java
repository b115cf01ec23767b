/*
 * Holds a user filter's text, tag and pid, which LogFilter.accepts checks against each entry.
 */
package com.ixveto.android.logcat.core;

/**
 * FilterRule has user-defined filter values for a LogFilter. 
 */
public final class FilterRule {
    public FilterRule() {
        // Empty text and tag with pid -1 put no constraint on tag or pid.
        this("", "", -1);
    }
    
    public FilterRule(final String text, final String tag, final int pid) {
        super();
        this.text = text;
        this.tag = tag;
        this.pid = pid;
    }
    
    public String text = null;
    public String tag = null;
    public int pid = -1;
    
    public final void copyFrom(final FilterRule rule) {
        // A null source leaves this rule unchanged.
        if (rule != null) {
            this.text = rule.text;
            this.tag = rule.tag;
            this.pid = rule.pid;
        }
    }
}
