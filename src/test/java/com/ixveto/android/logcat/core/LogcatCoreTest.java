/*
 * Unit tests of the core, without a screen. They check how LogEntry.parse splits a line, which
 * logcat command LogcatReader builds for each buffer and for clearing, and how a controller's
 * LogFilter accepts entries by tag, PID and level.
 */
package com.ixveto.android.logcat.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixveto.android.core.LogPriority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogcatCoreTest
{
    @Test
    public void parseReadsEachLevelLetterAndTreatsOthersAsVerbose()
    {
        // "F" falls back to VERBOSE like any letter that is not one of V, D, I, W or E.
        String[] letters = { "V", "D", "I", "W", "E", "F" };
        LogPriority[] levels = { LogPriority.VERBOSE, LogPriority.DEBUG, LogPriority.INFORMATION, LogPriority.WARNING, LogPriority.ERROR, LogPriority.VERBOSE };
        for(int i = 0; i < letters.length; ++i)
        {
            assertEquals(letters[i], levels[i], LogEntry.parse("12-15 10:00:01.000 " + letters[i] + "/Tag(  1): m").level);
        }
    }

    @Test
    public void parseSplitsHeaderTagPidAndMessage()
    {
        // The tag keeps its own parentheses, and the message keeps "(x): y". The PID spaces and
        // the trailing space are dropped, and toString writes "( 123):" with no space before the
        // text.
        LogEntry entry = LogEntry.parse("12-15 10:00:01.000 W/My(Tag)(  123): text (x): y ");
        assertEquals("12-15 10:00:01.000", entry.getHeader());
        assertEquals("My(Tag)", entry.tag);
        assertEquals(123, entry.pid);
        assertEquals("text (x): y", entry.getDetail());
        assertEquals("12-15 10:00:01.000 W/My(Tag)( 123):text (x): y", entry.toString());

        // A PID that is not a number gives -1, but the tag and text are still read.
        LogEntry unreadable = LogEntry.parse("12-15 10:00:01.000 I/Tag(abc): text");
        assertEquals(-1, unreadable.pid);
        assertEquals("Tag", unreadable.tag);
        assertEquals("12-15 10:00:01.000 I/Tag(-1):text", unreadable.toString());

        // Lines with no level, tag and PID header give null, and so does an empty line.
        assertNull(LogEntry.parse("--------- beginning of main"));
        assertNull(LogEntry.parse(""));
        assertNull(LogEntry.parse("12-15 10:00:01.000 W/Tag: no pid"));
    }

    @Test
    public void readerBuildsTheCommandForEachBuffer()
    {
        LogcatReader reader = new LogcatReader(null);
        // The main buffer adds no -b option, and the clear command puts -c first.
        assertEquals("logcat -v time", reader.buildCommand(false).toString());
        assertEquals("logcat -c", reader.buildCommand(true).toString());
        reader.setBuffer(LogBuffer.radio);
        reader.stopWorker();
        assertEquals("logcat -b radio -v time", reader.buildCommand(false).toString());
        assertEquals("logcat -c -b radio", reader.buildCommand(true).toString());
        reader.setBuffer(LogBuffer.events);
        reader.stopWorker();
        assertEquals("logcat -b events -v time", reader.buildCommand(false).toString());
        assertEquals("logcat -c -b events", reader.buildCommand(true).toString());
    }

    @Test
    public void filterAcceptsByLevelTagAndPid()
    {
        // A new controller's filter has no rule and no level hidden, so it accepts the entry.
        LogFilter filter = new LogcatController().getFilter();
        LogEntry entry = LogEntry.parse("12-15 10:00:01.000 W/MyTagName(  42): m");
        assertTrue(filter.accepts(entry));

        // Tags match by substring: "TagN" is inside "MyTagName". A PID of -1 means no PID check.
        filter.setRule(new FilterRule("tag", "TagN", -1));
        assertTrue(filter.accepts(entry));
        filter.setRule(new FilterRule("tag", "Other", -1));
        assertFalse(filter.accepts(entry));
        filter.setRule(new FilterRule("pid", "", 42));
        assertTrue(filter.accepts(entry));
        filter.setRule(new FilterRule("pid", "", 43));
        assertFalse(filter.accepts(entry));
        // "both" needs the tag and the PID to match; MyTag with PID 43 fails on the PID alone.
        filter.setRule(new FilterRule("both", "MyTag", 43));
        assertFalse(filter.accepts(entry));
        filter.setRule(new FilterRule("both", "MyTag", 42));
        assertTrue(filter.accepts(entry));

        // Turns level WARNING off, which rejects the W entry even though the rule matches; the
        // same tag and PID at level E still pass.
        filter.onEvent(FilterType.LogLevel.ordinal(), LogPriority.WARNING.ordinal(), false);
        assertFalse(filter.accepts(entry));
        assertTrue(filter.accepts(LogEntry.parse("12-15 10:00:01.000 E/MyTag(  42): m")));
    }
}
