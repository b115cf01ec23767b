/*
 * Picks one CacheHandler by the device's SDK level at construction and forwards string commands to
 * it. It also owns a PackageSizeManager and an ActivityManagerAccessor built from the same
 * Context. invokeHandler turns any handler exception into a logged false result. release frees all
 * three helpers and the context, after which every method would hit a null field.
 */
package com.ixveto.android.app.cache;

import android.content.Context;
import android.os.Build;

import com.ixveto.android.core.ExceptionFormatter;
import com.ixveto.android.core.Logger;
import com.ixveto.android.core.Releasable;

import java.util.Locale;

public final class CacheManager implements Releasable {

    /**
     * Read once when the class loads; the constructor's switch uses it.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    Context context = null;
    private CacheHandler handler = null;
    private PackageSizeManager cacheSource = null;
    private ActivityManagerAccessor scanner = null;


    /**
     * A null context is only logged; construction continues and passes it to PackageSizeManager
     * and ActivityManagerAccessor.
     */
    public CacheManager(Context context) {
        if (context == null) {
            Logger.error(this, "Illegal Argument");
        }

        this.context = context;

        this.cacheSource = new PackageSizeManager(this.context);
        this.scanner = new ActivityManagerAccessor(this.context);

        if (this.handler == null) {
            // Levels 4 through 9 each get their own handler class. Any other level, such as SDK 10
            // or 3, falls to LegacyCacheHandler, so handler is never left null.
            switch (sdkVersion) {
                case 9: {
                    this.handler = new Api9CacheHandler(this);
                    break;
                }

                case 8: {
                    this.handler = new Api8CacheHandler(this);
                    break;
                }

                case 7: {
                    this.handler = new Api7CacheHandler(this);
                    break;
                }

                case 6: {
                    this.handler = new Api6CacheHandler(this);
                    break;
                }

                case 5: {
                    this.handler = new Api5CacheHandler(this);
                    break;
                }

                case 4: {
                    this.handler = new Api4CacheHandler(this);
                    break;
                }

                default: {
                    this.handler = new LegacyCacheHandler(this);
                    break;
                }


            }  /* end switch */
        }

    }


    /**
     * Releases in reverse order of creation: handler, then scanner, then cacheSource, then the
     * context they were built from.
     */
    public final void release() {
        this.handler.release();
        this.handler = null;

        this.scanner.release();
        this.scanner = null;

        this.cacheSource.release();
        this.cacheSource = null;

        this.context = null;
    }


    /**
     * Returns true when invoke completes. Any Exception is formatted together with parameter,
     * logged and reported as false, while Errors still propagate.
     */
    public final boolean invokeHandler(String command, String parameter, String moreInfo) {
        try {
            this.handler.invoke(command, parameter, moreInfo);

        } catch (Exception e) {
            final String message = ExceptionFormatter.format(e, parameter);
            Logger.error(this, message);
            return false;
        }

        return true;
    }


    /**
     * Reads the locale from the held context's current resource configuration, so it needs a
     * non-null context.
     */
    public final Locale getLocale() {
        return this.context.getResources().getConfiguration().locale;
    }

}
