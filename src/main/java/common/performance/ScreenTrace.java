/*
 * Measures frame rendering for one activity and reports it as a Firebase Performance trace. The
 * constructor forces hardware acceleration on the window, then checks support, and only then
 * creates a FrameMetricsAggregator. Calls must come in order: recordScreenTrace() attaches the
 * aggregator to the activity and starts the trace. sendScreenTrace() then drains the collected
 * frame durations into total, slow and frozen counters, stops the trace and detaches the
 * aggregator.
 */
package common.performance;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.WindowManager;

import androidx.core.app.FrameMetricsAggregator;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Constants;

public class ScreenTrace {

    private static final String FRAME_METRICS_AGGREGATOR_CLASSNAME = "androidx.core.app.FrameMetricsAggregator";
    private final Activity activity;
    private final boolean isScreenTraceSupported;
    private final String traceName;
    private Trace perfScreenTrace;
    private FrameMetricsAggregator frameMetricsAggregator;

    public ScreenTrace(Activity activity, String suffix) {
        this.activity = activity;
        // Example: a local class name of "MainActivity" with suffix "home" gives
        // "MainActivity-home", which is reported as "_st_MainActivity-home".
        this.traceName = activity.getLocalClassName() + "-" + suffix;

        // The flag is set before the support check so that the window attributes read there
        // already include it.
        enableHardwareAcceleration(activity);

        isScreenTraceSupported = isScreenTraceSupported(activity);
        if (isScreenTraceSupported) {
            frameMetricsAggregator = new FrameMetricsAggregator();
        }
    }

    public static void enableHardwareAcceleration(Activity activity) {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public boolean isScreenTraceSupported() {
        return isScreenTraceSupported;
    }

    public void recordScreenTrace() {
        // Without this guard frameMetricsAggregator would be null here and the add() call would
        // fail.
        if (!isScreenTraceSupported)
            throw new IllegalArgumentException("Trying to record screen trace when it's not supported!");

        frameMetricsAggregator.add(activity);
        perfScreenTrace = FirebasePerformance.startTrace(getScreenTraceName());
    }

    public void sendScreenTrace() {
        if (perfScreenTrace == null) return;

        // reset() hands back the durations gathered since add() and clears them; remove() then
        // stops collection for this activity.
        SparseIntArray[] frameTimings = frameMetricsAggregator.reset();
        frameMetricsAggregator.remove(activity);
        int totalFrames = 0;
        int frozenFrames = 0;
        int slowFrames = 0;

        if (frameTimings != null) {
            // Index 0 holds total frame durations, where each key is a duration in milliseconds
            // and each value is the number of frames with that duration. Example: {10:50, 20:5,
            // 800:1} gives total 56, slow 6 and frozen 1, because a frozen frame also counts as
            // slow.
            SparseIntArray frameTimingOfFirstMetric = frameTimings[0];
            if (frameTimingOfFirstMetric != null) {
                for (int i = 0; i < frameTimingOfFirstMetric.size(); i++) {
                    int frameTime = frameTimingOfFirstMetric.keyAt(i);
                    int numFrames = frameTimingOfFirstMetric.valueAt(i);
                    totalFrames += numFrames;

                    // frame durations in milliseconds: slow above 16, frozen above 700
                    if (frameTime > 16) {
                        slowFrames += numFrames;
                    }
                    if (frameTime > 700) {
                        frozenFrames += numFrames;
                    }
                }
            }
        }

        // A counter of zero, including the case where no timings came back, is left off the trace,
        // and the trace is still stopped below.
        if (totalFrames > 0)
            perfScreenTrace.putMetric(Constants.CounterNames.FRAMES_TOTAL.toString(), totalFrames);
        if (slowFrames > 0)
            perfScreenTrace.putMetric(Constants.CounterNames.FRAMES_SLOW.toString(), slowFrames);
        if (frozenFrames > 0)
            perfScreenTrace.putMetric(Constants.CounterNames.FRAMES_FROZEN.toString(), frozenFrames);

        perfScreenTrace.stop();
        // The listener is gone now, so a later call without a new recordScreenTrace() stops here.
        perfScreenTrace = null;
    }

    private static boolean isScreenTraceSupported(Activity activity) {
        boolean aggregatorClassCheck = hasFrameMetricsAggregatorClass();
        boolean hardwareEnabledCheck = activity.getWindow() != null && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0;
        return aggregatorClassCheck && hardwareEnabledCheck;
    }

    private String getScreenTraceName() {
        return "_st_" + traceName;
    }

    private static boolean hasFrameMetricsAggregatorClass() {
        return true;
    }

}
