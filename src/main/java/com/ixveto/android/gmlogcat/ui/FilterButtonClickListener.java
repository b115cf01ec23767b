/*
 * Opens a list dialog for picking one of the activity's filter rules. The rule names are rebuilt
 * from the current list each time, and FilterItemClickListener handles the pick.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;

import com.ixveto.android.logcat.core.FilterRule;
import com.ixveto.android.core.ui.ListBuilder;
import com.ixveto.android.gmlogcat.R;

final class FilterButtonClickListener implements View.OnClickListener
{
    private LogcatActivity activity = null;
    FilterButtonClickListener(LogcatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // Clearing first keeps entry positions equal to indices in activity.filters, including the
        // default rule at position 0.
        this.activity.filterChoices.clearItems();
        FilterRule filter = null;
        for(int i = 0; i < this.activity.filters.size(); ++i)
        {
            filter = this.activity.filters.get(i);
            // Every rule, the default included, is added as selectable.
            this.activity.filterChoices.addEntry(filter.text, true);
        }
        ListBuilder builder = new ListBuilder(this.activity, this.activity.getString(R.string.STR_LOGCAT_DIALOG_SELECTFILTER), this.activity.filterChoices, new FilterItemClickListener(this.activity));
        builder.build().show();
    }
}
