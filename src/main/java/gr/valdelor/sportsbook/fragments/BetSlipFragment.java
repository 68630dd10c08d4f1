/*
 * Shows and drives the betslip screen. It builds a view and a presenter, fills a RecyclerView
 * adapter with legs, bets and bonus tokens, and sends the adapter's callbacks back into the shared
 * BetSlip singleton. It also observes that singleton, so each change rebuilds the rows, totals,
 * tax, offer and error views. Stake edits go to BetSlip after a Timer delay, while
 * setMultiplesLocally recomputes the totals from UI amounts at once. Placing a bet runs a
 * geolocation check first, then BetSlip.placeBet, whose result is routed to receipt, overask or
 * error handling. Injection in onAttach must come before onCreate, and the bubble view from
 * onViewCreated must exist before onStart registers listeners.
 */
package gr.valdelor.sportsbook.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.dependencyinjection.ViewFactory;
import common.enums.BetslipBonusTokenType;
import common.helpers.AnalyticsEngine;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.DateFormatHelper;
import common.helpers.VelveTecHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocalConfigurationExtensions;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TaxHelper;
import common.helpers.UserPreferences;
import common.helpers.analytics.betslip.BetslipAnalyticsEvent;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.analytics.screenview.ScreenViewPage;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.interfaces.DiActivityComponent;
import common.models.CommonSbCasinoConfiguration;
import common.models.OddsChangeDto;
import common.models.sportsbook.MatchComboDto;
import common.views.betslipbubble.BetslipBubbleViewInterface;
import common.views.limits.helpers.LimitsHelper;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.betslip.BetslipAdapter;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetslipBonusResultString;
import gr.valdelor.sportsbook.helpers.DecimalInputFilterHelper;
import gr.valdelor.sportsbook.helpers.EventFragmentIntent;
import gr.valdelor.sportsbook.helpers.OddsChange;
import gr.valdelor.sportsbook.helpers.OveraskDataFormatter;
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts;
import gr.valdelor.sportsbook.helpers.ValidationService;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.helpers.dialogs.TaxDialog;
import gr.valdelor.sportsbook.interfaces.BetslipContract;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.BetAmountsDto;
import gr.valdelor.sportsbook.models.QuickstakeAmountsDto;
import gr.valdelor.sportsbook.models.TaxationDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLimitsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto;
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterConfigDto;
import gr.valdelor.sportsbook.models.options.BetUpdateOptions;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.presenters.BetslipPresenter;
import gr.valdelor.sportsbook.signalR.SignalRController;
import gr.valdelor.sportsbook.viewModels.BetSlipTempError;
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel;
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel;
import gr.valdelor.sportsbook.viewModels.LiveInfoConfigViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Observer receives BetSlip changes in update(), and the three listener interfaces take bubble,
 * view and BetSlip callbacks. The same instance is registered with each source, and each
 * registration is undone in a matching lifecycle method.
 */
public class BetSlipFragment extends BaseFragment implements Observer, BetslipBubbleViewInterface.BetslipBubbleViewInterfaceListener, BetslipContract.BetslipViewInterface.BetslipViewInterfaceListener, BetSlip.OnBetslipActionListener {

    public static final String BULLET = "\u2022";
    /**
     * Delay in milliseconds that handleMaxButtonPress passes to updateBetslipAmount, so a filled
     * maximum goes through the same timed update path as typed amounts.
     */
    public static final int DELAY = 300;
    public static final String TAB = "\t";

    /**
     * Taken from the BetSlip singleton in onCreate. fillBonusListAfterValidation uses it to turn a
     * token's rules into the bet tags that are currently valid, but only when client-side token
     * validation is on.
     */
    private ValidationService validationService;
    /**
     * Guard against a second placement while one is running. onPlaceBetPressed sets it, and each
     * placement outcome (result, geolocation failure, cancel, nothing to place, logged out) clears
     * it again.
     */
    private boolean mPlacePressed;
    /**
     * Snapshot of the legs taken in createBetRows. setupTabsVisibility reads its size, so
     * createBetRows must run before refreshBetRows reaches that call.
     */
    private List<BetslipLegViewModel> mBetLegs;

    @Inject VelveTecHelper mVelveTecHelper;
    @Inject AnalyticsEngine analyticsEngine;
    @Inject ViewFactory viewFactory;
    @Inject SignalRController signalRController;
    @Inject SportsbookFlow sportsbookFlow;
    @Inject BetslipNetworkServiceControllerIf betslipNetworkServiceController;
    @Inject RealTimeConfigurationHelper realTimeConfigurationHelper;
    @Inject DeepLinkJavascriptImpl deepLinkJavascript;
    @Inject AccaBonusHelper accaBonusHelper;
    @Inject LocalConfiguration localConfiguration;
    @Inject DecimalInputFilterHelper betslipQuickstakeFilterHelper;
    @Inject TaxHelper taxHelper;
    @Inject DateFormatHelper dateFormatHelper;
    @Inject BetBuilderBoosterHelper betBuilderBoosterHelper;
    @Inject BetBuilderBoosterFormatter betBuilderBoosterFormatter;
    @Inject OveraskDataFormatter overaskDataFormatter;

    /**
     * The BetSlip singleton captured in onCreate. This fragment observes it, registers as its
     * action listener and changes its amounts, tab and enabled bonus token.
     */
    private BetSlip mBetslip;

    ScrollView contentHolder;
    /**
     * update() treats a null value in this field or in mBetsView as "views not built yet" and
     * takes the cleared-betslip path.
     */
    LinearLayout mBetPartsView;
    LinearLayout mBetsView;
    LinearLayout mBetsHolder;
    LinearLayout mBetsSystemsHolderView;
    LayoutInflater mInflater;

    private BetslipBubbleViewInterface betslipButton;

    /**
     * Gates the invalid-token dialog so only one is shown at a time. The dialog's OK action sets
     * it back to true.
     */
    private Boolean errorMsgNotDisplayed = true;

    /**
     * Host callbacks for closing, clearing, login and placement results. Every use checks it for
     * null first, so a fragment without a listener just skips those notifications.
     */
    private OnBetSlipFragmentListener mOnBetSlipFragmentListener;

    /**
     * Bets of the current tab, set in createBetRows. updateTaxBackView passes them to the
     * presenter to decide whether the tax-back amount is shown.
     */
    private List<BetslipBetViewModel> mBets;

    /**
     * Last tax dialog created by showTaxDialog. refreshTaxDataWithServerValues updates it in place
     * while it is showing and placement is enabled.
     */
    TaxDialog taxDialog;

    /**
     * Delay timer for stake updates. A cancelled java.util.Timer cannot schedule again, so
     * updateBetslipAmount replaces it after each cancel.
     */
    private Timer mTimer;
    /**
     * Current betslip view model. It is read in onCreateView and replaced in update() whenever
     * BetSlip sends a new BetslipViewModel. Many methods check it for null, because BetSlip may
     * have no betslip.
     */
    private BetslipViewModel mBetSlipViewModel;
    /**
     * Last taxation data given to refreshTaxDataWithServerValues, whether it came from the server,
     * was built locally, or is null. onTaxInfoPressed hands it to the dialog.
     */
    private TaxationDto taxationDto;

    private LiveInfoConfigViewModel liveInfoConfigViewModel;
    /**
     * Built once in onCreate from the polling flow. It is observed only between isBecomingVisible
     * and isHiding.
     */
    private LiveData<LiveInfoConfigViewModel> liveInfoConfigViewModelLiveData;

    private RecyclerView recyclerView;
    private LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Created in onCreateView with one callback per user action on a row. updateBetSlip feeds it
     * legs, bets and tokens.
     */
    private BetslipAdapter betslipAdapter;
    private BetslipContract.BetslipViewInterface betslipView;
    private BetslipContract.BetslipPresenterInterface betslipPresenter;

    /**
     * Stops live event info while hidden: the view model stops listening and the SignalR
     * subscription is dropped. Observers are removed only when a view exists, because
     * getViewLifecycleOwner throws when there is no view.
     */
    @Override
    public void isHiding() {
        if(mBetSlipViewModel != null){
            mBetSlipViewModel.unregisterLiveEventsInfoChanged();
        }
        signalRController.unsubscribe(9, true);
        if (getView() != null) {
            liveInfoConfigViewModelLiveData.removeObservers(getViewLifecycleOwner());
        }
        super.isHiding();
    }

    @Override
    public void isBecomingVisible() {
        // Observes with the view lifecycle owner, so the observation also ends when the view is
        // destroyed. It is undone explicitly in isHiding.
        liveInfoConfigViewModelLiveData.observe(getViewLifecycleOwner(), this::liveEventInfoConfigCallback);
        super.isBecomingVisible();
    }

    /**
     * A null config is ignored. Either way the config is handed to the view model before
     * registering or unregistering, so the view model always holds the latest setting. The SignalR
     * subscription is added even when there is no view model yet.
     */
    private void liveEventInfoConfigCallback(LiveInfoConfigViewModel liveInfoConfigViewModel) {
        if(liveInfoConfigViewModel == null) return;
        if(liveInfoConfigViewModel.getLiveEventsInfoSubscriptionEnabled()){
            if(mBetSlipViewModel != null) {
                this.mBetSlipViewModel.setLiveInfoConfigViewModel(liveInfoConfigViewModel);
                this.mBetSlipViewModel.registerLiveEventsInfoChanged();
            }
            // subscribe() is called without handlers, and the result is not kept.
            signalRController.addLiveEventInfoSubscription().subscribe();
        }else{
            if(mBetSlipViewModel != null) {
                this.mBetSlipViewModel.setLiveInfoConfigViewModel(liveInfoConfigViewModel);
                this.mBetSlipViewModel.unregisterLiveEventsInfoChanged();
            }
        }
    }

    /**
     * Public no-argument constructor, which Android needs to re-create fragments.
     */
    public BetSlipFragment() {
    }

    public static BetSlipFragment newInstance() {
        return new BetSlipFragment();
    }

    private static final String X_POSITION = "xposition";
    private static final String Y_POSITION = "yposition";

    /**
     * Stores the anchor coordinates in the arguments. onCreateView reads them back and passes them
     * to the view factory to position the betslip view.
     */
    public static BetSlipFragment newInstance(int xPos, int yPos) {
        BetSlipFragment fragment = new BetSlipFragment();
        Bundle args = new Bundle();
        args.putInt(X_POSITION, xPos);
        args.putInt(Y_POSITION, yPos);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnBetSlipFragmentListener(OnBetSlipFragmentListener onBetSlipFragmentListener) {
        mOnBetSlipFragmentListener = onBetSlipFragmentListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof DiActivityComponent) {
            ((DiActivityComponent) getActivity()).getActivityDiComponent().inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTitle("BetslipFragment");
        screenViewPage = new ScreenViewPage.Betslip();
        super.onCreate(savedInstanceState);

        // The singleton is captured once. Its observer and listener registrations later refer to
        // this same instance.
        mBetslip = BetSlip.getInstance();
        mTimer = new Timer();
        if(BetSlip.getInstance() != null)
            validationService = BetSlip.getInstance().getValidationService();

        // The flow is converted once per fragment instance. Observing only starts in
        // isBecomingVisible.
        liveInfoConfigViewModelLiveData = FlowLiveDataConversions.asLiveData(realTimeConfigurationHelper.getPollingLiveInfoResult());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            H.hideSoftKeyboard(getActivity());
        }
        mInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_betslip, container, false);

