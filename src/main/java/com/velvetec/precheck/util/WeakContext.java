package com.velvetec.precheck.util;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the application context weakly, so the SDK's helpers can reach it without keeping it
 * alive. getContext returns null before initialization or once the context is gone.
 */
public class WeakContext {
    private static WeakReference<Context> sContext;

    public static void initializeWeakContext(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : null;
        sContext = new WeakReference<>(appContext != null ? appContext : context);
    }

    public static Context getContext() {
        return sContext != null ? sContext.get() : null;
    }
}
