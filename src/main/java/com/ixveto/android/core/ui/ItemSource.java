/*
 * Contract for a releasable provider of the raw item list that an adapter displays.
 */
package com.ixveto.android.core.ui;

import java.util.List;

import com.ixveto.android.core.Releasable;

public interface ItemSource extends Releasable
{
    List getItems();
}
