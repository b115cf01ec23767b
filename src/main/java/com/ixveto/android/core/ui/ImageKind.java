/*
 * Tags what an ImageSource's stored value stands for: a resource id, a color, or a Drawable.
 */
package com.ixveto.android.core.ui;

public enum ImageKind
{
    ResourceId,
    Color,
    Drawable
}
