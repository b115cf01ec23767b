/*
 * Enumerates four module names; the constants carry no other data.
 */
package com.ixveto.android.app;

public enum Module
{
    GmAppMgr,
    GmUtilsLite,
    GmUtilsPro,
    GmLogcat;
}
