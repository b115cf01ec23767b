/*
 * Releasable subtype that declares no members of its own.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

public interface Cancellable extends Releasable
{
}
