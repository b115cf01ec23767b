/*
 * Contract for objects that drop the resources or references they hold when release() is called.
 */
package com.ixveto.android.core;

public interface Releasable
{
    void release();
}
