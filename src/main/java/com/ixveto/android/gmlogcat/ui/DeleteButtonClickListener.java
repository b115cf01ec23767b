/*
 * Handles the delete button for the activity's selected filter: it asks for confirmation with the
 * filter's text in the message, or shows a toast when the default rule is selected.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;
import android.widget.Toast;

import com.ixveto.android.logcat.core.FilterRule;
import com.ixveto.android.core.ui.DialogUtils;
import com.ixveto.android.gmlogcat.R;

final class DeleteButtonClickListener implements View.OnClickListener
{
    final LogcatActivity activity;
    DeleteButtonClickListener(LogcatActivity activity) 
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Index 0 is the default rule and cannot be deleted. The delete button is hidden for it,
        // and this check guards against it as well.
        if(this.activity.selectedFilter > 0)
        {
            // selectedFilter must be a valid index into filters here; an index past the end would
            // throw from get.
            FilterRule filter = this.activity.filters.get(this.activity.selectedFilter);
            // Nothing is removed here. DeleteFilterClickListener runs only when the user confirms
            // the dialog.
            DialogUtils.showConfirmDialog(this.activity, String.format(this.activity.getString(R.string.STR_LOGCAT_MSG_SURETODELETEFILTER), filter.text), new DeleteFilterClickListener(this));
        }
        else
        {
            // Default 過濾器不能抹掉
            Toast.makeText(this.activity, R.string.STR_LOGCAT_MSG_CANNOTDELETEDEFAULTFILTER, Toast.LENGTH_SHORT).show();
        }
    }
}
