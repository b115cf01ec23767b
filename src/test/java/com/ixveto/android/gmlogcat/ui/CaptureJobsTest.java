/*
 * Drives the logcat screen through ScreenHarness: lines are appended to named buffers, the test
 * waits for rows, then checks row text and colours, the connect button, clearing, the buffer
 * switch, the buffer size and sending. Each test calls start either before or after appending, and
 * that choice decides whether the lines already exist when capture begins.
 */
package com.ixveto.android.gmlogcat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ixveto.android.gmlogcat.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CaptureJobsTest extends ScreenHarness
{
    @Test
    public void linesBecomeRowsInOrderWithoutSeparators() throws Exception
    {
        start();
        // The separator line and the empty line are appended together with the five entries, and
        // only the five entries become rows.
        append("main", "--------- beginning of main", "",
               line("V", "Alpha", 101, "one"), line("D", "Beta", 102, "two"), line("I", "Gamma", 103, "three"),
               line("W", "Delta", 104, "four"), line("E", "Epsilon", 105, "five"));
        waitForRows(5);

        assertEquals(Arrays.asList("one", "two", "three", "four", "five"), messages());
        View row = row(3);
        assertEquals("W", text(row, R.id.logItemLevel));
        assertEquals("Delta", text(row, R.id.logItemCaption));
        assertEquals("PID: 104", text(row, R.id.logItemPID));
        assertEquals("  Time: 12-15 10:00:44.000", text(row, R.id.logItemTime));
        // A W row uses the same colour for its level text and for the background of its title bar.
        assertEquals(0xFF996600, ((TextView)row.findViewById(R.id.logItemLevel)).getCurrentTextColor());
        assertEquals(0xFF996600, ((ColorDrawable)row.findViewById(R.id.logTitleBarLayout).getBackground()).getColor());
        StringBuilder levels = new StringBuilder();
        for(int i = 0; i < 5; ++i)
        {
            levels.append(text(row(i), R.id.logItemLevel));
        }
        // Joining the five level letters checks that each row keeps its own level, in the order
        // the lines were written.
        assertEquals("VDIWE", levels.toString());

        // A list at its bottom follows the new rows.
        for(int i = 0; i < 10; ++i)
        {
            append("main", line("I", "More", 200 + i, "more " + i));
        }
        waitForRows(15);
        idle();
        // Fifteen rows end at index 14, so with that row visible the list has scrolled to its end.
        assertEquals(14, list().getLastVisiblePosition());
    }

    @Test
    public void connectButtonStopsAndRestartsCapture() throws Exception
    {
        start();
        append("main", line("I", "Tag", 1, "first"));
        waitForRows(1);
        Button connect = (Button)activity.findViewById(R.id.logcatButton_Connect);

        // Clicking while capture runs stops it, switching the button to the Connect label and the
        // start icon.
        connect.performClick();
        assertEquals("Connect", connect.getText().toString());
        assertEquals(R.drawable.start, shadowOf(connect.getCompoundDrawables()[0]).getCreatedFromResId());
        assertFalse(activity.logcat.isRunning());
        // This line goes into the buffer but must not become a row while capture is stopped.
        append("main", line("I", "Tag", 2, "while stopped"));
        settle();
        assertEquals(Collections.singletonList("first"), messages());

        connect.performClick();
        assertEquals("Disconnect", connect.getText().toString());
        assertEquals(R.drawable.stop, shadowOf(connect.getCompoundDrawables()[0]).getCreatedFromResId());
        append("main", line("I", "Tag", 3, "after restart"));
        // The new run prints the whole buffer again, then follows it.
        waitForRows(4);
        // Rows 0 and 1 are the first line and its reprint, and rows 2 and 3 are the two lines
        // written later.
        assertEquals(Arrays.asList("while stopped", "after restart"), messages().subList(2, 4));
    }

    @Test
    public void clearLogEmptiesBufferAndList() throws Exception
    {
        // Appending before start puts the line in the buffer that capture reads when it launches.
        append("main", line("E", "Tag", 1, "old"));
        start();
        waitForRows(1);

        clickMenu(MenuItemId.ClearLog);
        waitForRows(0);
        // read shows that the main buffer itself is empty, not just the list, and the toast names
        // the cleared buffer.
        assertEquals("", read("main"));
        assertEquals("Buffer main cleared", ShadowToast.getTextOfLatestToast());
        append("main", line("E", "Tag", 2, "new"));
        // Only the new line appears, so the cleared content is never replayed.
        waitForRows(1);
        assertEquals(Collections.singletonList("new"), messages());
    }

    @Test
    public void ringBufferSwitchesToRadio() throws Exception
    {
        append("main", line("I", "Main", 1, "from main"));
        append("radio", line("I", "Radio", 2, "from radio"));
        start();
        waitForRows(1);

        clickMenu(MenuItemId.RingBuffer);
        assertEquals(Arrays.asList("main", "radio", "events"), choices());
        ListView choices = choiceList();
        // The row for the buffer in use is shaded 0xFFCCCCCC, and the other rows are transparent.
        assertEquals(0xFFCCCCCC, ((ColorDrawable)choices.getAdapter().getView(0, null, choices).getBackground()).getColor());
        assertEquals(0x00000000, ((ColorDrawable)choices.getAdapter().getView(1, null, choices).getBackground()).getColor());
        choose("radio");
        waitForRows(1);
        // After the switch only the radio buffer's line is shown, and the main row is gone.
        assertEquals(Collections.singletonList("from radio"), messages());
        append("main", line("I", "Main", 3, "main again"));
        append("radio", line("W", "Radio", 4, "radio again"));
        waitForRows(2);
        // A line appended to main after the switch never appears, while the radio line does.
        assertEquals(Arrays.asList("from radio", "radio again"), messages());
    }

    @Test
    public void bufferSizeSetsHowManyEntriesAreKept() throws Exception
    {
        start();
        clickMenu(MenuItemId.BufferSize);
        assertEquals(Arrays.asList("10000", "20000", "30000", "40000"), choices());
        choose("20000");
        // size() reports the chosen capacity, 20000.
        assertEquals(20000, activity.logcat.size());

        clickMenu(MenuItemId.BufferSize);
        ListView choices = choiceList();
        // Reopening the menu shades row 1, the 20000 choice now in use.
        assertEquals(0xFFCCCCCC, ((ColorDrawable)choices.getAdapter().getView(1, null, choices).getBackground()).getColor());
    }

    @Test
    public void sendLogSharesShownRowsAsText() throws Exception
    {
        append("main", line("W", "Tag", 7, "to send"), line("E", "Tag", 8, "also sent"));
        start();
        waitForRows(2);

        clickMenu(MenuItemId.SendLog);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Log sent from the logcat viewer", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each shown row is sent as one line: time, level and tag, the pid in parentheses with a
        // leading space, a colon and the message, each line ending with a newline.
        assertEquals("12-15 10:00:07.000 W/Tag( 7):to send\n12-15 10:00:08.000 E/Tag( 8):also sent\n",
                     send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
