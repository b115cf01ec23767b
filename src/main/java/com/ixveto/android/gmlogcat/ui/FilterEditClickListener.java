/*
 * Opens the edit dialog for the activity's selected filter on click, with a FilterSavedListener
 * built from this listener to handle the save.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;

import com.ixveto.android.gmlogcat.R;

final class FilterEditClickListener implements View.OnClickListener {
    @Override
     public final void onClick(final View v) {
         // Index 0 and any index at or beyond the list size count as no selection, so the click is
         // ignored.
         if (activity.selectedFilter <= 0 || activity.selectedFilter >= activity.filters.size()) {
            // Nothing selected
            return;
        } else {
            // Edit selected
            FilterEditDialog.show(activity, activity.getString(R.string.STR_LOGCAT_DIALOG_EDITFILTER), activity.getResources().getDrawable(android.R.drawable.ic_menu_edit), activity.filters.get(activity.selectedFilter), new FilterSavedListener(this));
        }
    }

    final LogcatActivity activity;

    FilterEditClickListener(final LogcatActivity activity) {
        this.activity = activity;
    }
}
