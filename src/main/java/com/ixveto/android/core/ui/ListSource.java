/*
 * ItemSource that also supplies a default icon and accepts ItemMarker entries.
 */
package com.ixveto.android.core.ui;

public interface ListSource extends ItemSource
{
    ImageSource getDefaultIcon();
    void add(ItemMarker marker);
}
