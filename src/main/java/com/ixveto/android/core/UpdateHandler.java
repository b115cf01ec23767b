package com.ixveto.android.core;

import android.os.Handler;
import android.os.Message;

public class UpdateHandler extends Handler
{
    public static final int MSG_REFRESH = 1;

    /**
     * Posts a MSG_REFRESH message with no payload, which this Handler's handleMessage receives on
     * its looper thread.
     */
    public final void sendUpdate()
    {
        Message msg = new Message();
        msg.what = MSG_REFRESH;
        msg.arg1 = 0;
        msg.arg2 = 0;
        msg.obj  = null;
        sendMessage(msg);
    }
}
