/*
 * Drives the logcat screen through its filter features: the level buttons, the filter chooser, the
 * add, edit and delete dialogs, the per-row action menu, saved settings and the ad bar picked by
 * locale. Each test first writes lines into the main buffer file and waits until the list shows
 * them. It then clicks views and pumps the main looper with idle() so that posted work has run.
 * Last, it checks messages(), choices(), the filter button caption and the activity's filters
 * list. Filters are always added through the real dialog, so every test also goes through its
 * validation and its selection of the new filter.
 */
package com.ixveto.android.gmlogcat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixveto.android.app.cache.NameFormat;
import com.ixveto.android.core.Strings;
import com.ixveto.android.gmlogcat.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class FilterJobsTest extends ScreenHarness
{
    /**
     * Four rows over two tags, three levels and three PIDs (10, 10, 20, 21); the asserts depend on
     * these values, e.g. tag Radio keeps the first two rows, PID 21 keeps only "wifi error", and
     * level W covers the middle two.
     */
    private static final String[] MIXED = {
        line("I", "Radio", 10, "radio info"), line("W", "Radio", 10, "radio warning"),
        line("W", "Wifi", 20, "wifi warning"), line("E", "Wifi", 21, "wifi error"),
    };

    /**
     * Lines go into the buffer before start so that they are there when capture begins; with no
     * arguments, more is an empty array, which appends nothing and waits for just the four MIXED
     * rows.
     */
    private void startWithMixedLog(String... more) throws Exception
    {
        append("main", MIXED);
        append("main", more);
        start();
        // Fails the test if the list never reaches this count, so later asserts always see every
        // row.
        waitForRows(MIXED.length + more.length);
    }

    /**
     * idle() runs the work that the click posted (dialogs, list refresh) before the caller looks
     * at the screen.
     */
    private void click(int id)
    {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void fill(Dialog dialog, int id, String value)
    {
        ((EditText)dialog.findViewById(id)).setText(value);
    }

    private static String field(Dialog dialog, int id)
    {
        return ((TextView)dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the dialog so that callers can tell a rejected input (dialog still showing) from an
     * accepted one (dialog closed); an empty PID string adds a filter with no PID condition.
     */
    private Dialog addFilter(String name, String tag, String pid)
    {
        click(R.id.logcatButton_Add);
        Dialog dialog = latestDialog();
        fill(dialog, R.id.gmLogcatFilterNameEdit, name);
        fill(dialog, R.id.gmLogcatFilterTagEdit, tag);
        fill(dialog, R.id.gmLogcatFilterPIDEdit, pid);
        dialog.findViewById(R.id.gmButtonOK).performClick();
        idle();
        return dialog;
    }

    /**
     * The filter button's caption is the name of the selected filter.
     */
    private String filterButton()
    {
        return text(activity.getWindow().getDecorView(), R.id.logcatButton_Filter);
    }

    /**
     * One tap on W hides both W rows, leaving "radio info" and "wifi error", and greys the button;
     * a second tap brings back all four rows and the plain circle.
     */
    @Test
    public void levelButtonHidesAndShowsItsRows() throws Exception
    {
        startWithMixedLog();
        TextView warning = (TextView)activity.findViewById(R.id.logcatButton_W);

        warning.performClick();
        idle();
        assertEquals(Arrays.asList("radio info", "wifi error"), messages());
        assertEquals("Level WARNING hidden", ShadowToast.getTextOfLatestToast());
        // The toast view is a LinearLayout whose first child is the icon; its resource id is
        // checked against the system info icon.
        LinearLayout toast = (LinearLayout)ShadowToast.getLatestToast().getView();
        assertEquals(android.R.drawable.ic_dialog_info, shadowOf(((ImageView)toast.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.circle_gray, shadowOf(warning.getBackground()).getCreatedFromResId());

        warning.performClick();
        idle();
        assertEquals(MIXED.length, messages().size());
        assertEquals("Level WARNING shown", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.circle, shadowOf(warning.getBackground()).getCreatedFromResId());
    }

    /**
     * The chooser always lists "All messages" first, then the added filters in the order they were
     * added.
     */
    @Test
    public void chosenFilterLeavesOnlyMatchingRows() throws Exception
    {
        startWithMixedLog();
        addFilter("Radio only", "Radio", "");
        addFilter("Pid 21", "", "21");

        click(R.id.logcatButton_Filter);
        assertEquals(Arrays.asList("All messages", "Radio only", "Pid 21"), choices());
        choose("Radio only");
        assertEquals("Radio only", filterButton());
        assertEquals(Arrays.asList("radio info", "radio warning"), messages());

        click(R.id.logcatButton_Filter);
        choose("Pid 21");
        assertEquals(Collections.singletonList("wifi error"), messages());
    }

    /**
     * Empty name is checked before the tag, so { "", "Wifi", "" } gives the name message; "abc"
     * and "-5" both fail as PIDs, because a PID must parse as a number of 0 or more.
     */
    @Test
    public void addDialogValidatesThenAddsAndSelects() throws Exception
    {
        startWithMixedLog();
        for(String[] wrong : new String[][] { { "", "Wifi", "" }, { "Bad", "", "abc" }, { "Bad", "", "-5" } })
        {
            Dialog dialog = addFilter(wrong[0], wrong[1], wrong[2]);
            assertTrue(dialog.isShowing());
            assertEquals(wrong[0].isEmpty() ? "Enter a filter name" : "The PID must be a number of 0 or more", field(dialog, R.id.gmLogcatFilterMsgText));
            // 0 is View.VISIBLE, so the message row is shown only after a rejected OK.
            assertEquals(0, dialog.findViewById(R.id.gmLogcatFilterMsgLayout).getVisibility());
            dialog.findViewById(R.id.gmButtonCancel).performClick();
            assertFalse(dialog.isShowing());
        }
        // Only the default "All messages" filter is left, so the rejected and then cancelled
        // dialogs added nothing.
        assertEquals(1, activity.filters.size());

        // An accepted add closes the dialog and selects the new filter at once, so the list drops
        // to the two Wifi rows.
        Dialog dialog = addFilter("Wifi", "Wifi", "");
        assertFalse(dialog.isShowing());
        assertEquals("Wifi", filterButton());
        assertEquals(Arrays.asList("wifi warning", "wifi error"), messages());
    }

    @Test
    public void editDialogOpensFilledAndSavesTheFilter() throws Exception
    {
        startWithMixedLog();
        addFilter("Mine", "Radio", "10");

        // Edit works on the selected filter, here "Mine", which addFilter just selected.
        click(R.id.logcatButton_Edit);
        Dialog dialog = latestDialog();
        assertEquals("Mine", field(dialog, R.id.gmLogcatFilterNameEdit));
        assertEquals("Radio", field(dialog, R.id.gmLogcatFilterTagEdit));
        assertEquals("10", field(dialog, R.id.gmLogcatFilterPIDEdit));
        fill(dialog, R.id.gmLogcatFilterTagEdit, "Wifi");
        // The PID must be cleared as well: Wifi rows have PIDs 20 and 21, so tag Wifi with PID 10
        // would match nothing.
        fill(dialog, R.id.gmLogcatFilterPIDEdit, "");
        dialog.findViewById(R.id.gmButtonOK).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("wifi warning", "wifi error"), messages());
    }

    @Test
    public void deleteAsksThenRemovesAndSelectsThePrevious() throws Exception
    {
        startWithMixedLog();
        // performClick runs the listener even while the button is hidden; with the default filter
        // selected, Delete gives a toast instead of a dialog.
        click(R.id.logcatButton_Delete);
        assertEquals("The default filter cannot be deleted", ShadowToast.getTextOfLatestToast());

        addFilter("First", "Radio", "");
        addFilter("Second", "Wifi", "");
        click(R.id.logcatButton_Delete);
        AlertDialog confirm = (AlertDialog)latestDialog();
        assertEquals("Delete filter Second?", shadowOf(confirm).getMessage().toString());
        // The negative button cancels: three filters remain (the default plus two) and "Second"
        // stays selected.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, activity.filters.size());
        assertEquals("Second", filterButton());

        click(R.id.logcatButton_Delete);
        ((AlertDialog)latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, activity.filters.size());
        assertEquals("First", filterButton());
        assertEquals(Arrays.asList("radio info", "radio warning"), messages());
    }

    /**
     * The position is passed as both the row position and the row id, on a freshly built row view.
     */
    private void tapRow(int position)
    {
        list().performItemClick(row(position), position, position);
        idle();
    }

    @Test
    public void rowActionsAddFiltersAndDisableLevels() throws Exception
    {
        // A tag of a single space, to show that the tag action is left out for a blank tag.
        startWithMixedLog(line("D", " ", 30, "blank tag"));

        // Row 2 is "wifi warning" (tag Wifi, PID 20, level W), so the menu offers its tag, its PID
        // and its level.
        tapRow(2);
        assertEquals(Arrays.asList("Add as tag filter", "Add as PID filter", "Disable level W", "Exit"), choices());
        choose("Add as tag filter");
        // A tag filter is named by the tag alone and is selected at once.
        assertEquals("Wifi", filterButton());
        assertEquals(Arrays.asList("wifi warning", "wifi error"), messages());

        // In the Wifi view, row 1 is "wifi error" with PID 21, so the new filter is named "PID
        // 21".
        tapRow(1);
        choose("Add as PID filter");
        assertEquals("PID 21", filterButton());
        assertEquals(Collections.singletonList("wifi error"), messages());

        click(R.id.logcatButton_Filter);
        choose("All messages");
        tapRow(0);
        choose("Disable level I");
        assertFalse(messages().contains("radio info"));
        assertEquals(R.drawable.circle_gray, shadowOf(activity.findViewById(R.id.logcatButton_I).getBackground()).getCreatedFromResId());

        tapRow(messages().indexOf("blank tag"));
        assertEquals(Arrays.asList("Add as PID filter", "Disable level D", "Exit"), choices());
        choose("Add as PID filter");
        assertEquals("PID 30", filterButton());
        // With "PID 30" selected, the blank tag row is the only one, at row 0.
        tapRow(0);
        choose("Exit");
        assertFalse(latestDialog().isShowing());
        // Four filters: the default, "Wifi", "PID 21" and "PID 30"; Exit added nothing.
        assertEquals(4, activity.filters.size());
    }

    @Test
    public void settingsSurviveANewStart() throws Exception
    {
        start();
        clickMenu(MenuItemId.BufferSize);
        choose("30000");
        addFilter("One", "Radio", "");
        addFilter("Two", "", "20");
        click(R.id.logcatButton_Filter);
        choose("Two");
        // Destroying the first screen before the second start is what lets the second one read
        // back what the first saved.
        destroy();

        start();
        // The buffer size, the filters in their order, and the selection all come back from the
        // new start; index 0 is the default, so "Two" is at index 2.
        assertEquals(30000, activity.logcat.size());
        assertEquals("Two", filterButton());
        click(R.id.logcatButton_Filter);
        assertEquals(Arrays.asList("All messages", "One", "Two"), choices());
        assertEquals(20, activity.filters.get(2).pid);
    }

    @Test
    public void loadingSkipsIncompleteFiltersAndClampsTheSelection() throws Exception
    {
        // Keys are built from the same encoded constants and NameFormat.formatIndexed so that they
        // match the names the screen loads.
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences(Strings.decode(EncodedStrings.prefsName), Context.MODE_PRIVATE);
        String prefix = Strings.decode(EncodedStrings.filterKeyPrefix);
        String textKey = Strings.decode(EncodedStrings.textKey);
        // A count of 3 with entries at indexes 1 to 3: entry 1 has only a tag and no text, entry 2
        // has text but neither tag nor PID, and entry 3 has text and PID 7. Only entry 3 is kept,
        // and the saved selection 3 is past the two loaded filters.
        pref.edit().putInt(Strings.decode(EncodedStrings.filterCountKey), 3)
            .putString(NameFormat.formatIndexed(prefix, 1, Strings.decode(EncodedStrings.tagKey)), "NoName")
            .putString(NameFormat.formatIndexed(prefix, 2, textKey), "Neither")
            .putString(NameFormat.formatIndexed(prefix, 3, textKey), "Kept")
            .putInt(NameFormat.formatIndexed(prefix, 3, Strings.decode(EncodedStrings.pidKey)), 7)
            .putInt(Strings.decode(EncodedStrings.selectedFilterKey), 3)
            .commit();

        start();
        assertEquals(2, activity.filters.size());
        assertEquals("Kept", activity.filters.get(1).text);
        // The selection is out of range after loading, so it falls back to the default filter.
        assertEquals("All messages", filterButton());
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseLocaleGetsTheYoumiBar() throws Exception
    {
        start();
        assertTrue(((RelativeLayout)activity.findViewById(R.id.gmLogcatBottomLayout)).getChildAt(0) instanceof net.youmi.android.AdView);
    }

    @Test
    public void otherLocalesGetTheAdMobBar() throws Exception
    {
        start();
        View bar = ((RelativeLayout)activity.findViewById(R.id.gmLogcatBottomLayout)).getChildAt(0);
        assertTrue(bar instanceof com.admob.android.ads.AdView);
        assertEquals(View.VISIBLE, bar.getVisibility());
        destroy();
        // Destroying the screen leaves the AdMob view hidden.
        assertEquals(View.GONE, bar.getVisibility());
    }
}
