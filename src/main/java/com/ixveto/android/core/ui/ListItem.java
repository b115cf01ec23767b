/*
 * Contract for a releasable list row with an optional icon, a caption and detail text.
 */
package com.ixveto.android.core.ui;

import com.ixveto.android.core.Releasable;

public interface ListItem extends Releasable
{
    ImageSource getIcon();
    String getCaption();
    String getDetail();
}
