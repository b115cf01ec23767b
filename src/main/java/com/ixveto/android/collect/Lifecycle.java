/*
 * Releasable subtype with no members, implemented by ComponentBase.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

public interface Lifecycle extends Releasable
{
}
