// Plain stand-in for the WebRTC library under com.solvidor.webrtc (no registry serves it under this name; a video renderer and camera device, not rebuilt): holds the application context for code that has none at hand.
package com.solvidor.webrtc;

import android.content.Context;

public final class ContextUtils {
    private static Context applicationContext;

    private ContextUtils() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
