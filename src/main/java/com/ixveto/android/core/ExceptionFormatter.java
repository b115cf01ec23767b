/*
 * Builds one line of diagnostic text from an exception: the method at the top of its stack trace,
 * its localized message, and an optional caller message.
 */
package com.ixveto.android.core;

import android.text.TextUtils;

@SuppressWarnings("serial")
public final class ExceptionFormatter extends Exception
{
    private ExceptionFormatter()
    {
    }
    
    public static String format(Exception e, String msg)
    {
        // Takes frame 0, where the exception was thrown. An exception with an empty stack trace
        // throws ArrayIndexOutOfBoundsException here.
        String method = e.getStackTrace()[0].getMethodName();
        String text = "Method:" + method + 
                      ", Err:" + e.getLocalizedMessage();
        
        // Msg is appended only when it is non-empty. For example, method run, error x and a null
        // msg give "Method:run, Err:x".
        if (!TextUtils.isEmpty(msg))
            text += ", Msg:" + msg;
        
        return text;
    }
}
