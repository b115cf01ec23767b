/*
 * Non-instantiable class whose only member is its private constructor.
 */
package com.ixveto.android.core.ui;

public final class ListItemHelper
{
    private ListItemHelper()
    {
    }
}
