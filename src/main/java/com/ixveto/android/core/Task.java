/*
 * Single-method callback that DeferredTask invokes from run().
 */
package com.ixveto.android.core;

public interface Task
{
    void execute();
}
