/*
 * Image reference that keeps a resource id or color as a boxed Integer, or a Drawable, in one
 * Object field. The getters cast that field to the expected type. The only public constructor
 * takes a resource id.
 */
package com.ixveto.android.core.ui;

import android.graphics.drawable.Drawable;

import com.ixveto.android.core.Releasable;

public final class ImageSource implements Releasable
{
    private ImageKind kind = ImageKind.ResourceId;
    private Object value = null;
    
    public ImageSource(int resourceId)
    {
        this(ImageKind.ResourceId, resourceId);
    }
    
    /**
     * The Drawable kind takes no int, so its value stays null.
     */
    private ImageSource(ImageKind kind, int data)
    {
        this.kind = kind;
        
        switch (kind)
        {
            case ResourceId:
            case Color:
                value = data;
                break;
                
            default:
                value = null;
                break;
        }
    }
    
    @Override
    public final void release()
    {
        // After release, getResourceId returns -1 and getDrawable returns null.
        value = null;
    }
    
    public final ImageKind getKind()
    {
        return kind;
    }
    
    public final Drawable getDrawable()
    {
        return (Drawable)value;
    }
    
    public final int getResourceId()
    {
        // The cast assumes an Integer-backed kind. A Drawable value throws ClassCastException
        // here.
        Integer id = (Integer)value;
        
        // -1 means there is no value, for example after release().
        return (id == null) ? -1 : id;
    }
}
