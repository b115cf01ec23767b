package com.ixveto.android.gmlogcat.ui;

import android.view.View;

import com.ixveto.android.gmlogcat.R;

final class AddFilterClickListener implements View.OnClickListener
{
    final LogcatActivity activity;
    AddFilterClickListener(LogcatActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // The filter editor opens with the add title and icon and null as the fourth argument. The
        // result goes to NewFilterSavedListener.
        FilterEditDialog.show(this.activity, this.activity.getString(R.string.STR_LOGCAT_DIALOG_ADDFILTER), this.activity.getResources().getDrawable(android.R.drawable.ic_menu_add), null, new NewFilterSavedListener(this));
    }
}
