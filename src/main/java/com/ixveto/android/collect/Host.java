/*
 * Empty Releasable subtype used as the owner type of ComponentBase.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

public interface Host extends Releasable
{ 
}
