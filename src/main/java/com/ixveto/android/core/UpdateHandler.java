package com.ixveto.android.core;

import android.os.Handler;
import android.os.Message;

public class UpdateHandler extends Handler
{
    /**
     * Posts a what=1 message with no payload, which this Handler's handleMessage receives on its
     * looper thread.
     */
    public final void sendUpdate()
    {
        final int MSG_REFRESH = 1;
        
        Message msg = new Message();
        msg.what = MSG_REFRESH;
        msg.arg1 = 0;
        msg.arg2 = 0;
        msg.obj  = null;
        sendMessage(msg);
    }
}
