/*
 * Empty Releasable subtype, implemented by ManagedComponent.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

public interface Marker extends Releasable {
}
