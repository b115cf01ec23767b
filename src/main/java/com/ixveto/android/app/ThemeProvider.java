/*
 * Chooses the ad view provider for a language: YoumiAdViewProvider for the Chinese scope,
 * AdMobViewProvider for every other scope.
 */
package com.ixveto.android.app;

import com.ixveto.android.core.ui.AdMobViewProvider;
import com.ixveto.android.core.ui.AdProviderFactory;
import com.ixveto.android.core.ui.AdViewProvider;
import com.ixveto.android.core.ui.LanguageScope;
import com.ixveto.android.core.ui.YoumiAdViewProvider;

public final class ThemeProvider extends AdProviderFactory
{
    /* (non-Javadoc)
     * @see com.ixveto.android.core.ui.AdProviderFactory#createProvider(com.ixveto.android.core.ui.LanguageScope)
     */
    @Override
    protected final AdViewProvider createProvider(LanguageScope lang)
    {
        // Identity comparison; a null lang fails it and falls through to AdMob.
        if (lang == LanguageScope.Chinese)
        {
            return new YoumiAdViewProvider();
        }
        
        return new AdMobViewProvider();
    }
}
