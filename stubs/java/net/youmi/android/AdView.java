/*
 * Stand-in for the Youmi SDK's ad view, which cannot be had here: a plain, empty View with only the
 * members that the app calls. It shows and fetches no ads.
 */
package net.youmi.android;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private cp listener;

    public AdView(Context context) {
        super(context);
    }

    /** Takes a banner's height, 48dp, rather than all the room it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** Takes the app's listener; the stand-in never calls it. */
    public void a(cp listener) {
        this.listener = listener;
    }
}
