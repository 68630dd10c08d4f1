// Plain stand-in for MediaPipe (not served; a native ML graph engine and camera device, not rebuilt): lets graphs read app assets; there is no native side to hand them to.
package com.google.mediapipe.framework;

import android.content.Context;

public final class AndroidAssetUtil {
    private AndroidAssetUtil() {
    }

    public static boolean initializeNativeAssetManager(Context context) {
        return context != null;
    }
}
