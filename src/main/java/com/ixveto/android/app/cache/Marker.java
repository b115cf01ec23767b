/*
 * Declares no members, so implementing it adds no methods.
 */
package com.ixveto.android.app.cache;

public interface Marker {
}
