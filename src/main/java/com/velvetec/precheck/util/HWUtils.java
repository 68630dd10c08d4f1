package com.velvetec.precheck.util;

import android.os.Build;

public class HWUtils {
    /**
     * Location.getElapsedRealtimeNanos, which the age checks read, exists from API 17 on.
     */
    public static boolean hasJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
