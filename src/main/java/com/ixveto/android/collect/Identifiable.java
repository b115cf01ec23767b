/*
 * Empty interface; BoundedQueue uses it as the type of its listener field.
 */
package com.ixveto.android.collect;

public interface Identifiable {
}
