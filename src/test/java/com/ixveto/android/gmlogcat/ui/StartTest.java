/*
 * Checks the screen right after launch: title, connect button, filter controls and level buttons
 * in their first state, one child in the bottom bar. It also checks that capture keeps running,
 * since a line written before start and one appended afterwards both show up in order.
 */
package com.ixveto.android.gmlogcat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixveto.android.gmlogcat.R;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends ScreenHarness
{
    @Test
    public void screenOpensCapturingAndShowsRows() throws Exception
    {
        append("main", line("I", "Boot", 100, "before start"));
        start();

        assertEquals("Logcat", activity.getTitle().toString());
        Button connect = (Button)activity.findViewById(R.id.logcatButton_Connect);
        // The screen opens already capturing, so the button offers "Disconnect" with the stop
        // icon.
        assertEquals("Disconnect", connect.getText().toString());
        assertEquals(R.drawable.stop, shadowOf(connect.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("All messages", text(activity.getWindow().getDecorView(), R.id.logcatButton_Filter));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logcatButton_Add).getVisibility());
        // Edit and Delete are hidden while the default filter is selected.
        assertEquals(View.GONE, activity.findViewById(R.id.logcatButton_Edit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logcatButton_Delete).getVisibility());
        int[] levels = { R.id.logcatButton_V, R.id.logcatButton_D, R.id.logcatButton_I, R.id.logcatButton_W, R.id.logcatButton_E };
        StringBuilder letters = new StringBuilder();
        for(int id : levels)
        {
            letters.append(text(activity.getWindow().getDecorView(), id));
            assertEquals(R.drawable.circle, shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId());
        }
        assertEquals("VDIWE", letters.toString());
        assertEquals(1, ((RelativeLayout)activity.findViewById(R.id.gmLogcatBottomLayout)).getChildCount());

        waitForRows(1);
        // Appended only after the first row showed, so the second row proves that reading goes on
        // after start.
        append("main", line("W", "Net", 200, "after start"));
        waitForRows(2);
        assertEquals(Arrays.asList("before start", "after start"), messages());
        assertTrue(activity.logcat.isRunning());
    }
}
