/*
 * Application class adding nothing to GmApplication; final forbids further subclassing.
 */
package com.ixveto.android.gmlogcat;

import com.ixveto.android.app.GmApplication;

public final class GmUserUtilsApplication extends GmApplication
{
}
