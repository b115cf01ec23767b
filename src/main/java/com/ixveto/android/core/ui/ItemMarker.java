/*
 * ListItem subtype with no extra members, the type accepted by ListSource.add.
 */
package com.ixveto.android.core.ui;

public interface ItemMarker extends ListItem
{
}
