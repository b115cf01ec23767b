/*
 * Stand-in for the Youmi SDK's set-up class, which cannot be had here: it keeps the app's id, key
 * and version and contacts no server.
 */
package net.youmi.android;

public final class a {
    private static String id;
    private static String key;
    private static String version;

    private a() {
    }

    public static void a(String appId, String appKey, String appVersion) {
        id = appId;
        key = appKey;
        version = appVersion;
    }
}
