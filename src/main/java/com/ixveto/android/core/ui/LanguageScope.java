/*
 * Language groups used to choose an ad provider: Chinese for zh locales, Global for everything
 * else.
 */
package com.ixveto.android.core.ui;

public enum LanguageScope
{
    Global,
    Chinese
}
