/*
 * Decodes a drawable resource and returns a copy scaled to 0.6 of its width and height with
 * filtering, or null when the context is null or the resource cannot be decoded.
 */
package com.ixveto.android.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public final class BitmapScaler    {
    private BitmapScaler(){ };
    
    public static Bitmap loadScaled(Context context, int resourceId)
    {
        Bitmap bitmap = null;
        
        if ( context == null )
            bitmap = null;
        else
        {
            bitmap = BitmapFactory.decodeResource( context.getResources(), resourceId );
            if ( bitmap == null )
            {
                bitmap = null;
            }
            else
            {
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                final float scale = 0.6f;
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // Example: a 100x50 resource yields a 60x30 bitmap.
                bitmap = Bitmap.createBitmap( bitmap,0 , 0, width, height, matrix, true);
            }
        }
        
        return bitmap;
    }
}
