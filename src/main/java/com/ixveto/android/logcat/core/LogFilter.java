package com.ixveto.android.logcat.core;

import android.text.TextUtils;

import com.ixveto.android.core.Comparisons;
import com.ixveto.android.core.Strings;
import com.ixveto.android.collect.ManagedComponent;

import java.util.BitSet;

/**
 * Individual Logcat entry passes through this filter related to level and FilterRule.
 * LogFilter is contained in FilteredList.
 * This filter uses levelBits to check whether log message passes. 
 */
public final class LogFilter extends ManagedComponent {
    /**
     * levelBits controls which log level to enable.
     * true = Shows messages of this log level.
     * false = Hides messages of this log level.
     */
    private BitSet levelBits = new BitSet();
    
    /**
     * User-defined rule applied by accepts; null means no rule.
     */
    private FilterRule rule = null;
    
    /**
     * Every level is enabled and there is no rule, so every entry passes until the user changes
     * something.
     */
    public LogFilter(final FilteredList owner) {
        super(owner);
        FilterUtil.fillAll(this.levelBits);
        this.rule = null;
    }

    /**
     * When LogFilter is destroyed, don't leave anything if possible.
     */
    @Override
    public final void release() {
        // The filter must not be used after release, since levelBits is null then.
        this.levelBits = null;
        super.release();
    }

    @Override
    public final void onEvent(final int type, final int param, final boolean flag) {
        // Type codes outside FilterType are ignored and are not passed on to super.
        if (Comparisons.inRange(type, FilterType.values().length)) {
            switch (FilterType.values()[type]) {
            // param is a LogPriority ordinal, the same index that accepts reads.
            case LogLevel:
                // User changed filter of log level (e.g. Error was set acceptable)
                if (flag) {
                    levelBits.set(param);
                } else {
                    levelBits.clear(param);
                }
                break;
            // Tag and string types change nothing here but still reach super.onEvent.
            default: 
                break;
            }
            super.onEvent(type, param, flag);
        }        
    }
    
    public final void setRule(final FilterRule rule) {
        this.rule = rule;
    }
    
    public final boolean isEnabled(final int type, final int param) {
        if (Comparisons.inRange(type, FilterType.values().length)) {
            switch (FilterType.values()[type]) {
            case LogLevel:
                // Should user switch be set enabled (e.g. Error < true)
                return levelBits.get(param);
            default: 
                break;
            }
        }
        return false;
    }
    
    /**
     * Test whether this message should be displayed to user.
     * This test involves log level and user-defined rule.
     */
    public final boolean accepts(final LogEntry entry) {
        // A disabled level rejects the entry before the rule is looked at.
        if (levelBits.get(entry.level.ordinal())) {
            // Read once, so a concurrent setRule cannot swap the rule between the null check and
            // its use.
            final FilterRule rule = this.rule;
            if (rule == null) {
                return true;
            }
            boolean tested = true;
            // An empty tag matches any tag, and pid -1 matches any pid; rule.text is not checked.
            if (!TextUtils.isEmpty(rule.tag)) {
                tested = Strings.containsText(entry.tag, rule.tag);
            }
            if (tested) {
                if (rule.pid != -1) {
                    tested = (entry.pid == rule.pid);
                }                
            }
            return tested;
        }
        return false;
    }
}
