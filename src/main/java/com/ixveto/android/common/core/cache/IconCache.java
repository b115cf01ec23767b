/*
 * A process-wide icon table: setIcon writes into a static map under the class lock, so instances
 * hold no state of their own.
 */
package com.ixveto.android.common.core.cache;

import android.content.Context;

import com.ixveto.android.core.ui.ImageSource;

import java.util.HashMap;

/**
 * Keeps the icons by id; the map is static, so every instance sees the same entries.
 */
public final class IconCache
{
    /**
     * Static and shared by all instances; entries stay for the life of the process, because
     * nothing in this class removes them.
     */
    private static final HashMap<Integer, ImageSource> icons = new HashMap<Integer, ImageSource>();

    /**
     * The icons are kept by id alone, so the context is not needed.
     */
    public IconCache(Context context)
    {
    }

    /**
     * A null source is kept as well, and a second call for the same id replaces the first.
     */
    public static synchronized void setIcon(int id, ImageSource source)
    {
        icons.put(Integer.valueOf(id), source);
    }
}
