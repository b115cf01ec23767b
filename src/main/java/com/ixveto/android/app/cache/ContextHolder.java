/*
 * Keeps a Context for subclasses and offers an onInit hook that runs at the end of construction.
 */
package com.ixveto.android.app.cache;

import android.content.Context;

import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Releasable;

public class ContextHolder implements Releasable {

    protected Context context = null;


    public ContextHolder(Context context) {
        if (context == null) {
            Logger.error(this, "Illegal Argument");
        }

        this.context = context;

        // Runs before any subclass field initializers and constructor body, so overrides must not
        // rely on them.
        this.onInit();
    }

    @Override
    public void release() {
        context = null;

    }


    protected void onInit() {

    }
}