        // getArguments() must be non-null here, as set by newInstance(int, int). Without arguments
        // this line fails.
        betslipView = viewFactory.getBetslipView(view, getArguments().getInt(X_POSITION), getArguments().getInt(Y_POSITION));
        // A new presenter is built every time the view is created, bound to the new view.
        betslipPresenter = new BetslipPresenter(betslipView, analyticsEngine, betslipQuickstakeFilterHelper, localConfiguration);

        // The view model can be null when BetSlip has no betslip. The tabs are set up only when it
        // exists.
        mBetSlipViewModel = BetSlip.getInstance().getBetslip();

        if (mBetSlipViewModel != null) {
            betslipView.initBetslipTabs(mBetSlipViewModel.getBetSlipTabsArguments());
        }

        mBetsHolder = (LinearLayout) view.findViewById(R.id.ll_bets_holder);

        boolean isLoggedIn = SbCasinoUserHelper.Companion.getInstance().isLoggedIn();

        // Shows the incognito label or the formatted total betting balance. Logged-out users, or
        // users with no balance object, get the balance row hidden.
        if (isLoggedIn && SbCasinoUserHelper.Companion.getInstance().getBalance() != null) {
            betslipView.setBalanceText(UserPreferences.isIngognito() ?
                        H.getString(R.string.generic___incognito) : SbCasinoUserHelper.Companion.getInstance().getBalance().getTotalBettingBalanceFormatted());
        } else {
            betslipView.setBalanceVisibility(View.GONE);
        }

        mBetsSystemsHolderView = (LinearLayout) view.findViewById(R.id.ll_bet_system_holder);

        betslipView.setSettingState(isLoggedIn);
        // The higher-odds box is ticked for both the HIGHER and ALL settings, and the all-odds box
        // only for ALL. So ALL shows both ticked.
        betslipView.setHigherOddsAcceptChecked(SbCasinoUserHelper.Companion.getInstance().getLoggedInData().getAcceptOddsChanges() == OddsChange.HIGHER.getOddsChangeSettingId()
                                                || SbCasinoUserHelper.Companion.getInstance().getLoggedInData().getAcceptOddsChanges() == OddsChange.ALL.getOddsChangeSettingId());
        betslipView.setAllOddsAcceptChecked(SbCasinoUserHelper.Companion.getInstance().getLoggedInData().getAcceptOddsChanges() == OddsChange.ALL.getOddsChangeSettingId());
        betslipPresenter.setupQuickstakeEdit(mBetSlipViewModel);

        recyclerView = view.findViewById(R.id.rv_betslip);
        recyclerViewLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        // The adapter callbacks below are, in order: group change sheet, stake change, leg
        // removal, local totals, event navigation, bonus token toggle, max button, keyboard
        // scroll, acca terms, void-player toggle, void-player article, booster selection and
        // booster article. Each returns null or Unit to satisfy its Kotlin function type.
        betslipAdapter = new BetslipAdapter(
                viewFactory,
                LocalConfiguration.getInstance(),
                SbCasinoUserHelper.Companion.getInstance(),
                analyticsEngine,
                dateFormatHelper,
                (_iDeleteLegs) -> {
                    // Opens a bottom sheet listing the legs to delete, attached to the parent
                    // fragment manager.
                    BetSlipGroupChangeBottomSheetDialogFragment bottomSheetDialogFragment = BetSlipGroupChangeBottomSheetDialogFragment.Companion.newInstance(_iDeleteLegs);
                    bottomSheetDialogFragment.show(getParentFragmentManager(), null);
                    return null;
                },
                (_iBet, _iSoftRaw, _iAfterMs) -> {
                    // Ignores the change when the bet or the raw text is missing. Otherwise it
                    // starts the timed amount update, and with a token enabled it stamps the token
                    // id on the bet, refreshes that bet's state locally and redraws.
                    if (_iBet != null && _iSoftRaw != null) {
                        updateBetslipAmount(_iBet, _iSoftRaw,_iAfterMs);
                        // Apply the enabled bonus token to the bet
                        if(mBetslip.getEnabledBonusToken() != null) {
                            _iBet.getModel().setBonusTokenId(String.valueOf(mBetslip.getEnabledBonusToken().getId()));
                            mBetSlipViewModel.refreshBetStateDependingOnTokenLocally(_iBet);
                            betslipAdapter.notifyDataSetChanged();
                        }
                    }
                    return null;
                },
                (_iLegId) -> {
                    // Clears the whole betslip when there is none, when only one selection is
                    // left, or when no leg id is given. Otherwise only that leg is removed, and
                    // the badge is refreshed afterwards through the method reference.
                    if (BetSlip.getInstance().getBetslip() == null || BetSlip.getInstance().getBetslip().getSelectionsIndex().size() == 1 || _iLegId == null) {
                        betslipPresenter.onClearBetslip(BetSlip.getInstance());
                    } else {
                        BetSlip.getInstance().removeLegFromBetSlip(_iLegId, this::betslipBubbleSetBadgeCount);
                    }
                    return null;
                },
                () -> {
                    // Recomputes totals from the UI amounts without waiting for the server.
                    setMultiplesLocally();
                    return null;
                },
                (_iEventFragmentIntent) -> {
                    navigateToEventAndCloseBetslip(_iEventFragmentIntent);
                    return null;
                },
                (_iBonusToken, _iEnabled) -> {
                    // Enabling captures the sorted bets first, sets the token, zeroes every stake
                    // at once and animates the button to the token colour. Disabling resets the UI
                    // instead. Both paths then refresh the model and rebind the adapter.
                    if (_iEnabled) {
                        List<BetslipBetViewModel> bets = mBetslip.getBetslip().getSortedBets();
                        mBetslip.setEnabledBonusToken(_iBonusToken);
                        resetAmountsToZeroNoDelay(bets);
                        if (_iBonusToken != null) {
                            changePlacementButtonColor(true, _iBonusToken.getType());
                        }
                    } else {
                        resetUiAfterClosingBonusToken();
                    }

                    mBetslip.getBetslip().refreshData();
                    updateBetSlip();
                    return null;
                },
                (_iBet, _iHint) -> {
                    // Forwards the bet and its hint. handleMaxButtonPress fills the maximum only
                    // when the hint is non-empty.
                    handleMaxButtonPress(_iBet, _iHint);
                    return null;
                },
                (_iPosition) -> {
                    // Scrolls only when the item is the last visible one and is not fully shown:
                    // its end (the keyboard) to the list's end, also where the item is taller than the list.
                    boolean isLastItem = _iPosition == recyclerViewLayoutManager.findLastVisibleItemPosition();
                    // Example: if the last visible item ends at 1200 px in a 1000 px list, the
                    // list scrolls by 200 px, so the item's bottom lines up with the list's
                    // bottom.
                    if (isLastItem && _iPosition != recyclerViewLayoutManager.findLastCompletelyVisibleItemPosition()) {
                        recyclerView.scrollBy(0, recyclerViewLayoutManager.findViewByPosition(_iPosition).getBottom() - recyclerView.getHeight());
                    }
                    return null;
                },
                () -> {
                    // Without acca bonus config there is no article to open, so nothing is sent or
                    // opened.
                    if (localConfiguration.getServerConfiguration().getAccaBonusConfig() == null) {
                        return Unit.INSTANCE;
                    }
                    analyticsEngine.send(BetslipAnalyticsEvent.Companion.getAccaBonusTNCClickEvent());
                    String url = localConfiguration.getServerConfiguration().getAccaBonusConfig().getArticleUrl();
                    // Only the first leg decides between the regular and the virtuals article URL.
                    if (!betslipAdapter.getLegs().isEmpty() && betslipAdapter.getLegs().get(0).getModel().isVirtual()) {
                        url = localConfiguration.getServerConfiguration().getAccaBonusConfig().getArticleUrlVirtuals();
                    }
                    deepLinkJavascript.setDeepLinkUrl(url);
                    deepLinkJavascript.executeDeepLinkAction();
                    return Unit.INSTANCE;
                },
                (_iBetslip, _iSelected) -> {
                    // A selected flag opens the confirmation sheet. Otherwise the leg is toggled
                    // directly with the negation of its current flag, so a leg with the flag on is
                    // toggled with false, and that same value goes to analytics.
                    if (_iSelected) {
                        showBetBuilderVoidNotStartingPlayerBottomSheet(_iBetslip);
                    } else {
                        boolean isDisablingVoidNotStartingPlayer = !_iBetslip.isVoidNotStartingPlayersSelected();
                        BetSlip.getInstance().toggleVoidNotStartingPlayer(_iBetslip.getLegId(), isDisablingVoidNotStartingPlayer);
                        analyticsEngine.send(
                                BetslipAnalyticsEvent.Companion.getVoidNonStartingPlayerCheckedEvent(getBetSlipTabId(), isDisablingVoidNotStartingPlayer)
                        );
                    }
                    return null;
                },
                () -> {
                    // Without betslip configuration there is no article URL, so nothing opens.
                    if (localConfiguration.getServerConfiguration().getBetslipConfiguration() == null) {
                        return Unit.INSTANCE;
                    }

                    String link = localConfiguration.getServerConfiguration().getBetslipConfiguration().getVoidNotStartingPlayerArticleUrl();
                    deepLinkJavascript.setDeepLinkUrl(link);
                    deepLinkJavascript.executeDeepLinkAction();
                    return Unit.INSTANCE;
                },
                (_iLegId) -> {
                    // Booster selection: any other selected booster is cleared first, then the new
                    // leg id is stored, the offer view is refreshed and its amount is requested
                    // asynchronously.
                    if (mBetSlipViewModel == null) {
                        return null;
                    }
                    unselectPreviousBetBuilderBooster(_iLegId);
                    mBetSlipViewModel.setSelectedBetBuilderBoosterId(_iLegId);
                    showBetBuilderBooster(getBetSlipTabId(), false);
                    calculateBetBuilderBoosterAmount();
                    return null;
                },
                () -> {
                    // Uses the first bet builder booster config. A null config means no article
                    // opens.
                    BetBuilderBoosterConfigDto config = LocalConfigurationExtensions.INSTANCE.getFirstBetBuilderConfig(localConfiguration);
                    if (config == null) {
                        return Unit.INSTANCE;
                    }

                    String articleUrl = config.getArticleUrl();
                    deepLinkJavascript.setDeepLinkUrl(articleUrl);
                    deepLinkJavascript.executeDeepLinkAction();
                    return Unit.INSTANCE;
                }
        );
        // The adapter gets its data before it is attached to the RecyclerView.
        updateBetSlip();
        recyclerView.setAdapter(betslipAdapter);

