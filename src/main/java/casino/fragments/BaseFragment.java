package casino.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltalin.navigation.CommonBaseFragment;
import com.jaltalin.navigation.arch.VisibilityEvent;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.analytics.orientationTracking.OrientationTracker;
import common.helpers.analytics.screenview.ScreenViewAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.performance.FirstDrawListener;
import common.performance.ScreenTrace;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Base fragment that tracks visibility, load time and screen views.
 */
public abstract class BaseFragment extends CommonBaseFragment {

    /**
     * The Constant BYTES_IN_KB.
     */
    private static final int BYTES_IN_KB = 1024;

    /**
     * The m title.
     */
    String mTitle;

    /**
     * The tab id.
     */
    int tabId;

    /**
     * Guards the visibility callbacks so each VISIBLE or HIDDEN notification is sent once per
     * transition, however many lifecycle callbacks report the same state.
     */
    public boolean mIsVisible = false;

    public String getTitle() {
        return mTitle;
    }

    @Inject
    DateFormatHelper dateFormatHelper;
    @Inject
    AnalyticsEngine mAnalyticsEngine;

    /**
     * The screen view page to determine page context
     */
    protected ScreenViewPage screenViewPage = null;
    private ScreenTrace fragmentScreenTrace;

    /**
     * @return the {@link #tabId}
     */
    public int getTabId() {
        return tabId;
    }

    /**
     * @param tabId new value of {@link #tabId}.
     */
    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    private Trace fragmentLoadTrace;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Named per subclass, for example "Loadtime:CasinoFiltersFragment". The trace runs from
        // attach until the first draw of the fragment's view finishes.
        fragmentLoadTrace = FirebasePerformance.startTrace(
                String.format(Locale.US, "%s:%s", "Loadtime", this.getClass().getSimpleName()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is switched on only after this check, so a start reports visibility only when
        // the flag was already on before it and the fragment is not hidden.
        if(isVisibilityChangeEnabled() && !isHidden()) {
            H.Log("Life", getFragmentTitleForLogging() + " is Becoming Visible");
            isBecomingVisible();
        }
        this.setVisibilityChangeEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping and destroying the view both call isHiding. The second call sends no HIDDEN
        // event because mIsVisible is already false, nor a second screen trace, as the first send
        // cleared it.
        isHiding();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHiding();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity the screen trace stays null, and every screen-trace step in the
        // visibility callbacks is skipped.
        if (getActivity() != null)
            fragmentScreenTrace = new ScreenTrace(requireActivity(), this.getClass().getSimpleName());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a shown fragment that implements OrientationTracker reports rotation, and only when
        // the tracker says the orientation really changed.
        if (!isHidden() && this instanceof OrientationTracker) {
            final OrientationTracker orientationTracker = (OrientationTracker) this;

            if (orientationTracker.orientationChanged(newConfig.orientation)) {
                mAnalyticsEngine.send(orientationTracker.getOrientationTrackingAnalyticEvent(newConfig.orientation));
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirstDrawListener.registerFirstDrawListener(view, new FirstDrawListener.OnFirstDrawCallback() {
            @Override
            public void onDrawingStart() {
            }

            @Override
            public void onDrawingFinish() {
                // Null when onAttach has not run, in which case there is no load trace to stop.
                if (fragmentLoadTrace != null)
                    fragmentLoadTrace.stop();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            H.Log("Life", getFragmentTitleForLogging() + " is Becoming Visible");

            isBecomingVisible();
        }
        else {
            isHiding();
        }
    }

    /**
     * Returns the title if set, otherwise the class name, for log output.
     */
    private String getFragmentTitleForLogging() {
        if (H.hasString(this.mTitle)) {
            return this.mTitle;
        } else {
            // Falls back to "Other" so logging never throws here.
            try {
                return this.getClass().getSimpleName();
            }
            catch (Exception e) {
                return "Other";
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int size = getParcelSize(arguments);
            // Arguments over 1000 KB (1,024,000 bytes) are emptied in place before state is saved.
            // The fragment keeps no arguments afterwards.
            if (size > 1000 * BYTES_IN_KB) {
                arguments.clear();
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the number of bytes the bundle takes when written to a Parcel. The parcel is
     * recycled before returning, so it must not be used afterwards.
     */
    int getParcelSize(Bundle bundle) {
        final Parcel obtain = Parcel.obtain();
        obtain.writeValue(bundle);
        final int dataSize = obtain.dataSize();
        obtain.recycle();
        return dataSize;
    }

    /**
     * Safe way to check if a fragment is attached to an activity
     */
    protected boolean isSafeToUpdateUi() {
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached. That
            // case, like a destroyed activity or a missing view, yields false.
            return isAdded() && getActivity() != null && !requireActivity().isDestroyed() && getView() != null;
        } catch (IllegalStateException ex) {
            return false;
        }
    }

    /**
     * Called when the Display is becoming active. The Activity is becoming visible to the user.
     */
    public void isBecomingVisible() {
        if (mIsVisible) return; // Already visible.
        mIsVisible = true;
        // The screen trace is recorded here and sent in isHiding, so each visible period is
        // measured between the two calls.
        if ((fragmentScreenTrace != null) && fragmentScreenTrace.isScreenTraceSupported())
            fragmentScreenTrace.recordScreenTrace();

        // A screen view is sent only if a subclass has set screenViewPage and injection has set
        // the engine.
        if (screenViewPage != null && mAnalyticsEngine != null)
            mAnalyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(screenViewPage));

        notifyCustomLifecycleObservers(this, VisibilityEvent.VISIBLE);
    }

    /**
     * Called when the Display is becoming inactive. The Activity visibility is Hidden to the user.
     */
    public void isHiding() {
        // Observers hear HIDDEN only after a VISIBLE; a recorded screen trace is sent once.
        if (mIsVisible)
            notifyCustomLifecycleObservers(this, VisibilityEvent.HIDDEN);
        mIsVisible = false;
        if ((fragmentScreenTrace != null) && fragmentScreenTrace.isScreenTraceSupported())
            fragmentScreenTrace.sendScreenTrace();
    }

    /**
     * Override this method in subclasses if you want to intercept the BackPress
     * event
     */
    public boolean onBackPressed() {
        // The default does not intercept the back press.
        return false;
    }

    /**
     * Override this method in subclasses if you want to be refreshing
     * data in their attached fragment
     */
    public void refreshData() {

    }
}
