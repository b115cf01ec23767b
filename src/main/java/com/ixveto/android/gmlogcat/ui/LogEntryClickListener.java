/*
 * Builds a list of actions for a tapped log entry and shows it as a dialog, with
 * MenuItemClickListener holding the entry and receiving the user's pick. Five entries go in a
 * fixed order, and the tag action can be hidden, so the dialog may show fewer rows than there are
 * entries. The subtitle names the entry's pid and tag.
 */
package com.ixveto.android.gmlogcat.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixveto.android.logcat.core.LogEntry;
import com.ixveto.android.core.ui.ListBuilder;
import com.ixveto.android.core.ui.ListViewModel;
import com.ixveto.android.gmlogcat.R;

/*
 * Offers the actions for a tapped log entry.
 */
final class LogEntryClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set once in the constructor; the activity provides the filtered list, the strings and the
     * context for the dialog.
     */
    private LogcatActivity activity = null;
    LogEntryClickListener(LogcatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(AdapterView adapterView, View v, int position,
            long id) {
        // position indexes the filtered list, so the adapter must show that same list in the same
        // order.
        LogEntry entry = (LogEntry) this.activity.logcat.getFilteredList().get(position);
        // When the entry at the position is null, no dialog is shown.
        if(entry != null) {
            
            // Entries are added in LogcatMenuAction order, because hideEntry below and the
            // item listener address them by ordinal.
            ListViewModel choices = new ListViewModel();
            choices
                    .addEntry(
                            this.activity
                                    .getString(R.string.STR_LOGCAT_LABEL_ADDASTAGFILTER),
                            true);
            choices
                    .addEntry(
                            this.activity
                                    .getString(R.string.STR_LOGCAT_LABEL_ADDASPIDFILTER),
                            true);
            // This entry is added as not selectable.
            choices
                    .addEntry(
                            this.activity
                                    .getString(R.string.STR_LOGCAT_LABEL_VIEWPROCESSINFO),
                            false);
            // The label takes only the first character of the level's text, so a level printing as
            // WARNING gives W; an empty level text would throw in substring.
            choices
                    .addEntry(
                            String
                                    .format(
                                            this.activity
                                                    .getString(R.string.STR_LOGCAT_LABEL_DISABLELOGLEVEL),
                                            entry.level.toString().substring(0,
                                                    1)), true);
            // Exit is added fifth, which puts it at index 4.
            choices.addEntry(this.activity
                    .getString(R.string.STR_LOGCAT_LABEL_EXIT), true);
            // A tag that is empty or only whitespace hides the tag-filter action. The pid action
            // stays available.
            if(TextUtils.isEmpty(entry.tag.trim())) {
                choices.hideEntry(LogcatMenuAction.AddTagFilter.ordinal());
            }
            
            // The listener receives the entry itself rather than the position, so a later change
            // to the filtered list does not change which entry the chosen action works on.
            MenuItemClickListener itemListener = new MenuItemClickListener(this.activity, entry);            
            ListBuilder menuBuilder = new ListBuilder(this.activity, this.activity.getString(
                    R.string.STR_LOGCAT_DIALOG_CHOOSEACTION), choices, itemListener);
            // The subtitle shows the entry's pid and tag so the chosen action's target is visible.
            menuBuilder.setSubtitle(String.format(this.activity.getString(R.string.STR_LOGCAT_LABEL_PIDANDTAG), entry.pid, entry.tag));
            menuBuilder.build().show();
        }
    }
}