        mBetPartsView = (LinearLayout) mBetsHolder.findViewById(R.id.ll_bet_parts);
        mBetsView = (LinearLayout) mBetsHolder.findViewById(R.id.ll_bet_systems);
        contentHolder = (ScrollView) view.findViewById(R.id.sv_bets_holder);

        // This observation is removed in onDestroy, not in onDestroyView, so update() can run
        // while the fragment has no view. It guards for that with getView() and the view fields.
        mBetslip.addObserver(this);

        // Builds the rows, or tells the host to clear when the betslip is missing or invalid.
        createBetRows();

        betslipView.animateScale(true, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bubble view is created here, so onStart and betslipBubbleSetBadgeCount depend on
        // onViewCreated having run.
        betslipButton = viewFactory.getBetslipBubbleView(view, null);
        betslipView.setPlacementButtonEnabledState(getBetslipPlacementEnabled());

        betslipBubbleSetBadgeCount();

        // Makes this fragment the target of BetSlip's action callbacks (loading, overask,
        // receipt). onDestroyView sets the target back to null.
        BetSlip.getInstance().setOnBetslipFragmentActionListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are active only between onStart and onStop, so clicks are not handled while
        // the fragment is stopped.
        betslipButton.registerCommonListener(this);
        betslipView.registerCommonListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        betslipButton.unregisterCommonListener(this);
        betslipView.unregisterCommonListener(this);
    }

    @Override
    public void setLoadingState(boolean _iIsLoading) {
        betslipView.setLoading(_iIsLoading);
    }

    @Override
    public void showOveraskWaitingMessage() {
        // Overask text is shown only when the view model allows overask. Otherwise the overask
        // area is turned off. The waiting message is the fixed prefix plus the waiting time from
        // the overask data.
        if (!mBetSlipViewModel.isOveraskAvailable()) {
            betslipView.setOveraskEnabled(false);
            return;
        }
        OveraskDataDto overaskDataDto = mBetSlipViewModel.getOveraskDataDto();
        betslipView.setOveraskEnabled(true);
        String message = getString(R.string.betslip___overask_looking_into_request) + " "
                         + overaskDataDto.getOveraskWaitingTimeMessage();
        betslipView.setOveraskText(message, true);
    }

    @Override
    public void updateBetBuilderBooster(boolean _iIsLoading) {
        showBetBuilderBooster(getBetSlipTabId(), _iIsLoading);
    }

    @Override
    public void showReceipt(BetslipPlaceResponseDto betslipPlaceResponseDto) {
        handleBetPlacementResponse(betslipPlaceResponseDto);
    }

    private void betslipBubbleSetBadgeCount() {
        // Shows the leg count as text, or an empty badge when there is no view model or no legs.
        if (mBetSlipViewModel != null && mBetSlipViewModel.getLegCount() > 0) {
            betslipButton.refreshBadgeCount(String.format(Locale.getDefault(),"%d", mBetSlipViewModel.getLegCount()));
        } else {
            betslipButton.refreshBadgeCount("");
        }
    }

