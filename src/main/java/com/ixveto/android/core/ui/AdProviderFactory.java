/*
 * Picks an ad provider from the cached locale. Language codes containing zh map to the Chinese
 * scope and all others to Global. The scope-based overload, which subclasses override, then builds
 * the provider; the base version returns a NullAdViewProvider.
 */
package com.ixveto.android.core.ui;

import android.content.Context;

import java.util.Locale;

import com.ixveto.android.core.Releasable;
import com.ixveto.android.app.cache.CacheManager;

public abstract class AdProviderFactory implements Releasable
{
    public AdProviderFactory()
    {
    }
    
    @Override
    public final void release()
    {
    }
    
    public final AdViewProvider createProvider(Context ctx)
    {
        Locale locale = new CacheManager(ctx).getLocale();
        // For example, language "zh" selects Chinese, and "en" stays Global.
        String lang = locale.getLanguage().toLowerCase();
        LanguageScope scope = LanguageScope.Global;
        
        if (lang.contains("zh"))
            scope = LanguageScope.Chinese;
        
        return createProvider(scope);
    }
    
    protected AdViewProvider createProvider(LanguageScope scope)
    {
        return new NullAdViewProvider();
    }
}
