/*
 * A Robolectric shadow for Toast whose makeText builds the usual shadowed toast and then attaches
 * the platform's text toast view, so code that calls getView on the toast gets a view.
 */
package com.ixveto.android.gmlogcat;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Gives a text toast the view that a device below target 30 gives it, which the level buttons add
 * their icon to; Robolectric's own toast has none.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast
{
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration)
    {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // The view is built from the same context and text that were passed to makeText.
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
