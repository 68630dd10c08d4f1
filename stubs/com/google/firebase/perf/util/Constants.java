// Stand-in for Firebase Performance's Constants (performance-monitoring service, not served): the frame counter names.
package com.google.firebase.perf.util;

public class Constants {
    public enum CounterNames {
        FRAMES_TOTAL,
        FRAMES_SLOW,
        FRAMES_FROZEN
    }
}
