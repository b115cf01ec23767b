/*
 * Puts an ImageSource into an ImageView, choosing the setter by the source's kind.
 */
package com.ixveto.android.core.ui;

import android.widget.ImageView;

public final class ImageBinder
{
    private ImageBinder()
    {
    }
    
    public static void bind(ImageView view, ImageSource source)
    {
        if (view != null)
        {
            // A null source clears any image already shown.
            if (source == null)
            {
                view.setImageDrawable(null);
            }
            else
            {
                // Only the ResourceId and Drawable kinds are bound. A Color source leaves the
                // view's current image untouched.
                if (source.getKind() == ImageKind.ResourceId) {
                    view.setImageResource(source.getResourceId());
                }
                else if (source.getKind() == ImageKind.Drawable) {
                    view.setImageDrawable(source.getDrawable());
                }
            }
        }
    }
}
