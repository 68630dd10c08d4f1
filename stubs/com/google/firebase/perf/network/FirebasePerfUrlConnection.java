// Stand-in for Firebase Performance's URLConnection hook (performance-monitoring service, not served): hands the connection back unwrapped; nothing is measured or uploaded.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
