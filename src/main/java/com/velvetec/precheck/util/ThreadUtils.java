package com.velvetec.precheck.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the action at once when already on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            sMainHandler.post(action);
        }
    }
}
