/*
 * Polls the controller's filtered list and asks the refresh handler for a redraw whenever it has
 * changed. It then schedules itself again 300 ms later, until LogcatActivity.onDestroy removes it.
 */
package com.ixveto.android.gmlogcat.ui;

final class RefreshRunnable implements Runnable
{
    private LogcatActivity activity = null;
    RefreshRunnable(LogcatActivity activity) 
    {
        this.activity = activity;
    } 

    @Override
    public final void run()
    {
        if(this.activity.logcat.getFilteredList().isChanged())
        {
            this.activity.refresher.sendUpdate();
            // The flag is cleared after the update is sent, so each change leads to one redraw.
            this.activity.logcat.getFilteredList().clearChanged();
        }
        // The task reposts itself unconditionally, so the loop runs until removeCallbacks in
        // onDestroy.
        this.activity.refresher.postDelayed(this.activity.refreshTask, 300);
    }
}
