/*
 * Turns the ERROR level on or off in the controller's log-level filter. It then shows a centered
 * toast with an info icon giving the new state, and has the activity refresh the log list and
 * redraw its buttons. Because updateViews reads the same filter, the ERROR button's background
 * follows the change.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixveto.android.core.LogPriority;
import com.ixveto.android.logcat.core.FilterType;
import com.ixveto.android.core.ui.ImageBinder;
import com.ixveto.android.core.ui.ImageSource;
import com.ixveto.android.gmlogcat.R;

final class ErrorLevelClickListener implements View.OnClickListener
{
    private LogcatActivity activity = null;
    ErrorLevelClickListener(LogcatActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // The starting state comes from the filter itself, so repeated clicks alternate reliably
        // even if another path changed it.
        boolean enabled = this.activity.logcat.getFilter().isEnabled(FilterType.LogLevel.ordinal(), LogPriority.ERROR.ordinal());
        // Flipping the value: if ERROR was shown, enabled becomes false and ERROR entries are
        // filtered out.
        enabled = enabled == false;
        this.activity.logcat.getFilter().onEvent(FilterType.LogLevel.ordinal(), LogPriority.ERROR.ordinal(), enabled);
        
        // The message template depends on the new state and is filled with the level name through
        // String.format.
        final String MESSAGE = String.format(this.activity.getString(enabled ? R.string.STR_LOGCAT_MSG_LOGLEVELENABLED : R.string.STR_LOGCAT_MSG_LOGLEVELDISABLED), LogPriority.ERROR.toString());
        // Sizes here are in pixels: a 32 by 32 icon with 2 pixels of margin all round.
        final LinearLayout.LayoutParams IMAGEPARAM = new LinearLayout.LayoutParams(32, 32);
        IMAGEPARAM.setMargins(2, 2, 2, 2);
        ImageSource imageSource = new ImageSource(android.R.drawable.ic_dialog_info);
        
        Toast toast = Toast.makeText(this.activity, MESSAGE, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Casting the toast's view to LinearLayout and making it horizontal lets the icon inserted
        // at index 0 appear before the text.
        LinearLayout layout = (LinearLayout) toast.getView();
        layout.setOrientation(LinearLayout.HORIZONTAL);
        ImageView view = new ImageView(this.activity);
        view.setLayoutParams(IMAGEPARAM);
        ImageBinder.bind(view, imageSource);
        layout.addView(view, 0);
        toast.show();
        
        // The list is refreshed for the new filter before updateViews recolours the level buttons.
        this.activity.refresher.sendUpdate();
        this.activity.updateViews();
    }
}
