/*
 * Stand-in for an AdMob SDK listener interface that the app's provider implements; it has no
 * members that the app calls.
 */
package com.admob.android.ads;

public interface x {
}
