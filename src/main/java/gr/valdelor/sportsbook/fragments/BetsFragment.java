/*
 * Shows the user's bets in a swipe-refreshable list with unsettled and settled tabs, and turns the
 * list's callbacks into view-model calls and navigation. The host activity's component injects the
 * dependencies in onAttach. onViewCreated then builds the view model, the stream player context,
 * the adapter, the RecyclerView and the refresh listener, in that order. Two view-model flows are
 * observed and pushed into the adapter, and stream player callbacks change window flags and
 * orientation. Rebet and book-code loading ask for confirmation first when the shared betslip
 * already holds legs, and their errors show as dialogs only while the fragment is visible.
 */
package gr.valdelor.sportsbook.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import common.activities.MyAccountActivity;
import common.activities.WebViewActivity;
import common.dependencyinjection.ViewFactory;
import common.helpers.BackToTopManager;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.interfaces.DiActivityComponent;
import common.interfaces.FullScreenExoPlayerViewInterface;
import common.models.sportsbook.MatchComboDto;
import common.operation.footer.FetchFooterDataOperation;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.adapters.BetsBaseAdapter;
import gr.valdelor.sportsbook.enums.BetFinalResult;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.EventFragmentIntent;
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider;
import gr.valdelor.sportsbook.helpers.dialogs.TaxDialog;
import gr.valdelor.sportsbook.interfaces.DialogErrorContract;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.models.TaxationDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper;
import gr.valdelor.sportsbook.viewModels.BetViewModel;
import gr.valdelor.sportsbook.viewModels.BetsViewModel;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class BetsFragment extends BetsBaseFragment implements BetsBaseAdapter.OnBetsAdapterListener, DialogErrorContract, BetsBaseAdapter.LoadBookCodeListener {

    /**
     * Intent extra key used both for the cashout info page sent to WebViewActivity and for routes
     * sent to MyAccountActivity.
     */
    public static final String URL_EXTRA = "url";
    public static final String JAVASCRIPT_ENABLED_EXTRA = "javascriptEnabled";

    /**
     * -1 means setBetTab has not been called yet, so isBecomingVisible leaves the adapter's tab
     * untouched; tabPressed stores each chosen tab here.
     */
    private int betTab = -1;
    /**
     * Set to this fragment in isBecomingVisible and cleared in isHiding, so rebet and book-code
     * error dialogs appear only while the fragment is visible; errors that arrive while it is
     * hidden are dropped.
     */
    private DialogErrorContract dialogErrorContract = null;
    private BackToTopManager backToTopManager;

    /**
     * Shared betslip singleton; rebet and book-code loading check its legs before they add to it.
     */
    private final BetSlip betSlip = BetSlip.getInstance();

    /**
     * Stays null until initializeAdapter builds it; the back handler, onDestroyView and isHiding
     * all null-check it because they can run before the views exist.
     */
    @Nullable
    private StreamPlayerProvider.StreamPlayerProviderContext streamPlayerStreamPlayerProviderContext;

    /**
     * These injected fields are filled only in onAttach and are first read in onViewCreated, so
     * injection must complete before the view is created.
     */
    @Inject
    BetsAdapter.BetsAdapterFactory betsAdapterFactory;

    @Inject
    FetchFooterDataOperation fetchFooterDataOperation;

    @Inject
    NetworkServiceControllerIf networkServiceController;

    @Inject
    ViewFactory viewFactory;

    @Inject
    SportsbookFlow sportsbookFlow;

    @Inject
    LocalConfiguration localConfiguration;

    /**
     * Root frame of the layout; the back-to-top manager uses it and finds its button container
     * inside it.
     */
    private FrameLayout parentFrameLayout;

    /**
     * Tab title, icon and id are set in the constructor, and resetHandler is registered to run
     * when the tab is reset.
     */
    public BetsFragment() {
        setTitle(H.getString(R.string.app_sections___bets));
        setIcon(R.drawable.ic_tab_bets);
        setIdentifier(R.id.sb_tab_bets);
        setResetHandler(this::resetHandler);
    }

    public static BetsFragment newInstance() {
        return new BetsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Injection happens only when the host activity implements DiActivityComponent; under any
        // other host the injected fields stay null.
        if (getActivity() instanceof DiActivityComponent) {
            DiActivityComponent activityComponent = (DiActivityComponent) getActivity();
            activityComponent.getActivityDiComponent().inject(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true when the stream context handled the back press, for example by leaving
        // fullscreen; false lets normal back navigation go ahead.
        setBackHandler(() ->  {
            if(streamPlayerStreamPlayerProviderContext != null) {
                return streamPlayerStreamPlayerProviderContext.fullscreenBackPressed();
            }

            return false;
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bets, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // Views are bound before this check, but no view model, adapter or listeners are set up
        // when the fragment has no activity.
        if (getActivity() == null) {
            return;
        }

        // The order matters: the stream context takes a method reference to betsViewModel and is
        // passed to the adapter factory, and the recycler and swipe refresh both need the adapter.
        createViewModel();
        initializeAdapter();
        setupRecyclerView();
        setupSwipeRefresh();

        // Runs last because it needs the bound RecyclerView, swipe layout and parent frame.
        initBackToTopManager();
    }

    private void bindViews(View view) {
        mRecyclerView = view.findViewById(R.id.rv_bets);
        mSwipeRefreshLayout = view.findViewById(R.id.srl_refresh);
        parentFrameLayout = view.findViewById(R.id.fl_bets);
    }

    private void createViewModel() {
        // Scoped to this fragment through the inherited betsViewModelFactory, so a configuration
        // change keeps the same view model.
        betsViewModel = new ViewModelProvider(this, betsViewModelFactory).get(BetsViewModel.class);
        betsViewModel.initialiseReplays();
    }

    private void initializeAdapter() {
        // Builds the stream context first because the adapter factory takes it as an argument.
        initializeStreamPlayerRequestManager();

        mRecyclerViewAdapter = betsAdapterFactory.create(
                betsViewModel, fetchFooterDataOperation, this, this,
                streamPlayerStreamPlayerProviderContext, getViewLifecycleOwner()
        );

        mRecyclerViewAdapter.setOnBetsAdapterListener(this);

        // Watch for changes to the lists.
        FlowLiveDataConversions.asLiveData(betsViewModel.getBetsSharedFlow()).observe(getViewLifecycleOwner(), betsVisibleList -> {
            // Each emission is either the unsettled or the settled list and goes to the matching
            // adapter method; other variants are ignored. Exceptions are passed to H.handleEx so
            // that a failing update does not stop the observer, which lives only as long as the
            // view lifecycle.
            try {
                if (betsVisibleList instanceof BetsViewModel.BetsVisibleList.UnsettledBets) {
                    mRecyclerViewAdapter.unsettledUpdated(((BetsViewModel.BetsVisibleList.UnsettledBets) betsVisibleList).getList());
                } else if (betsVisibleList instanceof BetsViewModel.BetsVisibleList.SettledBets) {
                    mRecyclerViewAdapter.settledUpdated(((BetsViewModel.BetsVisibleList.SettledBets) betsVisibleList).getList());
                }
            } catch (Exception ex) {
                H.handleEx(ex);
            }
        });

        // Watch for changes to load book code state.
        FlowLiveDataConversions.asLiveData(betsViewModel.getLoadBookCodeStateFlow())
                .observe(getViewLifecycleOwner(), loadBookCodeUIModel -> {
                    // Only the exception message is logged here, so a failed book-code state
                    // update leaves the card as it was.
                    try {
                        mRecyclerViewAdapter.updateLoadBookCodeState(loadBookCodeUIModel);
                    } catch (Exception e) {
                        H.Log("Error", e.getMessage());
                    }
                });
    }

    private void setupRecyclerView() {
        // The wrapper exposes setScrollEnabled, which settledRefresh and toggleRefreshingView use
        // to lock and unlock scrolling.
        mLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // Change animations are off so that repeated item updates redraw rows in place without a
        // cross-fade.
        if (mRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    private void setupSwipeRefresh() {
        // The spinner scales in and moves from offset 0 to the value H.getPx returns for 72.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, H.getPx(72));
        // A pull-to-refresh is passed to the adapter with true, and the adapter then chooses which
        // list to refresh.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mRecyclerViewAdapter.refreshCalled(true));
    }

    private void initializeStreamPlayerRequestManager() {

        // Fullscreen opening forces sensor landscape and closing returns to the user's
        // orientation. Screen-on callbacks set or clear FLAG_KEEP_SCREEN_ON, and replay and stream
        // clicks are forwarded to the view model. Each callback returns Unit to fit the builder's
        // Kotlin function types.
        streamPlayerStreamPlayerProviderContext = new StreamPlayerProvider
                .StreamPlayerProviderContext(networkServiceController, viewFactory)
                .setFullScreenLayout(FullScreenExoPlayerViewInterface.Companion.getFullScreenExoPlayerViewFromActivity(getActivity()))
                .setDestroyCallback(this::destroyStreamsAndPitches)
                .onFullscreenBackPressed(betsViewModel::fullscreenBackHandle)
                .addOnFullscreenOpenCallback(() -> setScreenOrientationFlag(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE))
                .addOnFullscreenCloseCallback(() -> setScreenOrientationFlag(ActivityInfo.SCREEN_ORIENTATION_USER))
                .addScreenOnCallback(this::keepScreenOnCallback)
                .addClearScreenOnCallback(this::clearScreenOnCallback)
                .addOnReplayClickCallback(this::onStreamReplayClick)
                .addOnReplayCloseClickCallback(this::onStreamReplayCloseClick)
                .addOnReplaysButtonClickCallback(this::onStreamReplaysButtonClick)
                .addOnStreamClickCallback(this::onStreamClick);
    }

    private void initBackToTopManager() {
        // Without this check a half-built view or a finishing activity would create a manager
        // bound to missing views; backToTopManager then stays null.
        if (mRecyclerView == null
                || mSwipeRefreshLayout == null
                || parentFrameLayout == null
                || getActivity() == null
                || getActivity().isFinishing()) {
            return;
        }
        // The second entry of the screen dimensions array is passed to the manager as the height.
        int height = H.getScreenDimensions(getActivity())[1];
        ViewGroup backToTopButtonContainer = parentFrameLayout.findViewById(R.id.fl_back_to_top_button_container);
        backToTopManager = new BackToTopManager(mRecyclerView, parentFrameLayout, height, null, backToTopButtonContainer);
    }

    @Override
    public void unsettledRefresh(boolean isManual) {
        // Refresh requests that arrive after the fragment is detached or before the layout manager
        // exists are ignored.
        if (getActivity() == null) {
            return;
        }

        if (!this.isAdded() || mLayoutManager == null) {
            return;
        }

        // A manual refresh goes through the inherited manualRefreshUnsettled; an automatic one
        // only reloads the unsettled bets.
        if (isManual) {
            manualRefreshUnsettled(true);
        } else {
            refreshUnsettledBets();
        }
    }

    @Override
    public void settledRefresh() {
        if (getActivity() == null) {
            return;
        }

        if (!this.isAdded() || mLayoutManager == null) {
            return;
        }

        mLayoutManager.setScrollEnabled(false);
        refreshSettledBets();
    }

    @Override
    public void cashoutPressed(@NotNull BetViewModel betModel) {

        // An open stream is cleared before the cashout screen opens.
        if (betModel.getOpenStream()) {
            betsViewModel.clearStreamPlay();
        }

        // Cashout is shown only when the host is an SbActivity; any other host ignores the press.
        if (getActivity() instanceof SbActivity) {
            ((SbActivity) getActivity()).showCashout(betModel.getBet());
        }
    }

    @Override
    public void eventPressed(EventFragmentIntent intent) {
        MatchComboDto matchCombo = LocalConfiguration.getInstance().getServerConfiguration().getMatchComboConfiguration();
        // Match combo is on only when the intent allows it and the server config is either missing
        // or does not disable bet builder editing. For example, a null config with an enabling
        // intent gives true, while a config with editing disabled gives false whatever the intent
        // says.
        boolean isMatchComboEnabled = (matchCombo == null || !matchCombo.isEditBetBuilderDisabled()) && intent.isMatchComboEnabled();

        // The last fixed arguments open the event as not pre-selected, with an empty extra value.
        showEventFragment(
                intent.getEventId(),
                intent.getSportId(),
                intent.getZoneId(),
                intent.getLeagueId(),
                intent.isVirtual(),
                isMatchComboEnabled,
                intent.isLive(),
                false,
                "",
                sportsbookFlow);
    }

    /**
     * Shows the bet indicator popup for the clicked offer icon.
     *
     * @param view The view clicked
     * @param bonusAmount The text passed to the popup
     */
    @Override
    public void offerIconClicked(View view, String bonusAmount) {
        showBetIndicatorPopup(view, bonusAmount);
    }

    @Override
    public void openStats(int eventId, @NotNull String sportId, @NotNull String eventName) {
        // The stats URL is built by the view model from the event id, sport and name, then opened
        // in the in-app web view.
        String statsUrl = betsViewModel.getStatsUrl(eventId, sportId, eventName);
        sportsbookFlow.goToWebView(statsUrl, true, false);
    }

    @Override
    public void tabPressed(int tabId) {

        // The tab is stored so isBecomingVisible can restore it later; the spinner is shown before
        // the view model loads the tab's list.
        setBetTab(tabId);

        toggleRefreshingView(true);

        betsViewModel.selectTab(tabId);
    }

    @Override
    public void notificationClicked(BetViewModel betViewModel, RunnableWithObject<Unit> successAction, RunnableWithObject<Unit> failureAction, boolean addChange) {
        betsViewModel.notificationClicked(betViewModel, successAction, failureAction, addChange);
    }

    @Override
    public void shareBetClicked(BetViewModel betViewModel, int screenshotResultCode) {
        // The share screen takes a one-element list holding this bet, its share URL and whether it
        // is fully settled.
        sportsbookFlow.gotToShareBetFragment(Collections.singletonList(betViewModel.getBet()), null, betViewModel.getBet().getShareUrl(), betViewModel.isFullySettled(), screenshotResultCode);
        betsViewModel.shareBetClicked(betViewModel);
    }

    @Override
    public void onStreamIconClicked(boolean openStream, @Nullable String streamId,
                                    BetViewModel betViewModel, @Nullable StreamPlayerProvider streamPlayerProvider) {
        betsViewModel.onStreamIconClicked(betViewModel, openStream, streamId, streamPlayerProvider);
    }

    @Override
    public void streamRecycled(StreamPlayerProvider streamPlayerProvider) {
        betsViewModel.streamRecycled(streamPlayerProvider);
    }

    @Override
    public void onPitchIconClicked(boolean openPitch, @Nullable String pitchId, BetViewModel betViewModel) {
        betsViewModel.onPitchIconClicked(betViewModel, openPitch, pitchId);
    }

    @Override
    public void onStreamReplaysRequested(@Nullable LiveStreamDto liveStreamDto, @Nullable EventDto eventDto) {
        betsViewModel.onStreamReplaysRequested(liveStreamDto, eventDto);
    }

    @Override
    public void recycledStreamsPitches(BetViewModel betViewModel) {
        betsViewModel.recycledStreamsPitches(betViewModel);
    }

    @Override
    public Unit destroyStreamsAndPitches() {
        betsViewModel.destroyStreamsAndPitches();
        // Returns Unit because this method also serves as the stream context's Kotlin destroy
        // callback.
        return Unit.INSTANCE;
    }

    @Override
    public void recordTabSelectedAnalytics(int tabId) {
        betsViewModel.recordTabSelectedAnalytics(tabId);
    }

    @Override
    public void toggleUnsettledOnlyLiveFilter(boolean showOnlyLiveEvents) {
        betsViewModel.toggleUnsettledOnlyLiveFilter(showOnlyLiveEvents);
    }

    @Override
    public void toggleUnsettledCashoutFilter(boolean showCashoutBets) {
        betsViewModel.toggleUnsettledCashoutFilter(showCashoutBets);
    }

    @Override
    public void toggleSettledBetsFilter(BetFinalResult finalResult) {
        betsViewModel.toggleSettledBetsFilter(finalResult);
    }


    @Override
    public void onBetExpand(boolean expand, String betId) {
        betsViewModel.onBetExpand(expand, betId);
    }

    @Override
    public void onRebetClicked(BetViewModel betViewModel, @NonNull Function1<? super Boolean, Unit> onRecordRebetFinished) {

        // When the betslip already has legs, a confirmation dialog is shown: confirming runs the
        // rebet and cancelling reports false to the caller's callback. With an empty betslip or no
        // context, the rebet runs at once.
        BetslipViewModel betslip = betSlip.getBetslip();
        Context context = getContext();

        if (betslip != null && !betslip.getBetSlipLegs().isEmpty() && context != null) {
            H.showDialog(
                    context, null,
                    context.getString(R.string.bets___rebet_clear_betslip), true,
                    () -> rebetAction(betViewModel, onRecordRebetFinished),
                    () -> onRecordRebetFinished.invoke(false)
            );
        } else {
            rebetAction(betViewModel, onRecordRebetFinished);
        }
    }

    @Override
    public void onAiCardsClicked(BetViewModel betViewModel) {
        betsViewModel.onAiCardsClicked();
        String route = betsViewModel.getAiCardsRoute(betViewModel);
        navigateToMyAccountRoute(route);
    }

    @Override
    public void onBetHistoryClicked(int position) {
        String route = betsViewModel.getBetHistoryRoute(position);
        navigateToMyAccountRoute(route);
    }

    @Override
    public void onCashoutInfoClicked() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra(URL_EXTRA, betsViewModel.getCashoutInfoUrl());
            intent.putExtra(JAVASCRIPT_ENABLED_EXTRA, true);
            activity.startActivity(intent);
        }
    }

    private void rebetAction(BetViewModel betViewModel, @NonNull Function1<? super Boolean, Unit> onRecordRebetFinished) {
        String betslipId = betViewModel.getBet().getBetslipId();

        // Bets with no betslip id are skipped without a call to onRecordRebetFinished, so the
        // caller gets no result for them.
        if (betslipId != null) {
            List<String> betIds = Collections.singletonList(betViewModel.getBetId());
            // Only this bet's id is re-added from its betslip; an empty response goes to
            // showRebetEmptyResponseError.
            betSlip.addBetsToBetslipByIds(betslipId, betIds, onRecordRebetFinished, this::showRebetEmptyResponseError);
            betsViewModel.rebetClicked(betViewModel);
        }
    }

    @Nullable
    private Unit showRebetEmptyResponseError(String error) {
        // Null is returned as the Unit for the Kotlin function type; the dialog appears only while
        // the fragment is visible.
        if(dialogErrorContract != null) {
            dialogErrorContract.showDialogError(error);
        }

        return null;
    }

    @NonNull
    private Unit clearScreenOnCallback() {
        // Window flags are changed only while the activity is alive and not finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }


    @NonNull
    private Unit keepScreenOnCallback() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }

    private Unit setScreenOrientationFlag(int orientation) {
        // Tablets keep their orientation, so fullscreen streams rotate the screen only on phones.
        if(getActivity() != null && !getActivity().isFinishing() && !H.isTablet()) {
            getActivity().setRequestedOrientation(orientation);
        }

        return Unit.INSTANCE;
    }

    private Unit onStreamReplayClick(@NonNull String streamIdBeingReplayed, @NonNull String replayUrl) {
        betsViewModel.onStreamReplayClick(streamIdBeingReplayed, replayUrl);
        return Unit.INSTANCE;
    }


    private Unit onStreamReplayCloseClick() {
        betsViewModel.onStreamReplayCloseClick();
        return Unit.INSTANCE;
    }

    private Unit onStreamReplaysButtonClick() {
        betsViewModel.onStreamReplaysButtonClick();

        return Unit.INSTANCE;
    }

    private Unit onStreamClick(boolean openStream) {
        betsViewModel.onStreamClick(openStream);
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        // The player is destroyed before the superclass tears the view down, so no stream keeps
        // running without a view.
        if(streamPlayerStreamPlayerProviderContext != null) {
            streamPlayerStreamPlayerProviderContext.playerDestroy();
        }

        super.onDestroyView();
    }

    @Override
    public void isBecomingVisible() {
        super.isBecomingVisible();

        // Error dialogs are enabled again each time the fragment becomes visible.
        dialogErrorContract = this;

        // The adapter gets back the last tab pressed; while betTab is -1 it keeps its own tab.
        if (mRecyclerViewAdapter instanceof BetsAdapter && betTab != -1) {
            ((BetsAdapter) mRecyclerViewAdapter).setCurrentSelectedTab(betTab);
        }

        if (getActivity() != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "Bets");
        }
    }

    @Override
    public void isHiding() {
        super.isHiding();
        dialogErrorContract = null;

        // Hiding stops replays and destroys the player so that streams do not keep playing in the
        // background.
        betsViewModel.replaysStop();
        if(streamPlayerStreamPlayerProviderContext != null) {
            streamPlayerStreamPlayerProviderContext.playerDestroy();
        }
    }

    /**
     * Switches back to the first tab and scrolls the list to the top.
     * Returns false while refreshing or when the views are not ready.
     */
    private boolean resetHandler() {

        // Reset is handled only when the swipe layout, adapter and RecyclerView all exist.
        boolean isHandled = mSwipeRefreshLayout != null  &&
                mRecyclerViewAdapter != null &&
                mRecyclerView != null;

        if (!isHandled) {
            return false;
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            return false;
        }

        try {
            if (mRecyclerViewAdapter instanceof BetsAdapter) {
                // When the adapter is a BetsAdapter, any tab other than 0 is switched back to tab
                // 0.
                int currentTad = ((BetsAdapter) mRecyclerViewAdapter).getCurrentSelectedTab();

                if (currentTad != 0) {
                    ((BetsAdapter) mRecyclerViewAdapter).setCurrentSelectedTab(0);
                }
            }

            // The list scrolls smoothly to the top only when it is not already there.
            int scrolledY = mRecyclerView.computeVerticalScrollOffset();


            if (scrolledY != 0) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        } catch (Exception x) {
            H.handleEx(x);
        }

        // Returns true even when an exception was caught above, so the reset counts as handled.
        return true;
    }

    public void setBetTab(int betTab) {
        this.betTab = betTab;
    }

    private void refreshSettledBets() {

        // The spinner shows and the cached settled bets from betsHelper are pushed first, so the
        // current list stays on screen while the reload runs.
        toggleRefreshingView(true);

        // Always show the existing list while pulling to refresh.
        betsViewModel.settledUpdated(betsHelper.getSettledBets());

        // Success and failure both just hide the spinner; the list itself arrives through the
        // observed flow.
        Function0 onClearSettledBetsSuccess = () -> {
            toggleRefreshingView(false);
            return null;
        };

        Function0 onClearSettledBetsFailure = () -> {
            toggleRefreshingView(false);
            return null;
        };

        betsViewModel.refreshSettledBets(onClearSettledBetsSuccess, onClearSettledBetsFailure);
    }

    private void toggleRefreshingView(boolean show) {
        // Every call re-enables scrolling, whether the spinner is being shown or hidden.
        if (mLayoutManager != null) {
            mLayoutManager.setScrollEnabled(true);
        }

        // The refreshing state changes only when it differs from the requested one, so repeated
        // calls do nothing.
        if (!mSwipeRefreshLayout.isRefreshing() && show) {
            mSwipeRefreshLayout.setRefreshing(true);
        } else if (mSwipeRefreshLayout.isRefreshing() && !show) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showDialogError(@NotNull String message) {
       // Shows the message in a plain dialog with no title.
       H.showDialog(getContext(), null, message);
    }

    @Override
    public void loadBookCode(@NonNull String value) {
        BetslipViewModel betslip = betSlip.getBetslip();
        Context context = getContext();

        // This uses the same confirmation as rebet, but cancelling passes a null action, so
        // nothing is reported back.
        if (betslip != null && !betslip.getBetSlipLegs().isEmpty() && context != null) {
            H.showDialog(
                    context, null,
                    context.getString(R.string.bets___rebet_clear_betslip), true,
                    () -> loadBookCodeAction(value),
                    null
            );
        } else {
            loadBookCodeAction(value);
        }
    }

    private void loadBookCodeAction(String value) {

        // The view model is told that loading started before the betslip request is sent.
        betsViewModel.loadBookCode();

        betSlip.loadBookCode(value, () -> {
            //success response
            betsViewModel.updateBookCodeErrorState(null);
            return null;
        }, (booleanValue, message) -> {
            // A true flag shows the message as a dialog, only while the fragment is visible; false
            // shows it as an inline error on the book-code card.
            if (booleanValue) {
                if (dialogErrorContract != null) {
                    dialogErrorContract.showDialogError(message);
                }
            } else {
                betsViewModel.updateBookCodeErrorState(message);
            }
            return null;
        });
    }

    @Override
    public void expandCard(boolean isExpanded) {
        // collapse
        if (!isExpanded && getActivity() != null) {
            // The keyboard is hidden on collapse; the view model records the expanded state in
            // either case.
            H.hideSoftKeyboard(getActivity());
        }
        betsViewModel.expandLoadBookCode(isExpanded);
    }

    @Override
    public void validateBookCode(@NonNull String processedValue) {
        //validation
        betsViewModel.validateBookCode(processedValue);
    }

    public void navigateToMyAccountRoute(String route) {
        Activity activity = getActivity();
        if (activity != null) {
            // The route travels under URL_EXTRA to MyAccountActivity, which both the AI cards and
            // bet history actions use.
            Intent intent = new Intent(activity, MyAccountActivity.class);
            intent.putExtra(URL_EXTRA, route);
            activity.startActivity(intent);
        }
    }


    @Override
    public void showTaxDialog(@NonNull View view, @NonNull TaxationDto taxation) {
        // No dialog appears without a context.
        if (getContext() == null) return;

        // The server's skip-fees-charge flag decides showWho, which is passed on to the tax
        // dialog.
        boolean showWho = localConfiguration.getServerConfiguration().isSkipFeesChargeEnabled();
        TaxDialog.Companion.create(getContext(), view, taxation, showWho).show();

    }
}
