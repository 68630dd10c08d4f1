package com.syvavia.ekosdk.internal.util;

import android.os.Looper;

/**
 * Thread checks for the SDK's own code.
 */
public final class Threads {

    private Threads() {
    }

    /** True when called on the application's main (UI) thread. */
    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
