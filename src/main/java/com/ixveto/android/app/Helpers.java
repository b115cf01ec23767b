/*
 * Non-instantiable holder: its only constructor is private and empty.
 */
package com.ixveto.android.app;

public final class Helpers
{

    private Helpers()
    {
    }
}
