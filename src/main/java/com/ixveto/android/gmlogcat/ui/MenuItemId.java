/*
 * Options menu entries; onCreateOptionsMenu and onOptionsItemSelected use each ordinal plus one as
 * the menu item id.
 */
package com.ixveto.android.gmlogcat.ui;

enum MenuItemId
{
    ClearLog,
    RingBuffer,
    BufferSize,
    SendLog,
    Help,
}
