/*
 * Contract for creating an ad view for an activity and destroying it later. release() is inherited
 * from Releasable.
 */
package com.ixveto.android.core.ui;

import android.app.Activity;
import android.view.View;

import com.ixveto.android.core.Releasable;

public interface AdViewProvider extends Releasable
{
    View createView(Activity activity);
    void destroyView(View contentView);
}
