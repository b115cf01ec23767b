/*
 * Empty Releasable subtype used as the owner type of FilteredList.
 */
package com.ixveto.android.collect;

import com.ixveto.android.core.Releasable;

public interface Stoppable extends Releasable {
}
