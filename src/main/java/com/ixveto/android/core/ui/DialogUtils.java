/*
 * Shows a modal yes/no confirmation with localized button labels. Yes is wired to a
 * ChainedClickListener built from the caller's listener, and No to a DismissClickListener.
 */
package com.ixveto.android.core.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixveto.android.gmlogcat.R;

public final class DialogUtils
{
    private DialogUtils()
    {
    }
    
    public static void showConfirmDialog(Context ctx, String message, DialogInterface.OnClickListener listener)
    {
        String yesText = ctx.getString(R.string.STR_YES);
        String noText = ctx.getString(R.string.STR_NO);
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(ctx);
        
        dlgBuilder.setMessage(message);
        // The dialog is not cancelable, so Back cannot close it and the user must press one of the
        // two buttons.
        dlgBuilder.setCancelable(false);
        
        dlgBuilder.setPositiveButton(yesText, new ChainedClickListener(listener));
        dlgBuilder.setNegativeButton(noText, new DismissClickListener());
        
        dlgBuilder.create().show();
    }
}
