/*
 * Shared base for sportsbook screens: it tracks whether the fragment is visible, runs load-time
 * and screen traces, sends screen-view and orientation analytics, keeps a stack of child fragments
 * in the fl_holder container, and passes footer and pager actions to the host activity or a
 * SportsbookFlow. Visibility lives in one flag, mIsVisible. isBecomingVisible sets it and isHiding
 * clears it, and onStart, onStop, onHiddenChanged and onDestroyView call these two. onCreate and
 * onResume raise mAllowCommit and onSaveInstanceState lowers it. allowCommit reads it to decide
 * whether child transactions are committed. The @Inject fields are assigned by
 * BaseFragment_MembersInjector.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.jaltalin.navigation.CommonBaseFragment;
import com.jaltalin.navigation.arch.VisibilityEvent;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.helpers.SbCasinoUserHelper;
import common.helpers.analytics.orientationTracking.OrientationTracker;
import common.helpers.analytics.screenview.ScreenViewAnalytics;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.analytics.sportsfragment.SportsFragmentAnalyticsEvent;
import common.interfaces.OnSportsPagerListener;
import common.network.NetworkResponseReaderIf;
import common.performance.FirstDrawListener;
import common.performance.ScreenTrace;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.footer.FooterViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends CommonBaseFragment implements FooterViewInterface.FooterViewCommonProductClickListener, OnSportsPagerListener {
    /**
     * Injected engine that sends the screen-view, orientation and bet-mentor events.
     */
    @Inject
    AnalyticsEngine mAnalyticsEngine;
    /**
     * Set through setOnBaseFragmentListener; onCreate uses it to report closing when the fragment
     * has no host.
     */
    OnBaseFragmentListener mOnBaseFragmentListener;
    @Inject
    NetworkResponseReaderIf mResponseReader;
    @Inject
    UnifiedChatHelperIf chatHelperIf;
    /**
     * Started in onAttach and stopped after the view's first draw, so it covers
     * attach-to-first-draw time.
     */
    private Trace fragmentLoadTrace;
    /**
     * Created in onCreate only when an activity is present; recorded on becoming visible and sent
     * on hiding.
     */
    private ScreenTrace fragmentScreenTrace;
    /**
     * When a subclass sets this, each hidden-to-visible transition sends a screen-view event for
     * the page.
     */
    protected ScreenViewPage screenViewPage = null;

    /**
     * Callback pair passed to SportsbookFlow.showEvent: one pushes a fragment above the current
     * one, the other reports closing with an optional message and a refresh request.
     */
    public interface OnBaseFragmentListener {
        void addFragmentOnTop(BaseFragment fragment);

        void fragmentClosed(String message, boolean shouldRefresh);
    }

    /**
     * Empty hook; showEventFragment calls it when the opened event closes with shouldRefresh true,
     * so subclasses override it to reload their data.
     */
    void refreshCalled() {
    }

    /**
     * False from onSaveInstanceState until the next onResume; allowCommit reads it so child
     * transactions are not committed after state is saved.
     */
    private boolean mAllowCommit;
    public RecyclerView mRecyclerView;
    private String mTitle;
    public boolean mIsOnTop = false;
    private int mIcon;
    /**
     * -1 means no identifier has been set.
     */
    private int identifier = -1;
    boolean mEventClicked = false;
    /**
     * Guard that lets isBecomingVisible do its work once per transition and lets isHiding send
     * HIDDEN only from the visible state.
     */
    public boolean mIsVisible;
    boolean iconHasNoTint = false;

    /**
     * Inflated lazily by inflateConnectionLostOverlay and reused on later calls.
     */
    public LinearLayout connectionLostOverlay;
    @Inject
    protected DateFormatHelper dateFormatHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // With no host the fragment has no activity, so it asks the listener to close and refresh,
        // and returns before super.onCreate and before commits are enabled.
        if (getHost() == null) {
            OnBaseFragmentListener onBaseFragmentListener = this.mOnBaseFragmentListener;
            if (onBaseFragmentListener != null) {
                onBaseFragmentListener.fragmentClosed(null, true);
                return;
            }
            return;
        }
        super.onCreate(savedInstanceState);
        this.mAllowCommit = true;
        if (getActivity() != null) {
            // The trace is keyed by the concrete subclass name; for a subclass SportsFragment the
            // name is "SportsFragment".
            this.fragmentScreenTrace = new ScreenTrace(requireActivity(), getClass().getSimpleName());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The trace name is "Loadtime:" plus the subclass simple name, for example
        // "Loadtime:SportsFragment". Locale.US keeps the formatting independent of the device
        // locale.
        this.fragmentLoadTrace = FirebasePerformance.startTrace(String.format(Locale.US, "%s:%s", "Loadtime", getClass().getSimpleName()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Blocks further commits until onResume.
        this.mAllowCommit = false;
        // Clear arguments that are too large to be saved with the state
        Bundle arguments = getArguments();
        // The limit is 1024000 bytes of marshalled arguments. Above it every argument is cleared,
        // not only the large ones, so a restored fragment sees an empty bundle.
        if (arguments != null && getParcelSize(arguments) > 1024000) {
            arguments.clear();
        }
        super.onSaveInstanceState(outState);
    }

    int getParcelSize(Bundle bundle) {
        // Writes the bundle into a pooled Parcel and reads dataSize to get its size in bytes; the
        // parcel goes back to the pool before the size is returned.
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(bundle);
        int dataSize = parcel.dataSize();
        parcel.recycle();
        return dataSize;
    }

    @Override
    public void onResume() {
        // Re-enables the commits that onSaveInstanceState blocked.
        this.mAllowCommit = true;
        super.onResume();
        H.Log("Debug", "Fragment Resumed: " + getTitle());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        H.Log("Debug", "Fragment View On Create: " + getTitle());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        H.Log("Debug", "Fragment View Created: " + getTitle());
        super.onViewCreated(view, savedInstanceState);
        // Stops the load trace started in onAttach once this view's first draw finishes; the null
        // check covers a trace that was never started.
        FirstDrawListener.registerFirstDrawListener(view, new FirstDrawListener.OnFirstDrawCallback() {
            @Override
            public void onDrawingStart() {
            }

            @Override
            public void onDrawingFinish() {
                if (BaseFragment.this.fragmentLoadTrace != null) {
                    BaseFragment.this.fragmentLoadTrace.stop();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a shown fragment that implements OrientationTracker reports, and an event is sent
        // only when orientationChanged returns true for the new orientation.
        if (!isHidden() && (this instanceof OrientationTracker)) {
            OrientationTracker orientationTracker = (OrientationTracker) this;
            if (orientationTracker.orientationChanged(newConfig.orientation)) {
                this.mAnalyticsEngine.send(orientationTracker.getOrientationTrackingAnalyticEvent(newConfig.orientation));
            }
        }
    }

    public void setOnBaseFragmentListener(OnBaseFragmentListener listener) {
        this.mOnBaseFragmentListener = listener;
    }

    public boolean hasIconNoTint() {
        return this.iconHasNoTint;
    }

    public void setIsOnTop(boolean isOnTop) {
        this.mIsOnTop = isOnTop;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getIcon() {
        return this.mIcon;
    }

    public void setIcon(int icon) {
        this.mIcon = icon;
    }

    public int getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void sendScreenViewAnalyticsEvent(ScreenViewPage page) {
        this.mAnalyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(page));
    }

    protected void showBetIndicatorPopup(View view, String message) {
        // Inflates with a null parent, so the root layout params of the tooltip layout are not
        // applied; -2 is WRAP_CONTENT for both width and height.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.tooltip_popup_layout, (ViewGroup) null);
        ((TextView) popupView.findViewById(R.id.tooltip_indicator_tv)).setText(message);
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
        popupWindow.setOutsideTouchable(true);
        // Shown below the anchor view, shifted 10 pixels down.
        popupWindow.showAsDropDown(view, 0, 10);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Maps the show/hide switch of fragment transactions onto the shared visibility handlers.
        if (hidden) {
            isHiding();
        } else {
            isBecomingVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A destroyed view counts as hidden, so observers get HIDDEN and the screen trace is sent.
        isHiding();
    }

    public void isBecomingVisible() {
        H.Log("Life", getFragmentTitleForLogging() + " is Becoming Visible");
        // A repeated call while already visible only logs, so screen-view events and trace
        // recording are not duplicated.
        if (this.mIsVisible) {
            return;
        }
        this.mIsVisible = true;
        this.mEventClicked = false;
        ScreenTrace screenTrace = this.fragmentScreenTrace;
        // The trace is recorded only where screen tracing is supported.
        if (screenTrace != null && screenTrace.isScreenTraceSupported()) {
            this.fragmentScreenTrace.recordScreenTrace();
        }
        ScreenViewPage screenViewPage = this.screenViewPage;
        // Nothing is sent when no page is set or the engine is null.
        if (screenViewPage != null && this.mAnalyticsEngine != null) {
            this.mAnalyticsEngine.send(ScreenViewAnalytics.Companion.getScreenViewAnalytic(screenViewPage));
        }
        // Observers registered with the base class get VISIBLE after the analytics step.
        notifyCustomLifecycleObservers(this, VisibilityEvent.VISIBLE);
    }

    private String getFragmentTitleForLogging() {
        // Falls back to the subclass simple name when no title is set, and to "Other" if that
        // lookup throws.
        if (H.hasString(this.mTitle)) {
            return this.mTitle;
        }
        try {
            return getClass().getSimpleName();
        } catch (Exception e) {
            return "Other";
        }
    }

    /**
     * HIDDEN is sent only on a visible-to-hidden transition. A recorded screen trace is sent once,
     * on the first call after it was recorded.
     */
    public void isHiding() {
        if (this.mIsVisible) {
            notifyCustomLifecycleObservers(this, VisibilityEvent.HIDDEN);
        }
        // Cleared on every call, so the next isBecomingVisible runs its full path.
        this.mIsVisible = false;
        ScreenTrace screenTrace = this.fragmentScreenTrace;
        if (screenTrace != null && screenTrace.isScreenTraceSupported()) {
            this.fragmentScreenTrace.sendScreenTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports visible only when the base class's visibility-change switch is on and the
        // fragment is not hidden. The switch is then turned on, so each later start that is not
        // hidden reports visible.
        if (isVisibilityChangeEnabled() && !isHidden()) {
            isBecomingVisible();
        }
        setVisibilityChangeEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the started state counts as hiding.
        isHiding();
    }

    /**
     * Adds to the fl_holder child container without a back-stack entry. When commits are not
     * allowed, the transaction is built and then dropped.
     */
    public void addFragment(BaseFragment fragment) {
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_holder, fragment);
        if (allowCommit()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Removes the deepest nested BaseFragment. It first recurses into its BaseFragment children,
     * and the first child that removes something returns that result and marks this fragment as on
     * top. If no child removes anything, this fragment removes the last BaseFragment in its child
     * list and returns it; null means nothing was removed. Example: this holds A and A holds B.
     * A.removeFragment removes B and returns it, so this returns B and sets itself on top.
     */
    public BaseFragment removeFragment() {
        BaseFragment baseFragment = null;
        if (!isAdded()) {
            return null;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        this.mEventClicked = false;
        if (childFragmentManager.getFragments() != null && childFragmentManager.getFragments().size() > 0) {
            for (int i = 0; i < childFragmentManager.getFragments().size(); i++) {
                if (childFragmentManager.getFragments().get(i) instanceof BaseFragment) {
                    baseFragment = (BaseFragment) childFragmentManager.getFragments().get(i);
                    BaseFragment removedChild = baseFragment.removeFragment();
                    if (removedChild != null) {
                        setIsOnTop(true);
                        return removedChild;
                    }
                }
            }
        }
        if (baseFragment != null) {
            baseFragment.isHiding();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            transaction.remove(baseFragment);
            if (allowCommit()) {
                // commitNow applies the removal at once, so the emptiness check below sees the
                // updated list.
                transaction.commitNow();
            }
            // Once the last child is gone, this fragment becomes the top one again.
            if (childFragmentManager.getFragments() == null || childFragmentManager.getFragments().size() == 0) {
                setIsOnTop(true);
            }
        }
        return baseFragment;
    }

    public void removeAllChildFragments() {
        BaseFragment baseFragment;
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.getFragments() != null) {
            for (Fragment fragment : childFragmentManager.getFragments()) {
                try {
                    if (fragment instanceof BaseFragment) {
                        baseFragment = (BaseFragment) fragment;
                        // isHiding runs before removal so observers get HIDDEN and the trace is
                        // sent.
                        baseFragment.isHiding();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.remove(baseFragment);
                        transaction.commitAllowingStateLoss();
                        // Each removal is committed and executed at once, and each sits in its own
                        // try, so one failing fragment does not stop the others.
                        childFragmentManager.executePendingTransactions();
                    }
                } catch (Exception e) {
                    H.handleEx(e);
                }
            }
        }
    }

    /**
     * The shorter overloads fill defaults: no gcId, not home, not stop-on-pause and no header. The
     * five-argument one also passes an empty sport name.
     */
    public void showEventFragment(@Nullable String eventId, @Nullable String tournamentId, @Nullable String sportId, @Nullable String sportName, boolean isLive, @NonNull SportsbookFlow sportsbookFlow) {
        showEventFragment(eventId, tournamentId, null, sportId, false, false, isLive, false, sportName, sportsbookFlow);
    }

    public void showEventFragment(@Nullable String eventId, @Nullable String tournamentId, @Nullable String sportId, boolean isLive, @NonNull SportsbookFlow sportsbookFlow) {
        showEventFragment(eventId, tournamentId, null, sportId, false, false, isLive, false, "", sportsbookFlow);
    }

    public void showEventFragment(@Nullable String eventId, @Nullable String tournamentId, @Nullable String gcId, @Nullable String sportId, boolean isHome, boolean stopOnPause, boolean isLive, boolean showHeader, @Nullable String sportName, @NonNull SportsbookFlow sportsbookFlow) {
        // The first listener handles close and overlay requests from the event screen. The lambda
        // receives a target event id and swaps the current event for it.
        sportsbookFlow.showEvent(eventId, tournamentId, gcId, sportId, isHome, stopOnPause, isLive, showHeader, sportName, -1, new OnBaseFragmentListener() {
            @Override
            public void fragmentClosed(final String message, boolean shouldRefresh) {
                // Ignored once this fragment is detached, because the refresh, toast and overlay
                // steps need an activity.
                if (BaseFragment.this.getActivity() == null || !BaseFragment.this.isAdded()) {
                    return;
                }
                if (shouldRefresh) {
                    BaseFragment.this.refreshCalled();
                }
                // The refresh runs on the calling thread, while the toast and the overlay removal
                // are posted to the UI thread.
                BaseFragment.this.getActivity().runOnUiThread(() -> {
                    H.showWarningToast(message, BaseFragment.this.getContext());
                    if (BaseFragment.this.getActivity() instanceof SbActivity) {
                        ((SbActivity) BaseFragment.this.getActivity()).removeOverLappingFragment();
                    }
                });
            }

            @Override
            public void addFragmentOnTop(BaseFragment fragment) {
                if (BaseFragment.this.getActivity() == null || !BaseFragment.this.isAdded() || !(BaseFragment.this.getActivity() instanceof SbActivity)) {
                    return;
                }
                ((SbActivity) BaseFragment.this.getActivity()).addOverlappingFragment(fragment);
            }
        }, targetEventId -> {
            // Pops the current event screen before showing the target event with an empty sport
            // name. When that screen closes, it shows the message and runs this fragment's back
            // handling.
            sportsbookFlow.navigateBack();
            sportsbookFlow.showEvent(targetEventId, tournamentId, true, "", -1, new OnBaseFragmentListener() {
                @Override
                public void fragmentClosed(String message, boolean shouldRefresh) {
                    H.showWarningToast(message, BaseFragment.this.getContext());
                    BaseFragment.this.onBackPressed();
                }

                @Override
                public void addFragmentOnTop(BaseFragment fragment) {
                }
            }, null);
        });
    }

    /**
     * All three must hold: commits are not blocked by saved state, an activity exists, and the
     * fragment is attached.
     */
    public boolean allowCommit() {
        return this.mAllowCommit && getActivity() != null && isAdded();
    }

    public boolean onBackPressed() {
        // Pops only the child back stack; false tells the caller that nothing was popped here.
        if (!isAdded() || getChildFragmentManager().getBackStackEntryCount() <= 0) {
            return false;
        }
        getChildFragmentManager().popBackStack();
        return true;
    }

    public void inflateConnectionLostOverlay(final Runnable retryHandler) {
        if (!isAdded() || getView() == null) {
            return;
        }
        // fl_parent must exist in this fragment's layout.
        ViewGroup viewGroup = (ViewGroup) getView().findViewById(R.id.fl_parent);
        if (this.connectionLostOverlay == null) {
            this.connectionLostOverlay = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.overlay_connection_lost, viewGroup, false);
        }
        if (viewGroup.indexOfChild(this.connectionLostOverlay) == -1) {
            // Inserts the overlay just before the last child, so that child stays on top. With 3
            // children the overlay goes in at index 2; with none the index is -1, which appends.
            viewGroup.addView(this.connectionLostOverlay, viewGroup.getChildCount() - 1);
        }
        ((CardView) this.connectionLostOverlay.findViewById(R.id.cv_connection_lost_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryHandler.run();
            }
        });
    }

    public void removeConnectionLostOverlay() {
        LinearLayout linearLayout;
        if (!isAdded() || getView() == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getView().findViewById(R.id.fl_parent);
        // The overlay instance is kept after removal and reused on the next inflate.
        if ((linearLayout = this.connectionLostOverlay) != null) {
            viewGroup.removeView(linearLayout);
        }
    }

    /**
     * RecyclerView updates are skipped while the fragment is hidden or detached.
     */
    protected boolean canUpdateRecyclerView() {
        return getActivity() != null && isAdded() && this.mIsVisible;
    }

    protected String getResponseString(NetworkResponse networkResponse) {
        return this.mResponseReader.readResponse(true, networkResponse);
    }

    protected boolean isSafeToUpdateUi() {
        boolean safe = false;
        try {
            // An IllegalStateException from any of these checks yields false.
            if (isAdded() && getActivity() != null && !requireActivity().isDestroyed() && getView() != null) {
                safe = true;
            }
        } catch (IllegalStateException e) {
        }
        return safe;
    }

    /**
     * Returns an unbuilt builder, or null when detached. The dialog it builds cannot be cancelled
     * by the user, so whoever shows it must also dismiss it.
     */
    AlertDialog.Builder showLoadingDialog() {
        if (!isAdded() || getActivity() == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, (ViewGroup) null));
        builder.setCancelable(false);
        return builder;
    }

    @Override
    public void navigateToWebView(@NotNull String url) {
        // Casts the activity to BaseActivity without a type check, so the host must be a
        // BaseActivity.
        if (((BaseActivity) getActivity()).getCommonFlow() != null) {
            ((BaseActivity) getActivity()).getCommonFlow().navigateToWebView(url, "", true);
        }
    }

    @Override
    public void navigateToMyAccount(@NotNull String url) {
        if (((BaseActivity) getActivity()).getCommonFlow() != null) {
            ((BaseActivity) getActivity()).getCommonFlow().navigateToMyAccount(url, true, -1);
        }
    }

    @Override
    public void onFooterLogoClicked(@NotNull String url) {
        if (getContext() == null) {
            return;
        }
        // Opens the URL in whichever app handles ACTION_VIEW.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        getContext().startActivity(intent);
    }

    @Override
    public void showLiveChat() {
        // The chat helper gets only a weak reference, so it does not keep the activity alive.
        this.chatHelperIf.show(new WeakReference<>(requireActivity()));
    }

    @Override
    public void showEvent(@Nullable String eventId, @Nullable String tournamentId, @Nullable String gcId, @Nullable String sportId, boolean isLive, @NonNull SportsbookFlow sportsbookFlow) {
        showEventFragment(eventId, tournamentId, gcId, sportId, isLive, sportsbookFlow);
    }

    @Override
    public void openMultiBet(SbCasinoUserHelper sbUserHelper) {
        // The event records whether the user is logged in, and it is sent even when the host is
        // not an SbActivity.
        this.mAnalyticsEngine.send(SportsFragmentAnalyticsEvent.Companion.getSportsMenuBetMentorEvent(sbUserHelper.isLoggedIn()));
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).showMultibet();
        }
    }

    @Override
    public void navigateToLogin() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).navigateToLogin();
        }
    }

    @Override
    public void onStartWebView(@Nullable String url) {
        // Unlike navigateToWebView, this one checks the activity type before casting.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).navigateToWebView(url, "", true);
        }
    }

    @Override
    public void handleUnifiedOfferAction(@NonNull UnifiedOfferActionDto unifiedOfferActionDto, @NonNull String source) {
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).handleUnifiedOfferAction(unifiedOfferActionDto, source);
        }
    }
}
