/*
 * Stand-in for a Youmi SDK listener interface that the app's provider implements; it has no
 * members that the app calls.
 */
package net.youmi.android;

public interface cp {
}
