package com.ixveto.android.logcat.core;

import com.ixveto.android.core.LogPriority;
import com.ixveto.android.core.Logger;
import com.ixveto.android.core.ui.ImageSource;

/**
 * [ Log entry parser ] 
 * 
 * Pattern: "$date $time $level/$tag($pid): $msg"
 *  1. $date = Date of log
 *  2. $time = Time when message is emitted
 *  3. $level = Log level character (e.g. 'W')
 *  4. $tag = Tag of the logger
 *  5. $pid = Process id of the logger
 *  6. $msg = Text message
 */
public final class LogEntry implements LogLine {
	private String header = null;
	public int pid;
	public LogPriority level = null;
	public String tag = null;
	private String message = null;
	
	private LogcatObserver owner = null;
	
	/**
	 * Entries are created only by parse.
	 */
	private LogEntry() { 
		this.owner = null; 
	}

	@Override
	public final void release() {
		this.header = null;
		this.tag = null;
		this.message = null;
		this.owner = null;
	}
	
	public final void setOwner(final LogcatObserver owner) {
		this.owner = owner;
	}
	
	@Override
	public final ImageSource getIcon() {
		return null;
	}
	@Override
	public final String getHeader() { 
		return header; 
	}
	@Override
    public final int getPid() { 
    	return pid;
    }
	@Override
    public final LogPriority getLevel() {
    	return level;
    }
	@Override
	public final String getDetail() { 
		return message; 
	}
	@Override
	public final String getCaption() { 
		return tag; 
	}
	
	/**
	 * If the logcat message does not follow logcat standard format, skip parsing it.
	 * e.g. '--------- beginning of /dev/log/main' will return null
	 * @param rawLine Original raw text line for this message
	 * @return returns the parsed LogEntry, or null for separator and other non-standard lines
	 */
	public static LogEntry parse(final String rawLine) {
		// Buffer separator lines begin with dashes and produce no entry.
		if (rawLine.startsWith("--------")) {
            return null;
        }
        // Any other line needs two spaces, a '/' and "):", or it is skipped. For example, "01-01
        // 00:00:04.603 W/MyTag(  123): hi" gives msgStart 18, tagStart 20, tagEnd 32 and pidStart 26.
        final int msgStart = rawLine.indexOf(' ', rawLine.indexOf(' ') + 1);        
        final int tagStart = rawLine.indexOf('/', msgStart + 1);
        final int tagEnd = rawLine.indexOf("):");
        
        // Searching back from "):" picks the last '(' before it, so a tag may itself contain '('.
        final int pidStart = rawLine.lastIndexOf('(', tagEnd);
        if (msgStart < 0 || tagStart < 0 || pidStart <= tagStart) {
            return null;
        }
        int pid = -1;
        // A pid that cannot be read is logged and left at -1; the entry is still returned.
        try {
        	final String pidFragment = rawLine.substring(pidStart + 1, tagEnd).trim();
            pid = Integer.parseInt(pidFragment);
        } catch (final Exception e) {
            Logger.error(LogEntry.class, e.getLocalizedMessage());
        } 
          
        final LogEntry entry = new LogEntry();  
        entry.pid = pid;
		// In the example this gives tag "MyTag", header "01-01 00:00:04.603", and pid 123 from the
		// trimmed "  123".
		entry.tag = rawLine.substring(tagStart + 1, pidStart);
        // This string has date and time
        entry.header = rawLine.substring(0, msgStart);
        
        // The level character sits just before the slash.
        final char levelChar = rawLine.charAt(tagStart - 1);
        LogPriority level = LogPriority.VERBOSE;
        switch (levelChar) {
        case 'V': 
        	level = LogPriority.VERBOSE;
        	break;
        case 'E':
        	level = LogPriority.ERROR;
        	break;
        case 'W':
        	level = LogPriority.WARNING;
        	break;
        case 'I':
        	level = LogPriority.INFORMATION;
            break;
        case 'D': 
        	level = LogPriority.DEBUG;
            break;
        // Any other character, such as F or A, is treated as VERBOSE.
        default:
        	level = LogPriority.VERBOSE;
        	break;
        }
        entry.level = level;
        // Skips "):" and trims, giving "hi" in the example.
        entry.message = rawLine.substring(tagEnd + 2).trim();        
        return entry;
	}
	
	/**
	 * @return returns LogEntry message in human readable format
	 */
	@Override
	public final String toString() {
		// Levels other than listed are shown as 'E'
		final char levelChar;
		switch (this.level) {
		case VERBOSE:
			levelChar = 'V';
			break;
		case DEBUG:
			levelChar = 'D';
			break;
		case INFORMATION:
			levelChar = 'I';
			break;
		case WARNING:
			levelChar = 'W';
			break;
		default:
			levelChar = 'E';
			break;
		}
		// The space flag prints 123 as " 123" and -1 as "-1". No space follows the colon, so the
		// output can differ from the raw line.
		return  new StringBuilder().
	                append(this.header).append(' ').
	                append(levelChar).
	                append('/').
	                append(this.tag).
	                append('(').append(String.format("%1$ d", Integer.valueOf(pid))).
	                append(')').append(':').
	                append(this.message).
	                toString();
	}	
}