    /**
     * Only the host can close the betslip. Without a listener this does nothing.
     */
    private void closeBetslip() {
        if (mOnBetSlipFragmentListener != null) {
            mOnBetSlipFragmentListener.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // BetSlip's visible flag follows the resumed state of this fragment.
        BetSlip.getInstance().setVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        BetSlip.getInstance().setVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the action listener so BetSlip stops calling into a fragment that has no view.
        // Odds change highlights are dropped with the view.
        BetSlip.getInstance().setOnBetslipFragmentActionListener(null);
        BetslipViewModel model = mBetSlipViewModel;
        if (model != null) {
            model.clearOddsChangesMap();
        }
        if (getActivity() != null) {
            H.hideSoftKeyboard(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the betslip always drops the enabled bonus token, and refreshes the model so its
        // data no longer reflects that token.
        mBetslip.setEnabledBonusToken(null);
        if (mBetslip.getBetslip() != null) {
            mBetslip.getBetslip().refreshData();
        }
        // Stops observer callbacks before the host is told the fragment is destroyed.
        BetSlip.getInstance().deleteObserver(this);
        if (mOnBetSlipFragmentListener != null) {
            mOnBetSlipFragmentListener.destroyed();
        }
    }

    private void createBetRows() {
        // A missing or invalid betslip makes the host clear the screen, and no rows are built.
        if (BetSlip.getInstance().getBetslip() == null || !BetSlip.getInstance().getBetslip().isValid()) {
            if (mOnBetSlipFragmentListener != null) {
                mOnBetSlipFragmentListener.clearPressed();
            }
            return;
        }

        // Takes the legs and the bets of the current tab from the singleton, not from
        // mBetSlipViewModel.
        mBetLegs = BetSlip.getInstance().getBetslip().getBetSlipLegs();
        mBets = BetSlip.getInstance().getBetslip().getBetsForTabId(BetSlip.getInstance().getBetSlipTabId());

        // The returned list is not used here. The call matters for its side effects: it re-points
        // the enabled token at a fresh view model, or shows the invalid-token dialog.
        fillBonusListAfterValidation();

        refreshBetRows();

        if (mBetSlipViewModel != null) {
            // Errors found here are shown inline, because isPlayExecution is false.
            handleOveraskMessage(mBetSlipViewModel.getOveraskDataDto());
            handleErrors(mBetSlipViewModel.getModel().getErrors(), false);
        }
    }

    /**
     * Sums over bets with a positive UI amount. The stake total is amount times lines, and returns
     * are rounded by stake size: below 10 to 2 decimals, below 100 to 1, otherwise 0. Example with
     * rounding enabled: a stake of 150 at odds 1.85 gives 277.5, which rounds to 278.
     */
    public void refreshBetRows() {
        List<BetslipBetViewModel> betSlipBetViewModels = mBetSlipViewModel.getBetsForTabId(getBetSlipTabId());
        double returns = 0;
        double totalReturns = 0;
        double potentialReturnsFromAccaBonus = 0;
        float potentialReturnsFromAccaBonusNoFreebets = 0;
        int roundDecimals = 0;
        int totalLines = 0;
        for (int i = 0; i < betSlipBetViewModels.size(); i++) {
            BetslipBetViewModel betslipBetViewModel = betSlipBetViewModels.get(i);
            BetslipBetDto betslipBetDto = betslipBetViewModel.getModel();
            if(betslipBetDto != null && betslipBetViewModel.getUiAmount() > 0){
                returns += betslipBetViewModel.getUiAmount() * betslipBetDto.getNumOfLines();
                totalLines += betslipBetDto.getNumOfLines();
                if(betslipBetViewModel.getUiAmount() < 10) {
                    roundDecimals = 2;
                } else if(betslipBetViewModel.getUiAmount() < 100) {
                    roundDecimals = 1;
                } else {
                    roundDecimals = 0;
                }
                totalReturns += m2dRounding(betslipBetViewModel.getUiAmount() * betslipBetViewModel.getModel().getBetOdds(), roundDecimals);
                // Only single-line bets count toward the acca bonus. The no-freebets value is
                // reassigned on each such bet, so it holds the running single-line returns minus
                // the stake of the last such bet. Example: 10 at 2.0 and then 5 at 3.0 give 35 − 5
                // = 30.
                if(betslipBetDto.getNumOfLines() == 1){
                    potentialReturnsFromAccaBonus += m2dRounding(betslipBetViewModel.getUiAmount() * betslipBetViewModel.getModel().getBetOdds(), roundDecimals);
                    potentialReturnsFromAccaBonusNoFreebets = (float) (potentialReturnsFromAccaBonus - betslipBetViewModel.getUiAmount());
                }
            }
        }
        setupTabsVisibility(totalLines);

        setBetAmountText(returns);
        // With a freebet enabled, the total stake is taken out of the returns. Example: a stake of
        // 10 at odds 3.0 shows 20 instead of 30.
        formatReturns(totalReturns - (mBetslip.hasEnabledFreebet() ? returns : 0), returns);
        setZeroRakeInfoView();
        setErrorView();
        setWarningView();
        // The acca offer takes the shared offer slot first. The bet builder booster is shown only
        // when the acca offer is not.
        if(!showAccaBonus(getBetSlipTabId(), potentialReturnsFromAccaBonusNoFreebets)) {
            showBetBuilderBooster(getBetSlipTabId(), false);
        }
    }

    private void setZeroRakeInfoView() {
        if (mBetSlipViewModel != null) {
            betslipView.setZeroRakeInfoEnabled(mBetSlipViewModel.getShowZeroRakeInfo());
        }
    }

    private void setupTabsVisibility(int totalLines) {
        // Tabs and the line count appear only with more than one leg. Their totalLines value comes
        // from refreshBetRows.
        if(mBetLegs.size() > 1){
            betslipView.setTabsVisibility(true);
            betslipView.setTotalLinesVisibility(true);
            betslipView.setNumberOfBetsText(Integer.toString(totalLines));
        }else{
            betslipView.setTabsVisibility(false);
            betslipView.setTotalLinesVisibility(false);
        }
    }

    private void setWarningView() {
        // The warning view model recomputes its warnings here. Part-condition text, the action
        // flag and the missing selection count are read right after, from the same refresh.
        Set<String> warningsList = mBetSlipViewModel.getBetSlipWarningViewModel().refreshAndGetBetslipWarnings();
        String partConditionText = mBetSlipViewModel.getBetSlipWarningViewModel().getBetSlipPartConditionMsg();
        boolean hasPartConditionAction = mBetSlipViewModel.getBetSlipWarningViewModel().getShowPartConditionAction();
        int missingValidSelections = mBetSlipViewModel.getBetSlipWarningViewModel().getMissingValidSelections();

        betslipView.addWarningViews(warningsList, partConditionText, hasPartConditionAction, missingValidSelections);
    }

    private void setErrorView() {
        betslipView.setErrorViewVisibility(mBetSlipViewModel.getBetSlipErrorViewModel().isVisible() ? View.VISIBLE : View.GONE);
        betslipView.setErrorViewText(mBetSlipViewModel.getBetSlipErrorViewModel().getText());
    }

    private void navigateToEventAndCloseBetslip(@Nullable EventFragmentIntent _eventFragmentIntent) {
        // Null or ghost intents do nothing. Otherwise the betslip is closed before the event
        // screen opens.
        if (_eventFragmentIntent == null || _eventFragmentIntent.isGhost()) {
            return;
        }

        closeBetslip();

        MatchComboDto matchComboConfiguration = LocalConfiguration.getInstance().getServerConfiguration().getMatchComboConfiguration();
        boolean isEditBetBuilderDisabled = matchComboConfiguration != null && matchComboConfiguration.isEditBetBuilderDisabled();
        // Match combo mode is used only when the intent enables it and the server config does not
        // disable editing bet builders.
        boolean mcb = !isEditBetBuilderDisabled && _eventFragmentIntent.isMatchComboEnabled();

        showEventFragment(_eventFragmentIntent.getEventId(),
                _eventFragmentIntent.getSportId(),
                _eventFragmentIntent.getZoneId(),
                _eventFragmentIntent.getLeagueId(),
                _eventFragmentIntent.isVirtual(),
                mcb,
                _eventFragmentIntent.isLive(),
                true, "",
                sportsbookFlow);
    }

    private void setBetAmountText(double amount) {
        String message = H.getString(R.string.betslip___place_bet_caps_verb);
        // The button shows "place bet" followed by the formatted total stake, or the label alone
        // when the total is zero.
        if (amount > 0) {
            betslipView.setPlacementButtonText(String.format("%s %s", message, ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(amount)), false);
        } else {
            betslipView.setPlacementButtonText(String.format("%s", message), false);
        }

        BonusTokenViewModel bonus = BetSlip.getInstance().getEnabledBonusToken();
        // An enabled token replaces that label: risk-free text when the string exists, otherwise
        // fullbet or freebet text. requireNonNull throws if that string is missing.
        if (bonus != null) {
            if (bonus.getType() == BetslipBonusTokenType.RISK_FREE) {
                String riskFreeMessage = H.getString(R.string.betslip___risk_free);
                if (riskFreeMessage != null) {
                    betslipView.setPlacementButtonText(riskFreeMessage, true);
                }
            } else {
                int stringResId = bonus.getType() == BetslipBonusTokenType.FULLBET ? R.string.betslip___fullbet : R.string.betslip___freebet;
                String freeBetText = H.getString(stringResId);
                Objects.requireNonNull(freeBetText);
                betslipView.setPlacementButtonText(freeBetText, true);
            }
        }
    }

    /**
     * Three cases. A positive tax rate without server taxation builds the taxation locally from
     * returns, stake and token type. Server taxation, when present, is used as it is. With no tax
     * and no server data, the raw returns are shown.
     */
    private void formatReturns(double returns, double stake) {
        float taxRate = getTaxRate();
        TaxationDto taxationDto = mBetSlipViewModel.getBetslipTaxationForTabId(getBetSlipTabId());
        if (taxRate > 0f && taxationDto == null) {
            BonusTokenViewModel bonusTokenViewModel = BetSlip.getInstance().getEnabledBonusToken();
            BetslipBonusTokenType type = bonusTokenViewModel != null ? bonusTokenViewModel.getType() : BetslipBonusTokenType.NO_BONUS;
            TaxationDto dto = taxHelper.createTaxationDtoFrom(returns, stake, type);
            betslipView.setTaxHolderVisibility(View.VISIBLE);
            refreshTaxDataWithServerValues(dto, taxRate);
        } else if (taxationDto != null) {
            refreshTaxDataWithServerValues(taxationDto, taxRate);
        } else {
            // refreshTaxDataWithServerValues sets the returns to 0 with null data, so the raw
            // returns must be set after it, or the 0 would stay.
            refreshTaxDataWithServerValues(null, taxRate);
            mBetSlipViewModel.setPotentialReturns(returns);
            betslipView.setPotentialReturnsText(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(returns), 1.0f);
        }
    }

    /**
     * Returns the configured rate, or 0 when there is no taxation config, which turns off all tax
     * views. Display multiplies it by 100, so 0.15 shows as 15%.
     */
    private float getTaxRate() {
        CommonSbCasinoConfiguration config = LocalConfiguration.getInstance().getServerConfiguration();
        if (config.getTaxationConfig() != null) {
            return config.getTaxationConfig().getPercentage();
        } else {
            return 0f;
        }
    }

    /**
     * The returns and tax amounts are shown at full opacity when placement is enabled and at 0.2
     * otherwise. The dto is stored for the tax info dialog, even when it is null.
     */
    private void refreshTaxDataWithServerValues(TaxationDto taxationDto, float taxRate) {
        boolean button = getBetslipPlacementEnabled();
        float buttonAlpha = button ? 1 : 0.2f;
        this.taxationDto = taxationDto;

        if (taxRate > 0) {
            // Formats the percentage with 0 to 2 decimals. Example: a rate of 0.125 gives the fees
            // title with "12.5%".
            betslipView.setTaxTitleTextView(String.format(Locale.getDefault(), "%s %s%%",
                    H.getString(R.string.bets___fees), H.setFloatDecimals(100 * taxRate, 0, 2, Locale.getDefault())));
        }

        // An open dialog is refreshed only while placement is enabled, so it keeps the last values
        // during typing or pending updates.
        if (taxDialog != null && taxDialog.isShowing() && button) {
            taxDialog.refreshTaxValues(taxationDto);
        }

        double betslipPotentialReturns;
        if (taxationDto != null) {
            updateTaxToPayView(taxRate, buttonAlpha, taxationDto);

            // The tax-back row is considered only when some tax applies. updateTaxBackView then
            // shows it only for a positive tax-back amount.
            if (taxationDto.getTotalTax() > 0 || taxationDto.getTaxToPay() > 0) {
                updateTaxBackView(taxationDto);
            } else {
                betslipView.setTaxBackHolderVisibility(View.GONE);
            }

            // With taxation data, the shown returns are its net winnings. Without it they are 0.
            betslipPotentialReturns = taxationDto.getPotentialNetWinnings();
        } else {
            updateTaxToPayView(taxRate, buttonAlpha, null);

            betslipView.setTaxBackHolderVisibility(View.GONE);
            betslipPotentialReturns = 0.0d;
        }

        mBetSlipViewModel.setPotentialReturns(betslipPotentialReturns);
        betslipView.setPotentialReturnsText(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(betslipPotentialReturns), buttonAlpha);
    }

    private void updateTaxBackView(TaxationDto taxationDto) {
        // If no tax is left to pay, the full tax-back message is used. The amount in parentheses
        // is left out when the presenter reports a visible singles or system bet that has a stake.
        // If tax remains, the partial message shows both the tax-back and the total tax.
        if (taxationDto.getTaxBack() > 0) {
            betslipView.setTaxBackHolderVisibility(View.VISIBLE);
            String taxBack;
            if (taxationDto.getTaxToPay() == 0) {
                String knockText = betslipPresenter.singlesSystemHasAmountAndIsVisible(mBets, getBetSlipTabId()) ? ""
                        : String.format("(%s)", ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(taxationDto.getTaxBack()));
                taxBack = String.format(getString(R.string.betslip___taxback_full_no_parenthesis),
                        H.getString(R.string.app_name),
                        knockText);
            } else {
                taxBack = String.format(getString(R.string.betslip___taxback_partial),
                        H.getString(R.string.app_name),
                        ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(taxationDto.getTaxBack()),
                        ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(taxationDto.getTotalTax()));
            }
            betslipView.setTaxBackTextView(taxBack);
        } else {
            betslipView.setTaxBackHolderVisibility(View.GONE);
        }
    }

    private void updateTaxToPayView(float taxRate, float buttonAlpha, TaxationDto taxationDto) {
        // A zero or negative rate hides both tax rows. Otherwise the tax to pay (0 without data)
        // is shown, and flagged when the skip-fees config is on and the tax is positive.
        if (taxRate <= 0) {
            betslipView.setTaxHolderVisibility(View.GONE);
            betslipView.setTaxToPayTextView("", 1, View.GONE, false);
        } else {
            float taxToPay = 0.0f;
            if (taxationDto != null) {
                taxToPay = taxationDto.getTaxToPay();
            }

            boolean isFreebetWithSkipFees = skipFeesCharge() && (taxToPay > 0);

            betslipView.setTaxToPayTextView(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(taxToPay), buttonAlpha, View.VISIBLE, isFreebetWithSkipFees);
        }
    }

    private void showTaxDialog(View anchorView, final TaxationDto taxationDto) {
        if (getContext() == null) return;

        // Tax details in the dialog appear only when a booster or acca offer is available with the
        // current token and tax applies to bonuses.
        boolean isEnabledFreebetOnBetBuilderBooster = mBetSlipViewModel.isBetBuilderBoosterAvailable(
                getBetSlipTabId(), BetSlip.getInstance().mEnabledBonusToken
        );
        boolean isEnabledFreebetOnAccaBonus = mBetSlipViewModel.isAccaBonusAvailable(
                getBetSlipTabId(), BetSlip.getInstance().mEnabledBonusToken
        ) || isEnabledFreebetOnBetBuilderBooster;
        boolean shouldShowTaxDetails = isEnabledFreebetOnAccaBonus && taxHelper.isTaxAppliedOnBonuses();

        // A new dialog is created on every press and kept, so later tax refreshes can update it.
        taxDialog = TaxDialog.Companion.create(getContext(), anchorView, taxationDto, skipFeesCharge(), shouldShowTaxDetails, getTaxRate());
        taxDialog.show();
    }

    private boolean skipFeesCharge() {
        return localConfiguration.getServerConfiguration().isSkipFeesChargeEnabled();
    }

    private void handleMaxButtonPress(final BetslipBetViewModel _iBet, final String _iHint) {
        // Logged-out users are sent to login instead. Logged-in users get the limits for this bet
        // type and parts, fetched asynchronously.
        if(SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            BetSlip.getInstance().fetchLimits(_iBet.getModel().getBetType(), _iBet.getModel().getBetPartsTag(), new RunnableWithObject<BetslipLimitsDto>() {
                @Override
                public void run(BetslipLimitsDto limitsDto) {
                    // Nothing is filled when the hint is empty or no limits came back.
                    if (H.hasString(_iHint) && limitsDto != null) { // if betslip part has initial hint auto fill it with the maximum response
                        // Starting one above the maximum makes the min() below return the maximum
                        // when no capped token applies. Example: maximum 500 with a freebet of 20
                        // gives 20, and with no token gives min(501, 500) = 500.
                        float maxAmountBounded = limitsDto.getMaxAmount() + 1;
                        if (mBetslip.getEnabledBonusToken() != null && mBetslip.getEnabledBonusToken().getType() != BetslipBonusTokenType.RISK_FREE) {
                            maxAmountBounded = mBetslip.getEnabledBonusToken().getAmount();
                        }
                        maxAmountBounded = Math.min(maxAmountBounded, limitsDto.getMaxAmount());
                        // The UI amount is set and redrawn at once, then the server update follows
                        // after DELAY milliseconds through the timed path.
                        _iBet.setUiAmount(m2dRounding(maxAmountBounded, 2));
                        betslipAdapter.notifyDataSetChanged();
                        updateBetslipAmount(_iBet, formatAmount(maxAmountBounded), DELAY);
                        if (mBetslip.getEnabledBonusToken() != null) {
                            _iBet.getModel().setBonusTokenId(String.valueOf(mBetslip.getEnabledBonusToken().getId()));
                        }
                    }
                }
            });
        } else {
            if (mOnBetSlipFragmentListener != null) {
                mOnBetSlipFragmentListener.handleLogin();
            }
        }
    }

    private String formatAmount(double _iAmount) {
        return H.setFloatDecimals(_iAmount, 0, 2, Locale.getDefault());
    }

    /**
     * Extra delay for overask errors: the wait is nextInt(RANGE) + LOWER, so 10 to 14 seconds.
     */
    public static final int RANGE_BOUND_OVERASK_DELAY_SECS = 5;
    public static final int LOWER_BOUND_OVERASK_DELAY_SECS = 10;

    private void updateBetslipAmount(final @Nullable BetslipBetViewModel _iBet, final String _iSoftNumber, int _iAfter) {
        // Marks typing in progress and disables placement until the delayed update runs. The
        // earlier pending update is dropped, so only the latest amount is sent.
        mBetslip.setAmountTypingInProgress(true);
        betslipView.setPlacementButtonEnabledState(false);
        mTimer.cancel();

        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            // Runs on the Timer's background thread after _iAfter milliseconds, not on the main
            // thread.
            @Override
            public void run() {
                // A missing or fake betslip, or a null bet, sends nothing.
                if (BetSlip.getInstance().getBetslip() == null || BetSlip.getInstance().getBetslip().isFake() || _iBet == null) {
                    return;
                }

                BetslipBetDto bet = _iBet.getModel();
                // Counts the request before sending it. getBetslipPlacementEnabled keeps placement
                // off while this count is not zero.
                BetSlip.getInstance().increaseUpdateAmount();
                BetUpdateOptions options = new BetUpdateOptions(bet.getBetPartsTag(),
                        bet.getBetType(),
                        _iSoftNumber,
                        getBetSlipTabId());
                options.setBetslipTabId(getBetSlipTabId());

                // With a token enabled, a non-zero amount sends the token list and the chosen
                // token id, and a zero amount removes the token id from the bet.
                if(mBetslip.getEnabledBonusToken() != null) {
                    BigDecimal zero = new BigDecimal("0");
                    if (!options.getAmount().equals(zero)) {
                        options.setBonusTokensList(mBetslip.getBonusTokensList());
                        options.setBonusTokenId(mBetslip.getEnabledBonusToken() != null ? String.valueOf(mBetslip.getEnabledBonusToken().getId()) : "");
                        options.setBonusTokenIdChecked(true);
                        mBetSlipViewModel.refreshBetStateDependingOnTokenLocally(_iBet);
                    } else {
                        bet.setBonusTokenId(null);
                    }
                }

                mBetslip.setAmount(options, new RunnableWithObject<Boolean>() {
                    @Override
                    public void run(Boolean aBoolean) {
                        // A null or false result counts as a failure, and the adapter is redrawn
                        // so the rows show the betslip's current amounts again.
                        boolean isSuccessful = aBoolean != null && aBoolean;
                        if (!isSuccessful) {
                            betslipAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }, _iAfter);

        // Runs at once on the caller's thread, so totals show the typed amount before the server
        // answers.
        setMultiplesLocally();
    }

    /**
     * Sets every given bet's UI amount to 0 and sends all updates in one batch without delay.
     * Integer.toString((int) 0) gives "0" as each soft amount. No result callback is passed.
     */
    private void resetAmountsToZeroNoDelay(List<BetslipBetViewModel> ignoredBets) {
        final double amount = 0d;
        final double softAmount = 0;

        ArrayList<BetUpdateOptions> options = new ArrayList<>();

        for (BetslipBetViewModel betslipBetViewModel : ignoredBets) {
            BetslipBetDto bet = betslipBetViewModel.getModel();
            betslipBetViewModel.setUiAmount(amount);

            BetUpdateOptions option = new BetUpdateOptions(bet.getBetPartsTag(), bet.getBetType(), Integer.toString((int) softAmount), getBetSlipTabId());
            options.add(option);
        }
        BetSlip.getInstance().increaseUpdateAmount();
        mBetslip.setAmounts(options, null);
    }

    private void placeBet() {
        if(mBetslip != null && mBetslip.getBetslip() != null) {
            // The all-odds box wins over the higher-odds box. With neither ticked, NONE is sent.
            int acceptOddsChanges = betslipView.isAllOddsAcceptChecked() ? OddsChange.ALL.getOddsChangeSettingId() : (
                    betslipView.isHigherOddsAcceptChecked()) ? OddsChange.HIGHER.getOddsChangeSettingId() : OddsChange.NONE.getOddsChangeSettingId();

            // The geolocation listeners are set before the check starts. Only the success path
            // places the bet. Failure and cancel undo the placement state and the loading view.
            mVelveTecHelper.setAfterGeolocationActionListener(new VelveTecHelper.AfterGeolocationActionListener() {
                @Override
                public void onSuccessAction() {
                    mBetslip.placeBet(acceptOddsChanges, new RunnableWithObject<Object>() {
                        @Override
                        public void run(Object object) {
                            if (object != null) {
                                if (object instanceof BetslipPlaceResponseDto) {
                                    handleBetPlacementResponse((BetslipPlaceResponseDto) object);
                                } else if (object instanceof BetslipErrorsDto) {
                                    ArrayList<BetslipErrorsDto> errors = new ArrayList<>();
                                    errors.add((BetslipErrorsDto) object);
                                    handleErrors(errors, true);
                                } else if (object instanceof BetslipDto) {
                                    BetslipDto dto = (BetslipDto) object;
                                    if (dto.getOveraskData() != null && dto.getOveraskData().getAllow()) {
                                        handleOveraskMessage(dto.getOveraskData());
                                    } else if (dto.getErrors() != null && !dto.getErrors().isEmpty()) {
                                        ArrayList<BetslipErrorsDto> errors = new ArrayList<>();
                                        errors.addAll(dto.getErrors());
                                        handleErrors(errors, true);
                                    } else if (dto.getExtraErrors() != null && !dto.getExtraErrors().isEmpty()) {
                                        ArrayList<BetslipErrorsDto> errors = new ArrayList<>();
                                        errors.addAll(dto.getExtraErrors());
                                        handleErrors(errors, true);
                                    }
                                }
                            }
                            mPlacePressed = false;
                        }
                    });
                }

                @Override
                public void onFailAction() {
                    mPlacePressed = false;
                    mBetslip.setPlacementInProgress(false);
                    if (mBetslip.mOnBetslipActionListener != null) {
                        mBetslip.mOnBetslipActionListener.setLoadingState(false);
                    }
                }
            });

            mVelveTecHelper.setCancelActionListener(new VelveTecHelper.CancelActionListener() {
                @Override
                public void onCancelAction() {
                    mPlacePressed = false;
                    mBetslip.setPlacementInProgress(false);
                    if (mBetslip.mOnBetslipActionListener != null) {
                        mBetslip.mOnBetslipActionListener.setLoadingState(false);
                    }
                }
            });

            mVelveTecHelper.canPerformAction("Manual", true);
        } else {
            // With no betslip there is nothing to place, so only the double-press guard is
            // cleared.
            mPlacePressed = false;
        }
    }

    private void handleOveraskMessage(@Nullable OveraskDataDto overaskData) {
        // Turns overask off when the model does not allow it. Otherwise it needs both a context
        // and overask data before showing the message.
        if (!mBetSlipViewModel.isOveraskAvailable()) {
            betslipView.setOveraskEnabled(false);
            return;
        }
        Context context = getContext();
        if (context == null || overaskData == null) {
            return;
        }

        betslipView.setOveraskEnabled(true);
        setOveraskMessage(context, overaskData);
    }

    private void setOveraskMessage(@NonNull Context context, @NonNull OveraskDataDto overaskData) {
        String message;
        // A maximum stake of zero or less means the whole amount needs approval. Otherwise the
        // formatter's two strings fill the limit-exceeded message.
        if (overaskData.getMaxStake() <= 0) {
            message = context.getString(R.string.betslip___overask_whole_amount_approval);

        } else {
            Pair<String, String> overaskDataPair = overaskDataFormatter.formatOveraskData(overaskData);

            message = context.getString(
                    R.string.betslip___overask_limit_exceeded_message,
                    overaskDataPair.getFirst(),
                    overaskDataPair.getSecond()
            );
        }

        betslipView.setOveraskText(message, false);
    }

    private void handleBetPlacementResponse(BetslipPlaceResponseDto _iBetPlaceDto) {
        // An accepted bet goes to the host. Failing that, allowed overask shows its message.
        // Failing that, errors reset the bonus token UI and are shown as placement errors.
        if (_iBetPlaceDto.isAccepted() && mOnBetSlipFragmentListener != null) {
            mOnBetSlipFragmentListener.betPlacedSuccessfully(_iBetPlaceDto);
            return;
        }

        if (_iBetPlaceDto.getOveraskData() != null && _iBetPlaceDto.getOveraskData().getAllow()) {
            handleOveraskMessage(_iBetPlaceDto.getOveraskData());
            return;
        }

        if (_iBetPlaceDto.getErrors() != null && !_iBetPlaceDto.getErrors().isEmpty()) {
            resetBonusTokensUiIfNecessary();
            handleErrors(_iBetPlaceDto.getErrors(), true);
        }
    }

    private void resetBonusTokensUiIfNecessary() {
        // If the token was removed by a response, the flag is cleared, the token UI is reset and
        // the adapter is rebound. If a token is still enabled, every stake is zeroed.
        if (mBetslip.mEnabledBonusToken == null && mBetslip.hasBonusTokenChangedAfterResponse) {
            mBetslip.resetBonusTokenChangedAfterResponse();
            resetUiAfterClosingBonusToken();
            updateBetSlip();
        } else if (mBetslip.mEnabledBonusToken != null) {
            List<BetslipBetViewModel> bets = mBetslip.getBetslip().getSortedBets();
            resetAmountsToZeroNoDelay(bets);
        }
    }

    private void resetUiAfterClosingBonusToken() {
        // The button colour animates back to the default before the token is cleared. The bets are
        // captured before clearing, then the totals are recomputed and the amounts zeroed.
        changePlacementButtonColor(false, BetslipBonusTokenType.NO_BONUS);

        List<BetslipBetViewModel> bets = mBetslip.getBetslip().getSortedBets();
        mBetslip.setEnabledBonusToken(null);

        setMultiplesLocally();

        resetAmountsToZeroNoDelay(bets);
    }

    /**
     * Builds view models for the model's bonus tokens and groups them by type, each group sorted
     * by earliest expiry. The list is returned as risk-free, then freebets, then fullbets. Any
     * type other than FREEBET or RISK_FREE goes in with the fullbets.
     */
    private List<BonusTokenViewModel> fillBonusListAfterValidation() {
        List<BonusTokenViewModel> bonusTokens = new ArrayList<>();
        List<BonusTokenViewModel> freebets = new ArrayList<>();
        List<BonusTokenViewModel> fullbets = new ArrayList<>();
        List<BonusTokenViewModel> riskFreeBets = new ArrayList<>();

        BonusTokenViewModel picked = BetSlip.getInstance().getEnabledBonusToken();

        boolean hasEnabledToken = false;

        boolean hasBonusTokens = hasBonusTokens();
        if (hasBonusTokens) {
            for (BetslipBonusTokenDto dto : mBetSlipViewModel.getModel().getBonusTokens()) {
                // With client-side validation on, the token's rules are turned into the bet tags
                // that are currently valid. Tokens with no rules keep their tags.
                if (BetSlip.getInstance().getBonusTokenClientSideValidation() && dto.getRules() != null && !dto.getRules().isEmpty()) {
                    dto.setBetTags(validationService.getActiveValidTags(dto.getRules()));
                }
                BonusTokenViewModel viewModel = getBonusTokenViewModel(dto);
                // Stops looking once the enabled token is matched. The match re-points BetSlip at
                // the fresh view model.
                if (!hasEnabledToken && picked != null) {
                    hasEnabledToken = updateActiveBonusToken(viewModel, picked);
                }

                if (viewModel.getType() == BetslipBonusTokenType.FREEBET) {
                    freebets.add(viewModel);
                } else if (viewModel.getType() == BetslipBonusTokenType.RISK_FREE) {
                    riskFreeBets.add(viewModel);
                } else {
                    fullbets.add(viewModel);
                }
            }

            Collections.sort(fullbets, new DateComparator());
            Collections.sort(freebets, new DateComparator());
            Collections.sort(riskFreeBets, new DateComparator());
        }

        if (mBetslip.getEnabledBonusToken() != null) {
            // An enabled token counts as invalid when no token with its id was found, or when the
            // model has no tokens at all.
            boolean invalidToken = !hasEnabledToken || !H.hasObjects(mBetSlipViewModel.getModel().getBonusTokens());
            checkIfBonusTokenIsDisabled(invalidToken);
        }

        bonusTokens.addAll(riskFreeBets);
        bonusTokens.addAll(freebets);
        bonusTokens.addAll(fullbets);
        return bonusTokens;
    }

    private void checkIfBonusTokenIsDisabled(boolean wasNotFound) {

        if (wasNotFound && errorMsgNotDisplayed) {
            // dirty hack to avoid showing multiple popups
            errorMsgNotDisplayed = false; // if we don't do this this popup will appear every time something in betslip is adjusted and it complains it is invalid

            // Pressing OK restores the default button colour, drops the token and allows the
            // dialog again.
            H.showDialog(getContext(), null, H.getString(R.string.freebet___error_invalid),
                                    H.getString(android.R.string.ok), "", false, () -> {
                        betslipView.setPlacementButtonBackgroundColor(H.getColor(R.color.actionButtonColor));

                        mBetslip.setEnabledBonusToken(null);
                        errorMsgNotDisplayed = true;
                    }, null, false);
        }
    }

    private boolean updateActiveBonusToken(BonusTokenViewModel viewModel, BonusTokenViewModel picked) {
        // Tokens are matched by id only. On a match, the fresh view model replaces the enabled
        // one.
        if (viewModel.getId() == picked.getId()) {
            BetSlip.getInstance().setEnabledBonusToken(viewModel);
            return true;
        }
        return false;
    }

    private void changePlacementButtonColor(boolean isSelected, BetslipBonusTokenType bonusTokenType) {
        int color;
        // Unknown types fall through to the default colour, like NO_BONUS.
        switch (bonusTokenType) {
            default:
            case NO_BONUS:
                color = R.color.actionButtonColor;
                break;
            case FULLBET:
                color = R.color.jupiter;
                break;
            case FREEBET:
                color = R.color.hermes;
                break;
            case RISK_FREE:
                color = R.color.neptune;
                break;
        }

        // Selecting animates from the default colour to the type colour, and deselecting goes the
        // other way. Example: selecting a FREEBET goes from actionButtonColor to hermes over 500
        // ms.
        final int startColor = getResources().getColor(isSelected ? R.color.actionButtonColor : color);
        final int endColor = getResources().getColor(isSelected ? color : R.color.actionButtonColor);

        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnim.setDuration(500);
        colorAnim.addUpdateListener(animator -> betslipView.setPlacementButtonBackgroundColor((int) animator.getAnimatedValue()));
        colorAnim.start();
    }

    private BonusTokenViewModel getBonusTokenViewModel(BetslipBonusTokenDto dto) {
        BonusTokenViewModel viewModel = new BonusTokenViewModel();
        viewModel.setModel(dto);
        // The token id must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException otherwise.
        viewModel.setId(Integer.parseInt(dto.getBonusTokenId()));
        viewModel.setAmount(dto.getRemainingAmount());
        viewModel.setExpiration(dto.getExpiresUtcTicks());
        viewModel.setBonusTokenType(BetslipBonusTokenType.Companion.from(dto.getBonusBetType()));
        viewModel.setConditions(dto.getConditions());
        // Bet ids are copied only when the DTO has tags, so an empty tag list leaves the view
        // model's default.
        if (H.hasObjects(dto.getBetTags())) {
            viewModel.setBetIds(dto.getBetTags());
        }
        return viewModel;
    }

    private boolean showAccaBonus(int betSlipTabId, float potentialReturnsFromAccaBonus) {
        // Turns the offer area on or off by availability, and returns whether an acca bonus was
        // shown. The caller uses that result to decide whether to try the booster instead.
        boolean formattedAccaBonusAvailable = mBetSlipViewModel.isAccaBonusAvailable(betSlipTabId, BetSlip.getInstance().mEnabledBonusToken);
        betslipView.setBetslipOfferEnabled(formattedAccaBonusAvailable);

        if(!formattedAccaBonusAvailable){
            return false;
        }

        mBetSlipViewModel.setTotalSingleLineReturns(potentialReturnsFromAccaBonus);
        // A null calculation turns the offer area off again and reports false.
        BetslipBonusResultString accaBonus = mBetSlipViewModel.calculateAccaBonus(betSlipTabId);
        if(accaBonus == null) {
            betslipView.setBetslipOfferEnabled(false);
            return false;
        }

        betslipView.setBetslipOfferTitle(accaBonus.getBonusTitle());
        betslipView.setBetslipOfferAmount(accaBonus.getAmountString());
        return true;
    }

    private void unselectPreviousBetBuilderBooster(@Nullable String _iLegId) {
        BetslipLegViewModel selectedBetBuilderBoosterLeg = mBetSlipViewModel.getSelectedBetBuilderBoosterLeg();
        // Does nothing when no booster leg is selected.
        if (selectedBetBuilderBoosterLeg == null || !selectedBetBuilderBoosterLeg.isBetBuilderBoosterSelected()) {
            return;
        }

        // Only a different, non-null leg id clears the old selection. Choosing the same leg again
        // keeps it.
        if (_iLegId != null && !selectedBetBuilderBoosterLeg.getModel().getLegId().equals(_iLegId)) {
            // only one booster can be selected. All others will be deselected.
            try {
                selectedBetBuilderBoosterLeg.setBetBuilderBoosterSelected(false);
                betBuilderBoosterHelper.resetState(true);
                H.showToast(H.getString(R.string.bet_builder___booster_enable_disable));
                // The redraw is posted, so it runs later on the UI thread and not inside the
                // adapter callback that started it.
                recyclerView.post(() -> {
                    betslipAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                H.handleEx(e);
            }
        }
    }

    private void calculateBetBuilderBoosterAmount() {
        BetslipLegViewModel selectedBetBuilderBoosterLeg = mBetSlipViewModel.getSelectedBetBuilderBoosterLeg();
        if (selectedBetBuilderBoosterLeg == null) {
            return;
        }

        // The amount arrives asynchronously. It is stored on the leg that was selected when the
        // request began, then the offer is redrawn.
        betBuilderBoosterHelper.getBetBuilderBoosterAmountWhenAvailable(selectedBetBuilderBoosterLeg, (amount, _iNetworkErrorOccurred) -> {
            selectedBetBuilderBoosterLeg.setBetBuilderBooster(amount);
            showBetBuilderBooster(getBetSlipTabId(), false);
            return null;
        });
    }

    /**
     * Checks run in order: availability, then loading, then a formatted value (null turns the
     * offer off), and only then are the icon, title and amount set. The icon is set only when the
     * model provides one.
     */
    private void showBetBuilderBooster(int tabId, boolean isLoading) {
        if (mBetSlipViewModel == null) {
            return;
        }

        boolean betBuilderBoosterAvailable = mBetSlipViewModel.isBetBuilderBoosterAvailable(tabId, BetSlip.getInstance().mEnabledBonusToken);
        betslipView.setBetslipOfferEnabled(betBuilderBoosterAvailable);
        if (!betBuilderBoosterAvailable) {
            return;
        }

        if (isLoading) {
            betslipView.setBetslipOfferAmountLoading(true);
            return;
        }

        BetslipBonusResultString betBuilderBooster = mBetSlipViewModel.getFormattedBetBuilderBooster();
        if (betBuilderBooster == null) {
            betslipView.setBetslipOfferEnabled(false);
            return;
        }

        betslipView.setBetslipOfferAmountLoading(false);

        Integer betBuilderBoosterIcon = mBetSlipViewModel.getBetBuilderBoosterIcon();
        if(betBuilderBoosterIcon != null){
            betslipView.setBetslipOfferImage(betBuilderBoosterIcon);
        }
        betslipView.setBetslipOfferTitle(betBuilderBooster.getBonusTitle());
        betslipView.setBetslipOfferAmount(betBuilderBooster.getAmountString());
    }

    /**
     * A lighter form of refreshBetRows. Returns always round to 2 decimals, and only totals, the
     * line count, the button label and the acca bonus are updated. Bets with a zero amount are
     * skipped.
     */
    private void setMultiplesLocally() {
        double returns = 0;
        int totalLines = 0;
        double totalReturns = 0;
        double potentialReturnsFromAccaBonus = 0;
        float potentialReturnsFromAccaBonusNoFreebets = 0;

        for (BetslipBetViewModel vm : mBetSlipViewModel.getBetsForTabId(getBetSlipTabId())) {
            int numOfLines = vm.getModel().getNumOfLines();

            if (!(vm.getUiAmount() > 0)) continue;

            totalLines += numOfLines;
            totalReturns += m2dRounding(vm.getUiAmount() * vm.getModel().getBetOdds(), 2);
            returns += numOfLines * vm.getUiAmount();

            if (numOfLines == 1) {
                potentialReturnsFromAccaBonus += m2dRounding(vm.getUiAmount() * vm.getModel().getBetOdds(), 2);
                potentialReturnsFromAccaBonusNoFreebets = (float) (potentialReturnsFromAccaBonus - vm.getUiAmount());
            }
        }

        formatReturns(totalReturns - (mBetslip.hasEnabledFreebet() ? returns : 0), returns);
        betslipView.setNumberOfBetsText(Integer.toString(totalLines));

        setBetAmountText(returns);

        updateAccaBonusLocally(potentialReturnsFromAccaBonusNoFreebets);
    }

    /**
     * Shows the offer as loading and asks the helper for the acca bonus. The result is stored on
     * the view model only if one still exists when it arrives.
     */
    private void updateAccaBonusLocally(float potentialReturnsFromAccaBonusNoFreebets) {
        if (mBetSlipViewModel != null) {
            boolean isAccaBonusAvailable = mBetSlipViewModel.isAccaBonusAvailable(getBetSlipTabId(), BetSlip.getInstance().mEnabledBonusToken);
            if (isAccaBonusAvailable) {
                betslipView.setBetslipOfferAmountLoading(true);

                mBetSlipViewModel.setTotalSingleLineReturns(potentialReturnsFromAccaBonusNoFreebets);

                accaBonusHelper.getAccaBonusWhenAvailable(mBetSlipViewModel, accaBonusDto -> {
                    if (mBetSlipViewModel != null) {
                        mBetSlipViewModel.setAccaBonusDto(accaBonusDto);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // A null argument, or views not built yet, is handled as a cleared betslip: the badge is
        // refreshed, the view scales out, and then the listener is told, unless the fragment was
        // removed meanwhile (a placed bet pops it and shows the receipt in its place).
        if (o == null || mBetPartsView == null || mBetsView == null) {
            betslipBubbleSetBadgeCount();

            if (getView() != null) {
                betslipView.animateScale(false, () -> {
                    if (mOnBetSlipFragmentListener != null && isAdded()) {
                        mOnBetSlipFragmentListener.clearPressed();
                    }
                });
            }
        } else {
            // Any non-null update first hides the inline temporary error. Values that are not a
            // BetslipViewModel cause no further change.
            clearErrors();

            if (o instanceof BetslipViewModel) {
                // The new model replaces the old one before the tab is selected, the rows rebuilt,
                // the button state set and the adapter rebound.
                mBetSlipViewModel = (BetslipViewModel) o;

                betslipView.selectTab(mBetSlipViewModel.getCorrectTabIndex());
                createBetRows();
                betslipView.setPlacementButtonEnabledState(getBetslipPlacementEnabled());
                updateBetSlip();
            }
        }
    }

    private void clearErrors() {
        betslipView.setTempErrorViewVisibility(View.GONE);
    }

    private boolean getBetslipPlacementEnabled() {
        // A non-risk-free token blocks placement when the total stake exceeds the token amount.
        // Example: a freebet of 10 blocks a total of 15 but allows 10.
        boolean disableButton = mBetslip.getEnabledBonusToken() != null && mBetslip.getEnabledBonusToken().getType() != BetslipBonusTokenType.RISK_FREE
                                && !(mBetSlipViewModel.getTotalAmount() <= mBetslip.getEnabledBonusToken().getAmount());

        // Placement is enabled only when no typing is pending, a model exists with a positive
        // total, no amount updates are outstanding and no token blocks it.
        return !BetSlip.getInstance().isAmountTypingInProgress() && (mBetSlipViewModel != null && mBetSlipViewModel.getTotalAmount() > 0 &&
                    BetSlip.getInstance().getUpdateAmountCount() == 0) && !disableButton;
    }

    public void handleErrors(ArrayList<BetslipErrorsDto> errors, boolean isPlayExecution) {
        // Needs a created view, shown by a set inflater, and a non-empty error list.
        if (mInflater == null) return;

        if (errors == null || errors.isEmpty()) {
            return;
        }

        // Only the first error is checked for a customer limit. If it is one, the limits screen
        // opens and no other error is shown.
        if (errors.get(0).getCustomerLimitError()) {
            LimitsHelper.getViewModel().launchExceedingTimeLossView100(errors.get(0).getMessageInfo());
            return;
        }
        if (mBetSlipViewModel == null) return;

        BetSlipTempError betSlipTempError = mBetSlipViewModel.getBetSlipTempError(errors, isPlayExecution);
        String text = betSlipTempError.getText();

        // Errors from placing a bet appear as dialogs. Errors found while editing appear inline.
        if (isPlayExecution) {
            showMessageDialog(betSlipTempError, text);
        } else {
            showTempError(betSlipTempError, text);
        }
    }

    /**
     * Displays a temporary error view
     */
    private void showTempError (BetSlipTempError betSlipTempError, String text) {
        // Out-of-bound errors alone show nothing inline. When both kinds exist, only the in-bound
        // text is shown.
        if (H.hasString(betSlipTempError.getOutOfBoundErrors()) && !H.hasString(betSlipTempError.getInBoundErrors())) {
            return;
        }

        if(H.hasString(betSlipTempError.getOutOfBoundErrors())) {
            text = betSlipTempError.getInBoundErrors();
        }

        if (H.hasString(text)) {
            betslipView.setTempErrorViewVisibility(View.VISIBLE);
            betslipView.setTempErrorViewText(text);
        }
    }

    /**
     * Displays dialog box errors if it is needed
     * For odds change errors it also informs users for change in betslip settings
     */
    private void showMessageDialog(BetSlipTempError betSlipTempError, String text) {
        // The inline error is hidden first. The analytics event is sent only after a dialog was
        // started, and any exception is logged instead of thrown.
        betslipView.setTempErrorViewVisibility(View.GONE);

        try {
            if (betSlipTempError.getHasMessage()) {
                showErrorMessageDialog(betSlipTempError, text);
            } else {
                showClearBetslipDialog(text);
            }

            BetSlip.getInstance().sendPlaceBetErrorAnalytics(text);
        } catch (Exception e) {
            H.Log(e.getMessage());
        }
    }

    private void showErrorMessageDialog(BetSlipTempError betSlipTempError, String text) {
        // Without extra delay the dialog shows at once, and odds-change errors also set the
        // settings hint. With extra delay, loading shows first and the dialog appears after 10 to
        // 14 seconds.
        if (!betSlipTempError.getExtraDelay()) {
            if (betSlipTempError.getOddsChangedError()) {
                userInformedAboutSettings();
            }

            H.showDialog(getActivity(), null, text);
        } else {
            int waitTime = new Random(System.currentTimeMillis()).nextInt(RANGE_BOUND_OVERASK_DELAY_SECS) + LOWER_BOUND_OVERASK_DELAY_SECS;
            Handler h = new Handler();
            // Posting at the front of the queue makes the loading state show before other pending
            // work on this handler.
            h.postAtFrontOfQueue(() -> setLoadingState(true));
            h.postDelayed(() -> {
                H.showDialog(getActivity(), null, text);
                setLoadingState(false);
            }, waitTime * 1000);
        }
    }

    private void showClearBetslipDialog(String text) {
        // Both dialog buttons clear the betslip.
        Runnable action = () -> BetSlip.getInstance().clear();
        H.showDialog(getActivity(), null, text, H.getString(R.string.betslip___clear),
                H.getString(R.string.generic___no), false, action, action, false);
    }

    private void userInformedAboutSettings() {
        // The hint flag is set only on the first odds-change error, as reported by the preference.
        if (UserPreferences.firstTimeInformAboutBetslipSettings()) {
            UserPreferences.setShouldInformAboutBetslipSettings(true);
        }
    }

    private boolean isOnSuperKombiTab() {
        if (mBetslip == null) return false;
        // Compares against a fixed tab id. onTabSelected sends this tab through a separate refresh
        // path.
        return mBetslip.getBetSlipTabId() == 4;
    }

    private Integer getBetSlipTabId() {
        if (mBetslip == null) {
            // Falls back to tab id 1 when there is no betslip.
            return 1;
        }

        return mBetslip.getBetSlipTabId();
    }

    private Boolean hasBonusTokens() {
        // Requires a model and a non-empty token list.
        return mBetSlipViewModel != null && H.hasObjects(mBetSlipViewModel.getModel().getBonusTokens());
    }

    @Override
    public void onBetslipBubblePressed() {
        // Marks the betslip hidden before the scale-out animation, and closes the fragment when
        // the animation ends.
        BetSlip.getInstance().setVisible(false);
        betslipView.animateScale(false, this::closeBetslip);
    }

    // Listener callbacks of the betslip view

    @Override
    public void onPlaceBetPressed() {
        // Ignores presses while geolocation is checking or a placement is running.
        if (mVelveTecHelper.geolocationCheckIsRunning() || mPlacePressed) {
            return;
        }
        mPlacePressed = true;
        mBetslip.setPlacementInProgress(true);

        // Logged-out users are handed to the host. The placement flags are cleared, so a later
        // press works again.
        if (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn() && mOnBetSlipFragmentListener != null) {
            mBetslip.setPlacementInProgress(false);
            mOnBetSlipFragmentListener.placeBetPressed();
            mPlacePressed = false;
            return;
        }

        // The loading and overask waiting states go through BetSlip's action listener, which is
        // this fragment while its view exists.
        BetSlip.OnBetslipActionListener onBetslipActionListener = mBetslip.mOnBetslipActionListener;
        if(onBetslipActionListener != null){
            onBetslipActionListener.setLoadingState(true);
            if (mBetSlipViewModel != null) {
                mBetslip.mOnBetslipActionListener.showOveraskWaitingMessage();
            }
        }
        placeBet();
    }

    @Override
    public void onCloseBetslipCalled() {
        closeBetslip();
    }

    @Override
    public void onClearAllPressed() {
        betslipPresenter.onClearBetslip(BetSlip.getInstance());
    }

    @Override
    public void onTaxInfoPressed(@NonNull View view) {
        if (getActivity() == null || !isAdded()) return;
        // Shows the last stored taxation, which may be null.
        showTaxDialog(view, taxationDto);
    }

    @Override
    public void onHigherOddsAcceptCheck(boolean checked) {
        // Loading stays on until the server callback. Unticking either box sends NONE.
        betslipView.setLoading(true);
        betslipPresenter.onHigherOddsAcceptCheck(checked);
        if(checked){
            betslipNetworkServiceController.setAcceptOddsUserSetting(OddsChange.HIGHER, this::successFullyChangedOddAcceptanceSetting, this::failChangedOddAcceptanceSetting);
        } else {
            betslipNetworkServiceController.setAcceptOddsUserSetting(OddsChange.NONE, this::successFullyChangedOddAcceptanceSetting, this::failChangedOddAcceptanceSetting);
        }
    }

    @Override
    public void onAllOddsAcceptCheck(boolean checked) {
        betslipView.setLoading(true);
        betslipPresenter.onAllOddsAcceptCheck(checked);
        if(checked){
            betslipNetworkServiceController.setAcceptOddsUserSetting(OddsChange.ALL, this::successFullyChangedOddAcceptanceSetting, this::failChangedOddAcceptanceSetting);
        } else {
            betslipNetworkServiceController.setAcceptOddsUserSetting(OddsChange.NONE, this::successFullyChangedOddAcceptanceSetting, this::failChangedOddAcceptanceSetting);
        }
    }

    private Unit successFullyChangedOddAcceptanceSetting(OddsChangeDto result) {
        betslipView.setLoading(false);
        // Stores the setting the server confirmed, so the boxes are set from it the next time the
        // view is created.
        SbCasinoUserHelper.Companion.getInstance().getLoggedInData().setAcceptOddsChanges(result.getOddsChangeSetting().getOddsChangeSettingId());
        return Unit.INSTANCE;
    }

    private Unit failChangedOddAcceptanceSetting(Exception e) {
        betslipView.setLoading(false);
        return Unit.INSTANCE;
    }

    @Override
    public void onSettingsButtonClicked() {
        if (getActivity() != null) {
            H.hideSoftKeyboard(getActivity());
        }
        // Opening settings resets the quickstake edit fields to the model's current values.
        betslipPresenter.resetQuickstakeEdit(mBetSlipViewModel);
    }

    @Override
    public void onAllOddsInfoClicked() {
        if (getContext() == null || !isAdded()) return;
        H.showDialog(getContext(), H.getString(R.string.betslip___accept_all_odds), H.getString(R.string.betslip___accept_all_info));
    }

    @Override
    public void onHigherOddsInfoClicked() {
        if (getContext() == null || !isAdded()) return;
        H.showDialog(getContext(), H.getString(R.string.betslip___accept_higher_odds), H.getString(R.string.betslip___accept_higher_info));
    }


    @Override
    public void onTabSelected(int index) {
        // Tab changes are ignored during placement or without a betslip.
        if(mBetslip == null || mBetslip.isPlacementInProgress() || mBetslip.getBetslip() == null) return;

        analyticsEngine.send(BetslipAnalyticsEvent.Companion.getTabChangedEvent(index));

        // Moving to or from the tab checked by isOnSuperKombiTab lets BetSlip refresh itself.
        // Other moves update the tab and rebuild here. Both paths drop the enabled token and
        // recompute the button state.
        if (index == 4 || isOnSuperKombiTab()) {
            mBetslip.setBetSlipTabIdAndRefresh(index);
            mBetslip.setEnabledBonusToken(null);
            betslipView.setPlacementButtonEnabledState(getBetslipPlacementEnabled());
        } else {
            mBetslip.setBetSlipTabId(index);
            mBetslip.setEnabledBonusToken(null);
            mBetslip.getBetslip().refreshData();
            createBetRows();
            updateBetSlip();
            betslipView.setPlacementButtonEnabledState(getBetslipPlacementEnabled());
        }
    }

    private void updateBetSlip() {
        if(mBetSlipViewModel == null) {
            return;
        }

        List<BonusTokenViewModel> bonusTokens = new ArrayList<>();
        // Bonus tokens are listed only on tab ids 1 and 2, and those calls also re-check the
        // enabled token.
        if (mBetslip.getBetSlipTabId() == 1 || mBetslip.getBetSlipTabId() == 2) {
            bonusTokens = fillBonusListAfterValidation();
        }

        List<BetslipBetViewModel> bets = new ArrayList<>();
        // Bet rows are added for every tab except id 1, unless the part-condition message is
        // shown.
        if (getBetSlipTabId() != 1 && !mBetSlipViewModel.getBetSlipWarningViewModel().showPartConditionMessage()) {
            bets = mBetSlipViewModel.getBetsForTabId(BetSlip.getInstance().getBetSlipTabId());
        }
        betslipAdapter.setData(mBetSlipViewModel.getBetSlipLegs(), bets, bonusTokens);
        // Tab ids 1 and 3 are disabled while the betslip holds a ghost selection.
        boolean isTabEnabled = !mBetSlipViewModel.getHasGhost();
        betslipView.setTabEnabled(mBetSlipViewModel.getTabIndexById(1), isTabEnabled);
        betslipView.setTabEnabled(mBetSlipViewModel.getTabIndexById(3), isTabEnabled);
    }

    @Override
    public void onQuickstakeAmountChanged(int index, String rawAmount) {
        // Checks the typed tile amount against the user's current quick tile amounts through the
        // presenter.
        betslipPresenter.validateQuickstakeInput(mBetSlipViewModel.getQuickstakesViewModel(), index, rawAmount, SbCasinoUserHelper.Companion.getInstance().getQuickTileAmounts());
    }

    @Override
    public void onQuickstakeAmountCheckClicked() {
        if (getActivity() != null) {
            H.hideSoftKeyboard(getActivity());
        }

        // The amounts are sorted before they are read and sent, so the presenter and the server
        // get the same ordered tiles.
        betslipPresenter.onQuickstakeAmountCheckClicked();
        betslipView.setQuickstakesLoading(true);
        betslipView.setLoading(true);
        mBetSlipViewModel.getQuickstakesViewModel().sortQuickstakeAmounts();
        QuickStakeAmounts quickStakeAmounts = mBetSlipViewModel.getQuickstakesViewModel().getQuickstakeAmounts();
        betslipPresenter.onChangeQuickstakeAmounts(quickStakeAmounts);
        betslipNetworkServiceController.changeQuickstakes(quickStakeAmounts, this::successFullyChangedQuickstakes , this::failChangeQuickstakes);
    }

    private Unit successFullyChangedQuickstakes(QuickstakeAmountsDto quickstakeAmountsDto) {
        BetAmountsDto betAmountsDto = new BetAmountsDto();

        // Only two tiles are changed when the betslip config enables two-tile mode. Without
        // config, all three are copied.
        boolean shouldChangeAllThreeTiles = localConfiguration.getServerConfiguration().getBetslipConfiguration() == null || !localConfiguration.getServerConfiguration().getBetslipConfiguration().getTwoTilesEnabled();

        if (quickstakeAmountsDto != null) {
            betAmountsDto.setAmount1(quickstakeAmountsDto.getAmount1());
            betAmountsDto.setAmount2(quickstakeAmountsDto.getAmount2());
            if (shouldChangeAllThreeTiles) {
                betAmountsDto.setAmount3(quickstakeAmountsDto.getAmount3());
            }
        }

        // The new DTO replaces the predefined amounts. A null response leaves it empty, and the
        // tile amounts are rebuilt from it.
        SbCasinoUserHelper.Companion.getInstance().getLoggedInData().setPredefinedAmount(betAmountsDto);
        SbCasinoUserHelper.Companion.getInstance().refreshQuickTileAmounts();

        betslipView.setQuickstakesLoading(false);
        betslipView.setLoading(false);
        return Unit.INSTANCE;
    }

    private Unit failChangeQuickstakes(Exception e){
        betslipView.setQuickstakesLoading(false);
        betslipView.setLoading(false);
        // A failed save puts the edit fields back to the model's values.
        betslipPresenter.resetQuickstakeEdit(mBetSlipViewModel);
        return Unit.INSTANCE;
    }

    @Override
    public void onQuickstakeInfoClicked() {
        // Without betslip config there is no digit limit to show.
        if (localConfiguration.getServerConfiguration().getBetslipConfiguration() == null) {
            return;
        }
        String message = H.getString(R.string.betslip___max_quickstake_amount_message, localConfiguration.getServerConfiguration().getBetslipConfiguration().getMaximumStakeDigits());
        H.showDialog(getContext(), null, message);
    }

    @Override
    public void onPartConditionAction() {
        analyticsEngine.send(BettingActivityEvent.Companion.getValidSelectionsEvent());
        betslipView.setLoading(true);
        // Loading clears when BetSlip reports back. The returned model is not used here, because
        // BetSlip notifies observers itself.
        mBetslip.getValidBetslipPartCondition(new RunnableWithObject<BetslipViewModel>() {
            @Override
            public void run(BetslipViewModel betslipViewModel) {
                betslipView.setLoading(false);
            }
        });
    }

    private void showBetBuilderVoidNotStartingPlayerBottomSheet(@NonNull BetslipLegDto betslipLegDto) {
        analyticsEngine.send(
                BetslipAnalyticsEvent.Companion.getVoidNonStartingPlayerBetBuilderOpenDropdownEvent(getBetSlipTabId(), true)
        );
        // The sheet opens with the leg's current flag. Confirming toggles it to the negation, and
        // dismissing only sends the close event.
        BetBuilderVoidNotStartingPlayerBottomSheetFragment sheetFragment = BetBuilderVoidNotStartingPlayerBottomSheetFragment.Companion.newInstance(
                        betslipLegDto.isVoidNotStartingPlayersSelected(),
                        () -> {
                            analyticsEngine.send(
                                    BetslipAnalyticsEvent.Companion.getVoidNonStartingPlayerBetBuilderCheckedEvent(getBetSlipTabId(), !betslipLegDto.isVoidNotStartingPlayersSelected())
                            );
                            BetSlip.getInstance().toggleVoidNotStartingPlayer(betslipLegDto.getLegId(), !betslipLegDto.isVoidNotStartingPlayersSelected());
                            return null;
                        }, () -> {
                            analyticsEngine.send(
                                    BetslipAnalyticsEvent.Companion.getVoidNonStartingPlayerBetBuilderOpenDropdownEvent(getBetSlipTabId(), false)
                            );
                            return null;
                        }
                );

        sheetFragment.show(getParentFragmentManager(), null);
    }

    private double m2dRounding(double _curValue, int _iNumberOfDecimals) {
        // Rounding is applied only when the betslip config enables it. Otherwise the value passes
        // through.
        if (LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration() == null ||
                !LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getM2dRounding()) {
            return _curValue;
        }

        // Rounds half-even to one extra decimal, passes the result through float, then rounds
        // half-even to the wanted decimals. Example with 0 decimals: 277.5 gives 278 and 276.5
        // gives 276.
        return BigDecimal.valueOf(new BigDecimal(Double.toString(_curValue)).setScale(_iNumberOfDecimals + 1, RoundingMode.HALF_EVEN).floatValue())
                .setScale(_iNumberOfDecimals, RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * Callbacks the host gives through setOnBetSlipFragmentListener to close, clear, log in and
     * receive placement results.
     */
    public interface OnBetSlipFragmentListener {
        void close();

        void clearPressed();

        void destroyed();

        void handleLogin();
        
        void placeBetPressed();

        void betPlacedSuccessfully(BetslipPlaceResponseDto betPlacedDto);
    }

    /**
     * Orders tokens by expiration, earliest first. Calendar.compareTo compares the millisecond
     * values, so equal expirations compare as 0.
     */
    protected static class DateComparator implements Comparator<BonusTokenViewModel> {

        @Override
        public int compare(BonusTokenViewModel o1, BonusTokenViewModel o2) {
            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();

            c1.setTimeInMillis(o1.getExpiration());
            c2.setTimeInMillis(o2.getExpiration());

            return c1.compareTo(c2);
        }
    }

    @Override
    public void onMatchComboExtendedVisibilityChanged(boolean _iIsExpanded) {
        // no need to implement it here
    }
}
