/*
 * Starts or stops log capture with the connect button, depending on whether the controller is
 * running, then redraws the activity's controls.
 */
package com.ixveto.android.gmlogcat.ui;

import android.view.View;

final class ConnectClickListener implements View.OnClickListener
{
    private LogcatActivity activity = null;
    ConnectClickListener(LogcatActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        if(this.activity.logcat.isRunning())
        {
            this.activity.logcat.stop();
        }
        else
        {
            this.activity.logcat.start();
        }
        // The button is disabled first, and updateViews, called next, enables it again with the
        // new icon and label.
        this.activity.connectButton.setEnabled(false);
        this.activity.updateViews();
    }
}
