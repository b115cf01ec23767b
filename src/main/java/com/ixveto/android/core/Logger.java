/*
 * Writes messages to the Android log as sender->msg, under a tag decoded from a stored Base64 byte
 * array. Messages below the configured minimum priority are dropped. The public entry points check
 * the level first, so no text is built for suppressed messages. log() repeats the check and picks
 * the matching android.util.Log method.
 */
package com.ixveto.android.core;

import android.util.Log;

public final class Logger
{
    /**
     * The tag is kept Base64-encoded and is decoded through Strings.decode on every logged call.
     */
    private static byte[] encodedTag = new byte[] { 
        0x52, 0x32, 0x31, 0x4D, 0x62, 0x32, 0x63, 0x3D, 
        0x0A
    };
    /**
     * Filtering compares enum ordinals against this value, so it relies on LogPriority ordinals
     * rising with severity.
     */
    private static LogPriority minLevel = LogConfig.MIN_LOG_LEVEL;
    
    private Logger()
    {
    }
    
    private static void log(LogPriority level, Object sender, String msg)
    {
        // A message passes when its priority ordinal is at or above minLevel's.
        if (level.ordinal() >= minLevel.ordinal())
        {
            StringBuilder builder = new StringBuilder();
            String text = null;
            
            // A String sender is printed as-is, a Class by its fully qualified name, and anything
            // else through toString(). A null sender throws NullPointerException at toString().
            if (sender instanceof String)
                builder.append((String)sender);
            else if (sender instanceof Class)
                builder.append(((Class<?>)sender).getName());
            else
                builder.append(sender.toString());
            
            // For example, a class x.Foo and msg "start" produce "x.Foo->start".
            text = builder.append("->").append(msg).toString();
            
            String tag = Strings.decode(encodedTag);
            
            switch (level)
            {
                case VERBOSE:
                    Log.v(tag, text);
                    break;
                    
                case DEBUG:
                    Log.d(tag, text);
                    break;
                    
                case INFORMATION:
                    Log.i(tag, text);
                    break;
                    
                case WARNING:
                    Log.w(tag, text);
                    break;
                    
                case ERROR:
                    Log.e(tag, text);
                    break;
                    
                // Any priority without a case above is accepted by the filter but never written.
                default:
                    break;
            }
        }
    }
    
    public final static void verbose(Object sender, String msg)
    {
        // With the default INFORMATION minimum, this check fails and verbose() never logs. The
        // same holds for debug().
        if (minLevel.ordinal() <= LogPriority.VERBOSE.ordinal())
            log(LogPriority.VERBOSE, sender, msg);
    }
    
    public final static void debug(Object sender, String msg)
    {
        if (minLevel.ordinal() <= LogPriority.DEBUG.ordinal())
            log(LogPriority.DEBUG, sender, msg);
    }
    
    public final static void error(Object sender, String msg)
    {
        if (minLevel.ordinal() <= LogPriority.ERROR.ordinal())
            log(LogPriority.ERROR, sender, msg);
    }
}
