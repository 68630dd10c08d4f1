package gr.valdelor.sportsbook.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import common.constants.BetsHelperLifeCycleCodeEnums;
import common.enums.BetslipBonusTokenType;
import common.helpers.AnalyticsEngine;
import common.helpers.AppProperties;
import common.helpers.FullStoryHelper;
import common.helpers.VelveTecHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.analytics.betslip.BetslipAnalyticsEvent;
import common.helpers.analytics.betslip.BettingActivityEvent;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.CommonSbCasinoConfiguration;
import common.network.TaskQueue;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.enums.AnalyticsPageType;
import gr.valdelor.sportsbook.factories.RuleFactory;
import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.helpers.dto.BetslipPlaceResponseDtoHelper;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface;
import gr.valdelor.sportsbook.models.LoadBookCodeError;
import gr.valdelor.sportsbook.models.SelectionDto;
import gr.valdelor.sportsbook.models.Token;
import gr.valdelor.sportsbook.models.betslip.BetSlipLiveDataDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto;
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;
import gr.valdelor.sportsbook.models.betslip.BetslipDto;
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto;
import gr.valdelor.sportsbook.models.betslip.BetslipLimitsDto;
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;
import gr.valdelor.sportsbook.models.betslip.OveraskDataDto;
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel;
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.options.BetSlipOptions;
import gr.valdelor.sportsbook.models.options.BetSlipPlaceOptions;
import gr.valdelor.sportsbook.models.options.BetUpdateOptions;
import gr.valdelor.sportsbook.models.options.BetslipFreebetOptions;
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel;
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel;
import gr.valdelor.sportsbook.viewModels.BetslipViewModel;
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BetSlip extends Observable {

    /**
     * Prefix of every match-combo leg id built by getMatchComboLegIdByEventId;
     * checkIfMatchCombosReachedLimit counts local legs whose key contains it, ignoring case.
     */
    public static final String MATCHCOMBO_PREFIX = "MC";

    /**
     * Callbacks implemented by the bet slip UI. setLoadingState(true/false) brackets most queued
     * requests, showReceipt is used for an accepted placement when the caller gave no callback,
     * and updateBetBuilderBooster(true) / (false) bracket a booster recalculation.
     */
    public interface OnBetslipActionListener {
        void showReceipt(BetslipPlaceResponseDto betslipPlaceResponseDto);

        void showOveraskWaitingMessage();

        void setLoadingState(boolean loading);

        void updateBetBuilderBooster(boolean isLoading);
    }

    /**
     * Receives locally detected errors such as scorecast conflicts, virtual/non-virtual mixing,
     * selection limits and insufficient balance; the title may be null.
     */
    public interface OnBetslipErrorListener {
        void showLocalErrorMessage(String title, String msg);
    }

    /**
     * Set through setBetslipNetworkServiceController; queued tasks call it without a null check,
     * so it has to be set before any bet slip operation runs.
     */
    private BetslipNetworkServiceControllerIf mBetslipNetworkServiceController;

    /**
     * Lazily created by getInstance; the constructor is private so this is the only instance.
     */
    private static BetSlip instance;
    /**
     * Shared request queue. Every operation adds a task and calls start(); its success and failure
     * paths call next() so the following queued task runs, and several paths check size() == 0 to
     * learn whether they were the last pending task.
     */
    protected TaskQueue mTaskQueue = new TaskQueue();
    /**
     * Local index of legs: a single selection maps its selection id to null, a match-combo leg
     * maps "MC-<eventId>" to the set of its selection ids, and a scorecast maps "home:::away" to
     * null. It is updated optimistically before requests and rebuilt from the server legs by
     * notifyBetslipChanged(true).
     */
    protected HashMap<String, Set<String>> mLegs;
    /**
     * Current view model; null before the first server response or fake slip, and again after
     * clear(). refreshBetslipViewModel updates this same object in place once it exists.
     */
    private BetslipViewModel mBetSlip;
    private final BetslipTabSelection betSlipTabs = new BetslipTabSelection();
    /**
     * Copied from each server model in setBetslip. When true, the locally fetched bonusTokens
     * replace the model's tokens and bonus-token polling is allowed to run.
     */
    private boolean bonusTokenClientSideValidation;
    /**
     * Last list received from fetchBonusTokens or passed to setBonusTokens; injected into the
     * model by setBetslip only while client-side validation is on.
     */
    private ArrayList<BetslipBonusTokenDto> bonusTokens;

    /**
     * Event ids recorded through addEventinMCList and checked by isEventMc.
     */
    private final HashSet<String> mEventsThatHaveMCEnabled;
    private final ValidationService validationService;

    // Bet Placement (Synchronization)
    private BetSlipPlaceOptions mBetSlipToRetain;
    /**
     * While true, bet slip polling and successUpdateBetslip skip their work; cleared by both
     * outcomes of an amount update.
     */
    private boolean amountTypingInProgress = false;
    /**
     * Number of amount updates sent but not yet answered, counted only while the slip is visible;
     * while it is above zero refreshBetslipViewModel passes false as the second argument of
     * refreshData.
     */
    private int updateAmountCount = 0;
    /**
     * Set while a bet is being placed or its status polled; blocks polling, bonus-token fetches
     * and adding or removing parts until the placement outcome clears it.
     */
    private boolean placementInProgress;

    // Bet Placement (Polling)
    private ScheduledFuture mScheduledFuture;
    /**
     * Handle to the once-a-second bonus-token tick, cancelled by cancelBetSlipPolling.
     */
    private ScheduledFuture mScheduledBonusTokensFetch;
    /**
     * Single-thread executor running both polling ticks; shut down and replaced on every
     * setVisible call, so only one pair of ticks exists at a time.
     */
    private ScheduledExecutorService mPollingExecutor;
    /**
     * Checked alongside amountTypingInProgress before any poll or update is applied.
     */
    private boolean amountUpdateInProgress = false;
    /**
     * True from the moment a bet slip poll is started until resetPollingForBetslip runs, so a slow
     * request is not overlapped by the next tick.
     */
    private boolean betslipPollingInProgress = false;
    private boolean bonusTokenPollingInProgress = false;
    /**
     * Countdown in one-second ticks until the next bet slip poll, reset to the polling interval in
     * milliseconds divided by 1000; an interval of 5000 ms gives 5 ticks.
     */
    private int nextBetslipPolling = 0;
    /**
     * Countdown in one-second ticks until the next bonus-token fetch; reset to the configured
     * interval times 60, so an interval of 2 gives 120 ticks. Zero makes the next eligible tick
     * fetch at once.
     */
    private int nextBonusTokenPolling = 0;
    /**
     * Whether the slip is on screen; drives polling in setVisible and whether increaseUpdateAmount
     * and decreaseUpdateAmount count.
     */
    protected boolean isVisible = false;
    /**
     * Result of the last lookup in updateBonusTokensAfterError: whether the enabled token's id
     * appeared in the error response's token list.
     */
    private Boolean hasTheEnabledBonusInTheResponse;

    /**
     * True when the enabled bonus token was not found in a failed placement response and has been dropped.
     * The UI should read it and reset it with resetBonusTokenChangedAfterResponse().
     */

    public Boolean hasBonusTokenChangedAfterResponse = false;

    // Bonus Token
    @Nullable
    public BonusTokenViewModel mEnabledBonusToken;

    // Listeners and analytics
    public OnBetslipActionListener mOnBetslipActionListener;
    /**
     * Error listener, set through setOnBetslipActionListener despite that method's name.
     */
    protected OnBetslipErrorListener mOnBetslipErrorListener;
    /**
     * Optional; every analytics send below is guarded by a null check, so leaving it unset only
     * disables analytics.
     */
    @Nullable
    private AnalyticsEngine analyticsEngine;
    /**
     * Page reported with virtual-mix error and placement success analytics events.
     */
    @Nullable
    public AnalyticsPageType currentFragmentPage;
    /**
     * Codes returned by getBetslipLegsVirtualStatus: no legs, at least one virtual leg, or legs
     * with no virtual among them.
     */
    private final int IS_EMPTY = 0;
    private final int HAS_VIRTUALS = 1;
    private final int NO_VIRTUALS = 2;

    /**
     * Rule factory handed to ValidationService, which also receives this bet slip.
     */
    private final RuleFactory ruleFactory = new RuleFactory(new Gson());
    /**
     * This helper and the three below are injected by setters; success callbacks and clear(…,
     * true) call the two bonus helpers without null checks, so they must be set before use.
     */
    private AccaBonusHelper accaBonusHelper;
    private BetBuilderBoosterFormatter betBuilderBoosterFormatter;
    private BetBuilderBoosterHelper betBuilderBoosterHelper;
    private FullStoryHelper fullStoryHelper;

    /**
     * Private so that getInstance is the only way to create the slip; the validation service is
     * built with a reference back to this instance.
     */
    private BetSlip() {
        this.mLegs = new HashMap<>();
        this.mEventsThatHaveMCEnabled = new HashSet<>();
        this.validationService = new ValidationService(ruleFactory, this);
    }

    public void setAnalyticsEngine(@Nullable AnalyticsEngine engine) {
        this.analyticsEngine = engine;
    }

    /**
     * Returns the live tab selection object, not a copy, so callers see later tab changes.
     */
    public BetslipTabSelection getTabSelection() {
        return betSlipTabs;
    }

    public int getBetSlipTabId() {
        return betSlipTabs.betSlipTabId;
    }

    public void setBetslipNetworkServiceController(BetslipNetworkServiceControllerIf controller) {
        this.mBetslipNetworkServiceController = controller;
    }

    public void setAccaBonusHelper(AccaBonusHelper accaBonusHelper) {
        this.accaBonusHelper = accaBonusHelper;
    }

    public void setBetBuilderBoosterHelper(BetBuilderBoosterHelper betBuilderBoosterHelper) {
        this.betBuilderBoosterHelper = betBuilderBoosterHelper;
    }

    public void setBetBuilderBoosterFormatter(BetBuilderBoosterFormatter formatter) {
        this.betBuilderBoosterFormatter = formatter;
    }

    public void setFullstoryHelper(FullStoryHelper fullStoryHelper){
        this.fullStoryHelper = fullStoryHelper;
    }

    /**
     * Creates the instance on first call and returns the same one afterwards; the class itself
     * also goes through this method, so it always reaches the same object.
     */
    public static BetSlip getInstance() {
        if (instance == null) {
            instance = new BetSlip();
        }

        return instance;
    }


    /**
     * Builds the local and server leg id of an event's match-combo leg; event id "123" gives
     * "MC-123".
     */
    public static String getMatchComboLegIdByEventId(String eventId) {
        return String.format("%s-%s", MATCHCOMBO_PREFIX, eventId);
    }

    /**
     * Creates the view model from the first server model with the server configuration and booster
     * formatter, and afterwards refreshes the existing object in place. The second argument is
     * true only when no task is queued and no amount update is outstanding, so with
     * updateAmountCount at 1 it is false. It always returns mBetSlip itself.
     */
    private BetslipViewModel refreshBetslipViewModel(BetslipDto betslipDto) {

        if (mBetSlip == null) {
            mBetSlip = new BetslipViewModel(betslipDto, LocalConfiguration.getInstance().getServerConfiguration(), betBuilderBoosterFormatter);
        } else {
            mBetSlip.refreshData(betslipDto, !hasTasksInQueue() && updateAmountCount <= 0);
        }
        return mBetSlip;
    }

    public boolean isEventMc(String eventId) {
        return mEventsThatHaveMCEnabled.contains(eventId);
    }

    public void addEventinMCList(String eventId) {
        mEventsThatHaveMCEnabled.add(eventId);
    }

    public void removeEventFromMCList(String eventId) {
        mEventsThatHaveMCEnabled.remove(eventId);
    }

    /**
     * A null event is ignored; otherwise the event id is added to or removed from the match-combo
     * event set of the single instance.
     */
    public void addOrRemoveEventFromMcList(@Nullable EventDto eventDto, boolean addEvent){
        if(eventDto == null){
            return;
        }
        if(addEvent){
            BetSlip.getInstance().addEventinMCList(eventDto.getEventId());
        } else BetSlip.getInstance().removeEventFromMCList(eventDto.getEventId());
    }

    public boolean getBonusTokenClientSideValidation() {
        return bonusTokenClientSideValidation;
    }

    public void setBonusTokenClientSideValidation(boolean bonusTokenClientSideValidation) {
        this.bonusTokenClientSideValidation = bonusTokenClientSideValidation;
    }

    public void setBonusTokens(ArrayList<BetslipBonusTokenDto> bonusTokens) {
        this.bonusTokens = bonusTokens;
    }

    public ValidationService getValidationService() {
        return validationService;
    }

    /**
     * Reads the maximum number of legs from the server's bet slip configuration, falling back to
     * 13 when the configuration or its bet slip section is missing or reading it throws.
     */
    private int getMaxSelectionNumber() {
        int defaultMaxSelections = 13;
        try {
            if (LocalConfiguration.getInstance().getServerConfiguration() == null ||
                    LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration() == null) {
                return defaultMaxSelections;
            } else {
                return LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getMaximumLegsNumber();
            }
        } catch (Exception e) {
            H.Log("Error", e.getMessage());

        }
        return defaultMaxSelections;
    }

    /**
     * Reads the maximum number of match-combo legs, falling back to 0. With 0,
     * checkIfMatchCombosReachedLimit returns true for any count, because 0 >= 0, so no match-combo
     * leg can be added.
     */
    private int getMaxMatchComboNumber() {
        int defaultMaxMatchComboLimit = 0;
        try {
            if (LocalConfiguration.getInstance().getServerConfiguration() == null ||
                    LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration() == null) {
                return defaultMaxMatchComboLimit;
            } else {
                return LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getMaxMatchCombos();
            }
        } catch (Exception e) {
            H.Log("Error", e.getMessage());
        }
        return defaultMaxMatchComboLimit;
    }

    /**
     * @param title can be null
     */
    private void callBetSlipErrorListenerAndLogToAnalytics(String title, String message) {

        if(mOnBetslipErrorListener != null) {
            mOnBetslipErrorListener.showLocalErrorMessage(title, message);
        }
        if(analyticsEngine != null) {
            analyticsEngine.send(BettingActivityEvent.Companion.getAddToBetSlipErrorEvent(message));
        }
    }

    public void addSelection(SelectionViewModel selection) {
        // Guards run in a fixed order: scorecast present, virtual mixing, total leg limit, then
        // match-combo leg limit. The first failing guard reports the error and returns before
        // mLegs or the server is touched.
        SelectionDto selectionDto = selection.getModel();

        // if the betslip contains scorecast there cannot be any other legs.
        if (containsScoreCast()) {
            callBetSlipErrorListenerAndLogToAnalytics(null, H.getString(R.string.scorecast___cannot_add_to_betslip));

            return;
        }

        // The virtual-mix error is logged and shown only when an error listener is set; without
        // one the selection is rejected silently.
        if(hasMixedBetsError(selection.isVirtual())) {
            if (mOnBetslipErrorListener != null) {
                String errorMessage = H.getString(R.string.virtuals___combine_error);
                if(analyticsEngine != null) analyticsEngine.send(BetslipAnalyticsEvent.Companion.getContainsVirtualErrorEvent(currentFragmentPage, errorMessage));
                mOnBetslipErrorListener.showLocalErrorMessage(null, errorMessage);
            }
            return;
        }

        // Observers are notified even though nothing was added, so views reading the slip redraw
        // from its unchanged state.
        int maxSelections = getMaxSelectionNumber();
        if (checkIfMaxSelectionsReached(mLegs, selection, maxSelections)) {
            callBetSlipErrorListenerAndLogToAnalytics(null, String.format(H.getString(R.string.betslip___maximum_selection_count), maxSelections));
            notifyBetslipChanged();
            return;
        }

        if (selection.isMatchCombo()) {
            String legId = getMatchComboLegIdByEventId(selection.getEventId());
            String betBuilderTitle = BetBuilderUIModel.Companion.getBetBuilderTitle(LocalConfiguration.getInstance(), H.getResources());

            // Counts match-combo legs other than this event's, so adding to an existing leg is not
            // blocked. With a limit of 2 and legs MC-1 and MC-2, adding to MC-2 counts 1 and is
            // allowed, while a new MC-3 counts 2 and is refused.
            if (checkIfMatchCombosReachedLimit(getLegs(), legId)) {
                callBetSlipErrorListenerAndLogToAnalytics(null, H.getString(R.string.bet_builder_interpolation___maximum_bet_builders, betBuilderTitle));
                notifyBetslipChanged();
                return;
            }

            // A suggestion carrying several selections replaces the event's whole match-combo leg:
            // if the leg exists it is removed first, and the suggestion is added from the
            // removal's success callback, so the two requests never overlap.
            if (selection.getMatchComboSelection() != null && H.hasObjects(selection.getMatchComboSelections())) {
                if (mLegs.get(legId) != null) {
                    removeLegFromBetSlip(legId, () -> addMatchComboSuggestion(selection));
                } else {
                    addMatchComboSuggestion(selection);
                }
                return;
            }
        }

        // The leg is added locally before the server request so the selection shows as added at
        // once; the server id sent is the bet reference when present, otherwise the selection id.
        addSelectionLocally(selection);

        ArrayList<String> selectionList = new ArrayList<>();

        String betRef = H.hasString(selectionDto.getBetRef()) ? selectionDto.getBetRef() : selectionDto.getSelectionId();
        selectionList.add(betRef);
        putSelectionsToBetslip(selection.isMatchCombo(), selection.getEventId(), selectionList);
    }

    /**
     * Sends all selections of a suggestion in one request to the event's match-combo leg.
     */
    private void addMatchComboSuggestion(SelectionViewModel selection) {
        ArrayList<String> selectionIds = new ArrayList<>(selection.getMatchComboSelections());
        putSelectionsToBetslip(selection.isMatchCombo(), selection.getEventId(), selectionIds);
    }

    /**
     * With no local map the limit is never reached. Match-combo selections defer to
     * checkIfLastMatchCombo; others are refused once the map holds maxSelectionNumber legs, e.g.
     * 13 of 13.
     */
    private static boolean checkIfMaxSelectionsReached(HashMap<String, Set<String>> mLegs, SelectionViewModel selection, int maxSelectionNumber) {
        if (mLegs == null) {
            return false;
        }

        return selection.isMatchCombo()
                ? checkIfLastMatchCombo(mLegs, selection, maxSelectionNumber)
                : mLegs.size() >= maxSelectionNumber;
    }

    private boolean checkIfMatchCombosReachedLimit(HashMap<String, Set<String>> mLegs, String currentLegId) {
        int matchComboLegs = 0;
        for (Map.Entry<String, Set<String>> currentLegEntry : mLegs.entrySet()) {
            String currentLegString = currentLegEntry.getKey();
            if (currentLegString.toLowerCase().contains(MATCHCOMBO_PREFIX.toLowerCase()) && !currentLegString.equalsIgnoreCase(currentLegId)) {
                matchComboLegs += 1;
            }
        }

        return matchComboLegs >= getMaxMatchComboNumber();
    }

    /**
     * Only when the map is exactly full does a match-combo selection need a new leg check: with 13
     * of 13 legs and MC-5 already present, adding to MC-5 is allowed, while an event without a leg
     * is refused.
     */
    private static boolean checkIfLastMatchCombo(HashMap<String, Set<String>> mLegs, SelectionViewModel selection, int maxSelectionNumber) {
        if (mLegs.size() == maxSelectionNumber) {
            String legIdToid = getMatchComboLegIdByEventId(selection.getEventId());
            return !mLegs.containsKey(legIdToid);
        }

        return false;
    }

    /**
     * A virtual selection is refused into a slip of non-virtual legs and a non-virtual one into a
     * slip with a virtual leg; an empty slip accepts either.
     */
    public boolean hasMixedBetsError(boolean isVirtual) {
        return (getBetslipLegsVirtualStatus() == NO_VIRTUALS && isVirtual) || (getBetslipLegsVirtualStatus() == HAS_VIRTUALS && !isVirtual);
    }

    /**
     * Builds a local one-leg, one-bet slip of type "SGL" from the selection so the UI can show it
     * before the server answers; the result is marked fake so serialisation and retaining skip it.
     * Match-combo selections return early and get no fake slip, and any exception is only logged.
     */
    public void createFakeBetslip(SelectionViewModel selectionViewModel) {
        try {
            LiveEventDataInterface liveEvent = null;
            if (selectionViewModel.getParentMarket() != null) {
                liveEvent = selectionViewModel.getParentMarket().getParentEvent();
            }

            if (selectionViewModel.isMatchCombo()) {
                return;
            }

            SelectionDto selectionDto = selectionViewModel.getModel();

            BetslipDto betslip = new BetslipDto();
            ArrayList<BetslipBetDto> bets = new ArrayList<>();
            ArrayList<BetslipLegDto> legs = new ArrayList<>();

            BetslipBetDto betslipBet = new BetslipBetDto();
            BetslipLegDto betslipLeg = new BetslipLegDto();


            String selectionName = H.hasString(selectionDto.getFullName())? selectionDto.getFullName() : selectionDto.getName();
            if (selectionViewModel.isMatchCombo()) {
                betslipLeg.setLegType(1);
                ArrayList<BetslipLegDto> legItems = new ArrayList<>();

                BetslipLegDto betslipLegItem = new BetslipLegDto();

                betslipLegItem.setSelectionName(selectionName);

                betslipLegItem.setMarketName(selectionViewModel.getParentMarket().getModel().getName());

                legItems.add(betslipLegItem);
                betslipLeg.setLegItems(legItems);
            } else {
                betslipLeg.setLegType(0);

                betslipLeg.setSelectionName(selectionName);
                betslipLeg.setSelectionId(selectionDto.getSelectionId());
                betslipLeg.setMarketType("");
                betslipLeg.setPartTag("a");

                if (selectionViewModel.getParentMarket() != null) {
                    betslipLeg.setMarketName(selectionViewModel.getParentMarket().getModel().getName());
                }
            }


            // Event name, id and live team names are filled only when the selection's market has a
            // parent event.
            if (liveEvent != null) {
                betslipLeg.setEventName(getEventName(liveEvent));
                betslipLeg.setEventId(liveEvent.getEventId());
            }

            betslipLeg.setSelectionPrice(selectionDto.getPrice());
            // A missing event or a null live flag both count as not live.
            betslipLeg.setLive(liveEvent != null && liveEvent.isLiveNow() != null ? liveEvent.isLiveNow() : false);

            if (liveEvent != null) {
                BetSlipLiveDataDto betSlipLiveDataDto = new BetSlipLiveDataDto();
                betSlipLiveDataDto.setHomeTeamName(liveEvent.getHomeTeamName());
                betSlipLiveDataDto.setAwayTeamName(liveEvent.getAwayTeamName());
                betslipLeg.setLiveData(betSlipLiveDataDto);
            }

            betslipBet.setBetOdds(selectionDto.getPrice());
            betslipBet.setBetType("SGL");
            betslipBet.setBetPartsTag(selectionViewModel.getModel().getSelectionId());

            bets.add(betslipBet);
            legs.add(betslipLeg);

            betslip.setBets(bets);
            betslip.setLegs(legs);

            // If a view model already exists it is refreshed in place. setFake(true) has to follow
            // setBetslip, because setBetslip resets the fake flag to false.
            BetslipViewModel betslipViewModel = refreshBetslipViewModel(betslip);
            BetSlip.getInstance().setBetslip(betslipViewModel);
            betslipViewModel.setFake(true);
            // The forced notify rebuilds mLegs from the fake slip when no task is queued.
            notifyBetslipChanged(true);

        } catch (Exception e) {
            H.Log("Error", e.getMessage());
        }
    }

    /**
     * When rounding is enabled in the bet slip configuration, rounds half up to two decimals, so
     * "1.005" becomes 1.01; otherwise the string is parsed unchanged. The server configuration
     * must already be loaded, and a non-numeric string throws NumberFormatException.
     */
    public double m2dRounding(String total) {
        if (LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration() != null &&
            LocalConfiguration.getInstance().getServerConfiguration().getBetslipConfiguration().getM2dRounding()) {
            BigDecimal result = new BigDecimal(total).setScale(2, RoundingMode.HALF_UP);
            return result.doubleValue();
        }
        return Double.parseDouble(total);
    }

    /**
     * get(id) is null both for a missing key and for a single leg already stored with a null set,
     * so in either case the id is put with a null set and observers are notified.
     */
    private void addSelectionLocally(String id, String betRef) {
        if (mLegs.get(id) == null) {
            mLegs.put(id, null);
            notifyBetslipChanged();
        }
    }

    @Nullable
    private String getEventName(@NonNull LiveEventDataInterface liveEvent) {
        if (liveEvent.getEventName() != null) {
            return liveEvent.getEventName();
        }

        if (liveEvent.getHomeTeamName() == null || liveEvent.getAwayTeamName() == null) {
            return null;
        }

        return String.format("%s - %s", liveEvent.getHomeTeamName(), liveEvent.getAwayTeamName());
    }

    private void addSelectionLocally(SelectionViewModel selectionViewModel) {

        SelectionDto selectionDto = selectionViewModel.getModel();

        // On an empty local map a fake slip is built first for immediate feedback; this runs even
        // when the DTO is null, and createFakeBetslip logs any failure.
        if (mLegs == null || mLegs.isEmpty()) {
            createFakeBetslip(selectionViewModel);
        }

        if (selectionDto == null) {
            return;
        }

        // Match-combo selections are not stored here; putSelectionsToBetslip records their leg set
        // before creating the leg.
        if (!selectionViewModel.isMatchCombo()) {
            addSelectionLocally(selectionDto.getSelectionId(), selectionDto.getBetRef());
        }
    }

    /**
     * Checks the limit for all ids at once: 11 legs plus 3 ids exceeds 13, so a dialog is shown on
     * the top activity and nothing is added. Otherwise each id is wrapped in a selection model,
     * added locally, and all are sent in one non-match-combo request.
     */
    public void addSelectionsIds(ArrayList<String> selectionIds) {
        int maxSelections = getMaxSelectionNumber();

        if (mLegs != null && mLegs.size() + selectionIds.size() > maxSelections) {
            Activity topActivity = AppProperties.getInstance().getTopActivity();
            H.showDialog(topActivity, null, String.format(H.getString(R.string.betslip___maximum_selection_count), maxSelections));
            notifyBetslipChanged();
            return;
        }

        for (String selectionId : selectionIds) {
            SelectionViewModel selectionViewModel = new SelectionViewModel(new SelectionDto(selectionId, selectionId));
            addSelectionLocally(selectionViewModel);
        }

        putSelectionsToBetslip(false, null, selectionIds);
    }

    /**
     * A scorecast needs an empty slip. It is stored locally under "homeId:::awayId" and both bet
     * references are sent in one request.
     */
    public void addScoreCast(SelectionDto home, SelectionDto away) {
        if (mLegs != null && !mLegs.isEmpty()) {
            H.showDialog(AppProperties.getInstance().getTopActivity(), null, H.getString(R.string.scorecast___cannot_add_to_betslip));
            return;
        }

        String id = String.format("%s:::%s", home.getSelectionId(), away.getSelectionId());
        addSelectionLocally(id, home.getBetRef());

        ArrayList<String> selectionsList = new ArrayList<>();
        selectionsList.add(home.getBetRef());
        selectionsList.add(away.getBetRef());
        putSelectionsToBetslip(false, null, selectionsList);
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Resets both in-progress flags and countdowns and shuts down any running executor. When
     * visible, a new single-thread executor ticks both pollers every second after a one-second
     * delay; the bonus-token countdown starts at 0 so tokens are fetched on the first eligible
     * tick, while the bet slip waits a full interval. When hidden, the futures are cancelled and
     * the amount update count is cleared.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        betslipPollingInProgress = false;
        bonusTokenPollingInProgress = false;
        nextBetslipPolling = LocalConfiguration.getInstance().getServerConfiguration().getBetslipPollingInterval() / 1000;
        nextBonusTokenPolling = 0;
        if (mPollingExecutor != null) {
            mPollingExecutor.shutdownNow();
            mPollingExecutor = null;
        }
        if (isVisible) {
            mPollingExecutor = Executors.newSingleThreadScheduledExecutor();
            mScheduledFuture = mPollingExecutor.scheduleAtFixedRate(this::startBetslipPolling, 1, 1, TimeUnit.SECONDS);
            mScheduledBonusTokensFetch = mPollingExecutor.scheduleAtFixedRate(this::startBonusTokenPolling, 1, 1, TimeUnit.SECONDS);
        } else {
            cancelBetSlipPolling();
        }
    }

    /**
     * Marks the slip as waiting and notifies before any request so the UI reflects the pending
     * removal. A match-combo selection is matched to its "MC-<eventId>" leg; a plain selection is
     * removed from mLegs at once and then matched by leg id.
     */
    public void removeSelection(SelectionViewModel selection) {

        if (selection == null) {
            return;
        }
        SelectionDto model = selection.getModel();

        String legId = "";
        if (selection.isMatchCombo()) {
            legId = getMatchComboLegIdByEventId(selection.getEventId());
        }

        if (mBetSlip != null) {
            mBetSlip.setLastMatchComboChanged(legId);
            mBetSlip.setWaitingForServerResponse(true);
            notifyBetslipChanged();
        }

        if (selection.isMatchCombo()) {
            if (mBetSlip != null && mBetSlip.getBetSlipLegs() != null) {
                // Stops at the first top-level leg that matches. A match among a leg's items only
                // ends that inner loop, so remaining top-level legs are still checked.
                for (BetslipLegViewModel parent : mBetSlip.getBetSlipLegs()) {

                    if (parent == null) {
                        continue;
                    } else if (checkRemoveMatchComboLegFromBetSlip(parent, selection, legId)) {
                        return;
                    }

                    for (BetslipLegViewModel child : parent.getLegItems()) {
                        if (checkRemoveMatchComboLegFromBetSlip(child, selection, legId)) {
                            break;
                        }
                    }
                }
            }
        } else {
            String selectionId = model.getSelectionId();
            if (mLegs.containsKey(selectionId)) {
                mLegs.remove(selectionId);
                notifyBetslipChanged();
            }

            if (mBetSlip != null && mBetSlip.getBetSlipLegs() != null) {
                for (BetslipLegViewModel parent : mBetSlip.getBetSlipLegs()) {

                    if (parent == null) {
                        continue;
                    } else if (checkRemoveLegFromBetSlip(parent, model)) {
                        return;
                    }

                    for (BetslipLegViewModel child : parent.getLegItems()) {
                        if (checkRemoveLegFromBetSlip(child, model)) {
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * True only for a key present in the local map; a null or empty map gives false.
     */
    public boolean isSelectionAdded(String selectionId) {
        return mLegs != null && !mLegs.isEmpty() && mLegs.containsKey(selectionId);
    }

    public BetslipViewModel getBetslip() {
        return mBetSlip;
    }

    /**
     * Takes the client-validation flag from the new server model, injects the locally fetched
     * tokens when it is on, and clears the fake flag. The argument must not be null.
     */
    public void setBetslip(BetslipViewModel betSlip) {
        this.mBetSlip = betSlip;
        handleBetslipFreeBetValidationFlag(mBetSlip.getModel().isBonusTokenClientValidationFlag());
        if (bonusTokenClientSideValidation)
            this.mBetSlip.getModel().setBonusTokens(bonusTokens);
        this.mBetSlip.setFake(false);
    }

    /**
     * Turning client-side validation on while it was off zeroes the token countdown so tokens are
     * fetched on the next eligible tick.
     */
    private void handleBetslipFreeBetValidationFlag(boolean currentSettings) {
        if (currentSettings && !bonusTokenClientSideValidation){
            nextBonusTokenPolling = 0;
        }
        bonusTokenClientSideValidation = currentSettings;
    }

    public BetSlipPlaceOptions getBetslipToRetain() {
        return mBetSlipToRetain;
    }

    public void clearBetslipToRetain() {
        mBetSlipToRetain = null;
    }

    /**
     * Always replaces the retained snapshot; it is left empty when there is no slip or the slip is
     * fake.
     */
    public void refreshBetslipToRetain() {
        mBetSlipToRetain = new BetSlipPlaceOptions();

        if (getBetslip() != null && getBetslip().getModel() != null && !getBetslip().isFake()) {
            mBetSlipToRetain.setParts(getBetslip().getModel().getLegs());
            mBetSlipToRetain.setBets(getBetslip().getModel().getBets());
            mBetSlipToRetain.setHash(getBetslip().getModel().getHashResponse());
            mBetSlipToRetain.setBetslipTabId(getBetslip().getModel().getBetslipTabId());
            mBetSlipToRetain.setBetslipTrackId(getBetslip().getModel().getBetslipTrackId());
        }
    }

    /**
     * A leg with items is stored as the set of its items' leg ids; a leg without items is stored
     * with a null set. A null leg is ignored.
     */
    private void createNewLegs(@Nullable BetslipLegDto leg) {
        if (leg == null) {
            return;
        }

        if (H.hasObjects(leg.getLegItems())) {
            Set<String> legItems = new HashSet<>();
            for (BetslipLegDto legItem : leg.getLegItems()) {
                legItems.add(legItem.getLegId());
            }

            mLegs.put(leg.getLegId(), legItems);
        } else {
            mLegs.put(leg.getLegId(), null);
        }
    }

    public void notifyBetslipChanged(boolean force) {
        // mLegs is rebuilt from the server legs only when forced, a slip exists and the queue is
        // empty, so optimistic edits waiting on queued requests are not overwritten.
        if (force && mBetSlip != null && mTaskQueue.isEmpty()) {

            mLegs.clear();
            for (BetslipLegViewModel parent : mBetSlip.getBetSlipLegs()) {
                BetslipLegDto betslipLeg = parent.getModel();
                // A leg of type 2 is a container: each of its items becomes a separate entry
                // rather than the container itself.
                if (betslipLeg.getLegType() == 2) {
                    for (BetslipLegDto legItem : betslipLeg.getLegItems()) {
                        createNewLegs(legItem);
                    }
                } else {
                    createNewLegs(betslipLeg);
                }
            }
        }

        // java.util.Observable only notifies observers after setChanged, so this is needed even
        // when nothing is forced.
        setChanged();

        // With no legs or a single leg, a manually chosen tab is forgotten so the next tab choice
        // is not treated as the user's.
        if (mBetSlip != null && (!H.hasObjects(mBetSlip.getBetSlipLegs()) || mBetSlip.getBetSlipLegs().size() <= 1)) {
            betSlipTabs.tabIdManuallySelected = false;
        }

        notifyObservers(mBetSlip);
    }


    private void notifyBetslipChanged() {
        notifyBetslipChanged(false);
    }

    public void clear() {
        clear(true, true);
    }

    /**
     * Empties local legs, drops the enabled bonus token, stops and clears queued tasks and
     * discards the view model, so observers receive null. Helper cleanup runs only when
     * notifyLayoutForBetslipChange is true, and the tab is reset only when resetTabs is true.
     */
    public void clear(boolean resetTabs, boolean notifyLayoutForBetslipChange) {
        H.Log("Generic", "BetSlip.clear() called");
        mLegs.clear();
        mEnabledBonusToken = null;
        mTaskQueue.stopAndClear();

        mBetSlip = null;
        if(notifyLayoutForBetslipChange) {
            accaBonusHelper.cleanUp(AccaBonusEngineUsers.BETSLIP);
            betBuilderBoosterHelper.cleanUp(CustomCalculationJavascript.JsEngineUsers.BET_BUILDER_BOOSTER_BETSLIP);
        }
        if(resetTabs) {
            resetBetSlipTabId();
        }
        notifyBetslipChanged();
    }

    /**
     * A leg matches a plain selection when its leg id equals the selection id; the matched leg is
     * removed with no follow-up action.
     */
    private boolean checkRemoveLegFromBetSlip(@Nullable BetslipLegViewModel legVM, @Nullable SelectionDto selection) {

        if (legVM == null || selection == null) {
            return false;
        }

        if (legVM.getModel().getLegId().equals(selection.getSelectionId())) {
            removeLegFromBetSlip(selection.getSelectionId(), null);
            return true;
        }
        return false;
    }

    /**
     * Returns true when this leg is the event's match-combo leg and a removal was started. A
     * suggestion removes only its selections unless the local set has exactly as many entries, in
     * which case the whole leg goes. A single selection removes the whole leg when it holds fewer
     * than 2 items; with 3 items only that selection is removed.
     */
    private boolean checkRemoveMatchComboLegFromBetSlip(@Nullable BetslipLegViewModel legVM, @Nullable SelectionViewModel selectionVm, @Nullable String legId) {

        if(legVM == null || selectionVm == null) {
            return false;
        }

        if (legVM.getModel().getLegId().equals(legId)) {

            if (selectionVm.getMatchComboSelection() != null) {

                List<String> selections = selectionVm.getMatchComboSelections();
                Set<String> mixedLegSelections = mLegs.get(legId);
                if (mixedLegSelections == null || selections.size() != mixedLegSelections.size()) {
                    removeSelectionListFromLegFromBetSlip(legId, selections, null);
                } else {
                    removeLegFromBetSlip(legId, null);
                }

            } else {
                if (legVM.getModel().getLegItems().size() < 2) {
                    removeLegFromBetSlip(legId, null);
                } else {
                    removeSelectionFromLegFromBetSlip(legId, selectionVm.getModel().getSelectionId(), null);
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Resets to tab 1 and clears the manual flag, but only when the server configuration lists bet
     * slip tabs.
     */
    private void resetBetSlipTabId() {

        LocalConfiguration local = LocalConfiguration.getInstance();
        if (local == null) {
            return;
        }

        CommonSbCasinoConfiguration config = local.getServerConfiguration();
        if (config == null || config.getBetslipConfiguration() == null) {
            return;
        }

        if (config.getBetslipConfiguration().getBetslipTabs().isEmpty()) {
            return;
        }

        betSlipTabs.tabIdManuallySelected = false;
        betSlipTabs.betSlipTabId = 1;
    }

    /**
     * Also drops the retained snapshot, unlike clear().
     */
    private void clearBetSlip() {
        clear();
        clearBetslipToRetain();
    }

    /**
     * Counts an outstanding update before queuing it; both outcomes of setAmount decrease the
     * count again. Does nothing without a slip or a single-line bet.
     */
    public void updateSingleLineAmount(float amount) {

        if (mBetSlip == null) {
            return;
        }
        BetslipBetViewModel betslipBet = mBetSlip.getSingleLineBet();
        if (betslipBet != null && betslipBet.getModel() != null) {
            increaseUpdateAmount();
            setAmount(
                new BetUpdateOptions(
                    betslipBet.getModel().getBetPartsTag(),
                    betslipBet.getModel().getBetType(),
                    H.setFloatDecimals(amount),
                    getBetSlipTabId()
                ),
                null
            );
        }
    }

    /**
     * Sums amount times number of lines over all bets: 2.0 × 3 lines plus 5.0 × 1 line gives 11.0.
     */
    private float overallAmount() {
        float value = 0.0f;

        BetslipViewModel betslip = getBetslip();

        if (betslip == null || getBetslip().getModel() == null) return value;
        if (H.hasObjects(getBetslip().getBetSlipBets())) {
            for (BetslipBetViewModel bet : getBetslip().getBetSlipBets()) {
                value += bet.getModel().getBetAmount() * bet.getModel().getNumOfLines();
            }
        }
        return value;
    }

    public BetSlipPlaceOptions getSerializedBetslip(BetSlipOptions options) {
        return getSerializedBetslip(options, getBetslip(), betSlipTabs.betSlipTabId);
    }

    /**
     * Always returns options carrying the tab id, but attaches them to the request options and
     * fills parts, bets, hash, track id and overask data only for a real slip. Callers that ignore
     * the return value rely on that attachment. Activated promotions are sent only when no bonus
     * token is enabled.
     */
    private BetSlipPlaceOptions getSerializedBetslip(BetSlipOptions options, BetslipViewModel betslipViewModel, int betSlipTabId) {

        if (options == null) {
            return null;
        }
        BetSlipPlaceOptions betSlipPlaceOptions = new BetSlipPlaceOptions();
        betSlipPlaceOptions.setBetslipTabId(betSlipTabId);
        if (betslipViewModel == null || betslipViewModel.getModel() == null || betslipViewModel.isFake()) {
            return betSlipPlaceOptions;
        }

        options.setBetslip(betSlipPlaceOptions);

        betSlipPlaceOptions.setParts(betslipViewModel.getModel().getLegs());
        betSlipPlaceOptions.setBets(betslipViewModel.getModel().getBets());
        betSlipPlaceOptions.setHash(betslipViewModel.getModel().getHashResponse());
        betSlipPlaceOptions.setBetslipTrackId(betslipViewModel.getModel().getBetslipTrackId());
        betSlipPlaceOptions.setOveraskData(betslipViewModel.getOveraskDataDto());

        if (mEnabledBonusToken == null) {
            betSlipPlaceOptions.setActivatedPromotions(betslipViewModel.getActivatedPromotions());
        }

        return betSlipPlaceOptions;
    }

    public void placeBet(int oddsChanges, RunnableWithObject<Object> runnableWithObject) {

        // The queued task checks the snapshot first: logged in, a slip present, and balance at
        // least the total unless a bonus token is enabled.
        mTaskQueue.addTask(() -> {
            BetslipDto betslipDto = mBetSlip != null ? mBetSlip.getModel() : null;
            int betSlipSnapshotValid = isBetslipSnapshotValid(true, betslipDto, mBetSlip != null ? mBetSlip.getTotalAmount() : 0);
            // 10 means the snapshot is valid
            if (betSlipSnapshotValid != 10) {
                setPlacementInProgress(false);
                // The task runs on the queue's thread: the slip's loader and the caller's callback belong to the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mOnBetslipActionListener != null) {
                        mOnBetslipActionListener.setLoadingState(false);
                    }

                    if (runnableWithObject != null) {
                        runnableWithObject.run(null);
                    }
                });
                mTaskQueue.next();
                return;
            }

            BetSlipOptions options = new BetSlipOptions();
            // The free-bet id is the enabled token's id whatever its type; bonus details are added
            // only for a free-bet token.
            options.setFreebetId(mEnabledBonusToken != null ? String.valueOf(mEnabledBonusToken.getId()) : null);
            BetSlipPlaceOptions betslip = getSerializedBetslip(options);
            if (mEnabledBonusToken != null && mEnabledBonusToken.getType() == BetslipBonusTokenType.FREEBET) {
                betslip.setBonuses(getBonuses());
            }
            betslip.setOddschanges(oddsChanges);

            executePlacementApiCall(true, options, runnableWithObject, 0);
            logStartBetPlacement(false, getBetslip().getModel(), 0f);
        });

        // Set before the queue starts so polling and part edits stop while the placement task
        // waits its turn.
        setPlacementInProgress(true);
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.start();
    }

    /**
     * Sends the placement success event with the current total, or 0 without a slip, and details
     * taken from the response.
     */
    private void sendPlaceBetSuccessAnalytics(@Nullable BetslipPlaceResponseDto dto) {
        if(analyticsEngine == null) return;
        double amount = mBetSlip != null ? mBetSlip.getTotalAmount() : 0;
        analyticsEngine.send(BettingActivityEvent.Companion
            .getPlaceBetSuccessEvent(
                currentFragmentPage,
                amount,
                BetslipPlaceResponseDtoHelper.INSTANCE.getBetsSize(dto),
                BetslipPlaceResponseDtoHelper.INSTANCE.getBetTypesAsString(dto),
                BetslipPlaceResponseDtoHelper.INSTANCE.isVirtual(dto),
                    BetslipPlaceResponseDtoHelper.INSTANCE.hasOverask(dto)
            )
        );
    }

    /**
     * Sends the error message with the current leg count, or 0 without a slip.
     */
    public void sendPlaceBetErrorAnalytics(@Nullable String message) {
        if(analyticsEngine == null) return;
        int selections = mBetSlip != null ? mBetSlip.getLegCount() : 0;
        analyticsEngine.send(BettingActivityEvent.Companion.getPlaceBetErrorEvent(message, selections));
    }

    /**
     * The placement runs only after the geolocation check succeeds; a failed check clears the
     * placement flag and calls the fail callback without queuing anything.
     */
    public void placeSpeedBet(String betPartsTag, double betOdds, float betAmount, OveraskDataDto overaskData, RunnableWithObject<Object> geoComplianceSuccesActionRun, RunnableWithObject<Object> geoComplianceFailActionRun) {

        setPlacementInProgress(true);

        VelveTecHelper velveTecHelper = AppProperties.getInstance().getTopActivity().mVelveTecHelper;
        velveTecHelper.setAfterGeolocationActionListener(new VelveTecHelper.AfterGeolocationActionListener() {
            @Override
            public void onSuccessAction() {
                if (mOnBetslipActionListener != null) {
                    mOnBetslipActionListener.setLoadingState(true);
                }

                mTaskQueue.addTask(() -> {
                    // Speed bets check login and balance against the single amount; a missing slip
                    // is allowed. On failure the success callback receives the code, 5 or 4.
                    int betSlipSnapshotValid = isBetslipSnapshotValid(false, null, betAmount);
                    if (betSlipSnapshotValid != 10) {
                        setPlacementInProgress(false);
                        if (mOnBetslipActionListener != null) {
                            mOnBetslipActionListener.setLoadingState(false);
                        }

                        if (geoComplianceSuccesActionRun != null) {
                            geoComplianceSuccesActionRun.run(betSlipSnapshotValid);
                        }
                        mTaskQueue.next();
                        return;
                    }


                    BetSlipOptions betSlipOptions = new BetSlipOptions();
                    // Attaches the current slip, if real, to the options; the speed-bet fields set
                    // next describe the single bet itself.
                    getSerializedBetslip(betSlipOptions);
                    betSlipOptions.setSelectionId(betPartsTag);
                    betSlipOptions.setAmount(betAmount);
                    betSlipOptions.setOdds(betOdds);
                    betSlipOptions.setOveraskData(overaskData);
                    // Placement type 1 selects the speed-bet endpoint and speed-bet handling of
                    // the response.
                    executePlacementApiCall(true, betSlipOptions, geoComplianceSuccesActionRun, 1);
                    logStartBetPlacement(true, null, betAmount);
                });

                mTaskQueue.start();
            }

            @Override
            public void onFailAction() {
                setPlacementInProgress(false);
                if(geoComplianceFailActionRun != null) geoComplianceFailActionRun.run();
            }
        });
        velveTecHelper.canPerformAction("Manual", true);

    }

    /**
     * Queues a status check for a pending placement using the slip snapshot taken at placement and
     * the placement reference as GenUID. It calls next() rather than start(): the placement task
     * that got the pending response did not advance the queue, so next() moves on to this task.
     */
    private void pollBetStatus(BetslipDto betslip, BetslipViewModel betSlipViewModel, int betSlipTabId, String placementReference, boolean isSpeedBet, RunnableWithObject<Object> runnableWithObject) {
        mTaskQueue.addTask(() -> {

            // Only login is checked here; a missing slip fails with 0 only when a slip DTO was
            // passed but its view model gives no model.
            int betSlipSnapshotValid = isBetSlipSnapshotValidCheckLoginState(betslip != null, betSlipViewModel != null ? betSlipViewModel.getModel() : null);
            if (betSlipSnapshotValid != 10) {
                setPlacementInProgress(false);
                mTaskQueue.next();
                // As in placeBet: the loader and the caller's callback belong to the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mOnBetslipActionListener != null) {
                        mOnBetslipActionListener.setLoadingState(false);
                    }
                    if (runnableWithObject != null) {
                        runnableWithObject.run(null);
                    }
                });
                return;
            }

            BetSlipOptions betSlipOptions = new BetSlipOptions();
            betSlipOptions.setGenUID(placementReference);
            // A full-bet id is sent only when the enabled token is of the full-bet type.
            betSlipOptions.setFullbetId(mEnabledBonusToken != null && mEnabledBonusToken.getType() == BetslipBonusTokenType.FULLBET ? Integer.valueOf(mEnabledBonusToken.getId()) : null);
            getSerializedBetslip(betSlipOptions, betSlipViewModel, betSlipTabId);
            executePlacementApiCall(false, betSlipOptions, runnableWithObject, isSpeedBet ? 1 : 0);
        });
        mTaskQueue.next();
    }


    private void fetchUpdates(String hash) {
        // When typing, an amount update or placement is in progress, there is no slip, or the
        // queue is busy, the poll is skipped and its countdown restarted.
        if (isAmountTypingInProgress() || amountUpdateInProgress || isPlacementInProgress() || getBetslip() == null || !mTaskQueue.isEmpty()) {
            resetPollingForBetslip();
            return;
        }

        mTaskQueue.addTask(() -> {

            BetSlipOptions betSlipOptions = null;
            String placementReference = null;
            // Saved placement options are reused so a pending placement's GenUID travels with the
            // update; a receipt in the answer then completes that placement.
            if (common.helpers.UserPreferences.contains("PLACEBET_STATUS_PARAMS")) {
                betSlipOptions = (BetSlipOptions) SerializerHelper.getInstance().deserialize(
                        common.helpers.UserPreferences.getFromPrefs("PLACEBET_STATUS_PARAMS", null), BetSlipOptions.class);

                if (betSlipOptions != null) {
                    placementReference = betSlipOptions.getGenUID();
                }
            }

            if (betSlipOptions == null) {
                betSlipOptions = new BetSlipOptions();
            }

            getSerializedBetslip(betSlipOptions);
            betSlipOptions.setHash(hash);

            if (H.hasString(placementReference)) {
                betSlipOptions.setGenUID(placementReference);
            }

            mBetslipNetworkServiceController.updateBetslip(betSlipOptions, mBetSlip != null && mBetSlip.getModel() != null ? mBetSlip.getModel().getSlipdata() : null, this::successUpdateBetslip, this::failUpdateBetslip);
        });
        mTaskQueue.start();
    }


    private Unit successUpdateBetslip(BetslipDto betslipDto) {

        // Flags are checked again because they may have changed while the request was in flight;
        // in that case the response is discarded.
        if (isAmountTypingInProgress() || amountUpdateInProgress || isPlacementInProgress()) {
            resetPollingForBetslip();
            return Unit.INSTANCE;
        }

        // a receipt in the update means a pending placement has been accepted
        if (betslipDto != null) {
            if (betslipDto.getReceipt() != null) {
                if (mOnBetslipActionListener != null) {
                    BetslipPlaceResponseDto betslipPlaceResponseDto = new BetslipPlaceResponseDto();
                    betslipPlaceResponseDto.setAccepted(true);
                    betslipPlaceResponseDto.setReceipt(betslipDto.getReceipt());
                    // Placement type 0 with no callback, so handleAcceptedPlacement shows the
                    // receipt through the action listener.
                    handleAcceptedPlacement(betslipPlaceResponseDto, 0, null);
                } else {
                    resetPollingForBetslip();
                }
                return Unit.INSTANCE;
            }

            BetslipViewModel betslipViewModel = refreshBetslipViewModel(betslipDto);
            setBetslip(betslipViewModel);

            notifyBetslipChanged();

            // Slips with a match-combo leg get booster calculation; others get accumulator bonus
            // calculation when enabled.
            if (betslipViewModel.getHasMachComboLeg()) {
                if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled()) {
                    handleBetBuilderBooster(betslipViewModel);
                }
            } else if (accaBonusHelper.isAccaBonusCalcEnabled()) {
                accaBonusHelper.getAccaBonusWhenAvailable(betslipViewModel, this::successUpdateAccaBonus);
            }
        }

        resetPollingForBetslip();
        return Unit.INSTANCE;
    }

    /**
     * Saved placement options are kept for timeouts, server errors and missing connections, so a
     * transient failure still retries the pending status on the next poll; any other error drops
     * them.
     */
    private Unit failUpdateBetslip(VolleyError error) {

        boolean removePref = false;
        if (!(error instanceof TimeoutError) && !(error instanceof ServerError) && !(error instanceof NoConnectionError)) {
            removePref = true;
        }

        if (removePref) {
            common.helpers.UserPreferences.removePref("PLACEBET_STATUS_PARAMS");
        }
        resetPollingForBetslip();
        return Unit.INSTANCE;
    }

    /**
     * Stores the new accumulator bonus and notifies only when the result is a different object
     * from the one held, compared by reference.
     */
    private Unit successUpdateAccaBonus(@Nullable AccaBonusResultModel accaBonusDto) {
        try {
            if (mBetSlip != null) {
                AccaBonusResultModel initialAccaBonusDto = mBetSlip.getAccaBonusDto();
                mBetSlip.setAccaBonusDto(accaBonusDto);
                if (accaBonusDto != initialAccaBonusDto) {
                    notifyBetslipChanged();
                }
            }
        } catch (Exception e) {
            H.handleEx(e);
        }

        H.Log("ACCA BONUS " + accaBonusDto);

        return Unit.INSTANCE;
    }

    /**
     * Skipped with the countdown restarted during placement, without a slip, or while the queue is
     * busy. Both outcomes restart the countdown and advance the queue; success replaces the local
     * token list.
     */
    private void fetchBonusTokens() {

        if (isPlacementInProgress()) {
            resetPollingForBonusTokens();
            return;
        }

        if (getBetslip() == null || !mTaskQueue.isEmpty()) {
            resetPollingForBonusTokens();
            return;
        }

        mTaskQueue.addTask(() -> {
            mBetslipNetworkServiceController.fetchBonusTokens(betslipBonusListDto -> {
                this.bonusTokens = betslipBonusListDto;
                resetPollingForBonusTokens();
                return Unit.INSTANCE;
            }, error -> {
                resetPollingForBonusTokens();
                return Unit.INSTANCE;
            });
        });

        mTaskQueue.start();
    }


    /**
     * Sends a single amount update for the current slip; the booster loader is shown first when a
     * booster leg is selected.
     */
    public void setAmount(BetUpdateOptions updateOptions, RunnableWithObject<Boolean> runnableWithObject) {
        mTaskQueue.addTask(() -> {

            BetSlipOptions betSlipOptions = new BetSlipOptions();
            getSerializedBetslip(betSlipOptions);

            ArrayList<BetUpdateOptions> updateList = new ArrayList<>();
            updateList.add(updateOptions);

            betSlipOptions.setBets(updateList);

            betBuilderBoosterSetLoading();
            mBetslipNetworkServiceController.updateAmount(betSlipOptions, betslipDto -> successSetAmount(runnableWithObject, betslipDto), volleyError -> failSetAmount(runnableWithObject));
        });
        mTaskQueue.start();
    }

    /**
     * Shows the booster loader only when the booster is enabled, a slip exists with a selected
     * booster leg, and an action listener is set.
     */
    private void betBuilderBoosterSetLoading() {
        if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled() && mBetSlip != null && mBetSlip.getSelectedBetBuilderBoosterLeg() != null && mOnBetslipActionListener != null) {
            mOnBetslipActionListener.updateBetBuilderBooster(true);
        }
    }

    /**
     * Sends several amount updates in one request; unlike setAmount it does not show the booster
     * loader.
     */
    public void setAmounts(ArrayList<BetUpdateOptions> updateOptions, RunnableWithObject<Boolean> runnableWithObject) {
        mTaskQueue.addTask(() -> {

            BetSlipOptions betSlipOptions = new BetSlipOptions();
            getSerializedBetslip(betSlipOptions);

            betSlipOptions.setBets(updateOptions);

            mBetslipNetworkServiceController.updateAmounts(
                    betSlipOptions,
                    betslipDto -> successSetAmount(
                            runnableWithObject,
                            betslipDto
                    ),
                    volleyError -> failSetAmount(runnableWithObject)
            );
        });
        mTaskQueue.start();
    }

    /**
     * Failure still clears typing, lowers the outstanding count and notifies so the UI drops the
     * unsent amount; the queue is advanced before the callback gets false.
     */
    private Unit failSetAmount(RunnableWithObject<Boolean> runnableWithObject) {
        setAmountTypingInProgress(false);
        BetSlip.getInstance().decreaseUpdateAmount();
        //when requests fail the UI must be refreshed.
        notifyBetslipChanged();

        betBuilderBoosterFailRequestBetBuilderBooster();

        mTaskQueue.next();
        if (runnableWithObject != null) {
            runnableWithObject.run(false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Hides the booster loader under the same conditions that showed it.
     */
    private void betBuilderBoosterFailRequestBetBuilderBooster() {
        if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled() && mBetSlip != null && mBetSlip.getSelectedBetBuilderBoosterLeg() != null && mOnBetslipActionListener != null) {
            mOnBetslipActionListener.updateBetBuilderBooster(false);
        }
    }

    /**
     * Applies the server slip, then recalculates the booster only for the selected leg when its
     * current booster is eligible, without notifying observers.
     */
    private Unit successSetAmount(RunnableWithObject<Boolean> runnableWithObject, BetslipDto betslipDto) {
        BetslipViewModel betslipViewModel = refreshBetslipViewModel(betslipDto);
        BetSlip.getInstance().setBetslip(betslipViewModel);

        setAmountTypingInProgress(false);
        BetSlip.getInstance().decreaseUpdateAmount();
        notifyBetslipChanged();
        mTaskQueue.next();

        if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled()) {
            BetslipLegViewModel betBuilderLegVm = betslipViewModel.getSelectedBetBuilderBoosterLeg();
            if (betBuilderLegVm != null && betBuilderLegVm.getBetBuilderBooster() != null && Boolean.TRUE.equals(betBuilderLegVm.getBetBuilderBooster().isEligible())) {
                betBuilderBoosterHelper.getBetBuilderBoosterAmountWhenAvailable(
                        betBuilderLegVm,
                        betBuilderBoosterSuccess(betBuilderLegVm, false));
            }
        }

        if (runnableWithObject != null) {
            runnableWithObject.run(true);
        }
        return Unit.INSTANCE;
    }

    @NonNull
    private Function2<? super BetBuilderBoosterResult, ? super Boolean, Unit> betBuilderBoosterSuccess(BetslipLegViewModel betBuilderLegVm, boolean shouldNotify) {
        return (result, res) -> {
            betBuilderLegVm.setBetBuilderBooster(result);
            if (mOnBetslipActionListener != null)
                mOnBetslipActionListener.updateBetBuilderBooster(false);

            if(res && shouldNotify){
                try {
                    notifyBetslipChanged();
                } catch (Exception e) {
                    H.handleEx(e);
                }
            }
            return Unit.INSTANCE;
        };
    }

    public void putSelectionsToBetslip(boolean isMatchCombo, String eventId, ArrayList<String> selectionIds) {
        putSelectionsToBetslip(isMatchCombo, eventId, selectionIds, null);
    }

    /**
     * During placement the request is refused through failAddParts(null), which only clears
     * waiting and advances the queue.
     */
    public void putSelectionsToBetslip(boolean isMatchCombo, String eventId, ArrayList<String> selectionIds, RunnableWithObject<BetslipViewModel> runnableWithObject) {

        if (isPlacementInProgress()) {
            failAddParts(null);
            return;
        }

        // Records which match-combo leg is changing ("" for plain selections) and marks the slip
        // as waiting before the request is queued.
        if (mBetSlip != null) {
            if (isMatchCombo) {
                String legId = getMatchComboLegIdByEventId(eventId);
                mBetSlip.setLastMatchComboChanged(legId);
            } else {
                mBetSlip.setLastMatchComboChanged("");
            }

            mBetSlip.setWaitingForServerResponse(true);
            notifyBetslipChanged();
        }

        mTaskQueue.addTask(() -> {

            BetSlipOptions betSlipOptions = new BetSlipOptions();
            getSerializedBetslip(betSlipOptions);
            betSlipOptions.setSelectionIds(selectionIds);

            if (isMatchCombo) {

                // Used when no event id is given: force-rebuilds mLegs from the server slip if
                // this was the last task and advances the queue.
                RunnableWithObject<VolleyError> failMatchComboAction = new RunnableWithObject<VolleyError>() {
                    @Override
                    public void run(VolleyError param) {
                        if (mTaskQueue.size() == 0) {
                            notifyBetslipChanged(true);
                        }
                        mTaskQueue.next();
                    }
                };

                if (!H.hasString(eventId)) {
                    failMatchComboAction.run();
                    return;
                }

                String legId = getMatchComboLegIdByEventId(eventId);
                betSlipOptions.setLegId(legId);

                // An existing leg gets the selections added; for a new leg the selections are
                // recorded locally first so highlighting works before the create request returns.
                if (getLegs().containsKey(legId)) {
                    mBetslipNetworkServiceController.addToMatchComboLeg(betSlipOptions, betslipDto -> successAddParts(runnableWithObject, betslipDto, true), this::failAddParts);
                } else {
                    Set<String> legsList = mLegs.get(legId);
                    if (legsList == null) {
                        legsList = new HashSet<>();
                    }

                    legsList.addAll(selectionIds);
                    mLegs.put(legId, legsList);

                    mBetslipNetworkServiceController.createMatchComboLeg(betSlipOptions, betslipDto -> successAddParts(runnableWithObject, betslipDto, true), this::failAddParts);
                }


            } else {
                mBetslipNetworkServiceController.addToBetslip(betSlipOptions, betslipDto -> successAddParts(runnableWithObject, betslipDto, false), this::failAddParts);
            }
        });
        mTaskQueue.start();
    }

    /**
     * Applies the server slip, runs booster or accumulator bonus calculation, calls the caller's
     * callback with the new view model, and force-rebuilds mLegs only when no other task is queued
     * before advancing the queue.
     */
    private Unit successAddParts(RunnableWithObject<BetslipViewModel> runnableWithObject, BetslipDto betslipDto, boolean isMatchCombo) {
        if (mEnabledBonusToken != null && !(mEnabledBonusToken instanceof BonusTokenViewModel)) {
            mEnabledBonusToken = null;
        }

        BetslipViewModel betslipViewModel = refreshBetslipViewModel(betslipDto);
        mBetSlip.setWaitingForServerResponse(false);
        BetSlip.getInstance().setBetslip(betslipViewModel);

        if (isMatchCombo) {
            if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled()) {
                handleBetBuilderBooster(betslipViewModel);
            }
        } else if (accaBonusHelper.isAccaBonusCalcEnabled()) {
            accaBonusHelper.getAccaBonusWhenAvailable(betslipViewModel, this::successUpdateAccaBonus);
        }

        if (runnableWithObject != null) {
            runnableWithObject.run(betslipViewModel);
        }

        if (mTaskQueue.size() == 0) {
            notifyBetslipChanged(true);
        }
        mTaskQueue.next();
        return Unit.INSTANCE;
    }

    /**
     * Requests a booster for each leg that could have one and clears it on other legs. Eligibility
     * is read from the booster the leg already holds when the loop reaches it; if none is eligible
     * the selected booster leg is reset.
     */
    private void handleBetBuilderBooster(@NonNull BetslipViewModel betslipViewModel) {
        boolean isEligibleFound = false;
        for (BetslipLegViewModel betslipLegVm : betslipViewModel.getBetSlipLegs()) {
            if (betslipViewModel.isPotentialBetBuilderBoosterLeg(betslipLegVm)) {
                betBuilderBoosterHelper.getBetBuilderBoosterWhenAvailable(betslipLegVm, betBuilderBoosterSuccess(betslipLegVm, true));

                BetBuilderBoosterResult bbBooster = betslipLegVm.getBetBuilderBooster();
                if (bbBooster != null && Boolean.TRUE.equals(bbBooster.isEligible())) {
                    isEligibleFound = true;
                }
            } else {
                betBuilderBoosterHelper.resetState(false);
                betslipLegVm.setBetBuilderBooster(null);
            }
        }

        // Reset the selected leg if no eligible legs are found
        if (!isEligibleFound) {
            betslipViewModel.resetSelectedBetBuilderBooster();
        }

    }

    /**
     * Parses a JSON error body as a base response and joins its string entries with no separator,
     * skipping entries that are not strings, then shows them. The waiting flag is cleared and the
     * queue advanced whatever the body holds.
     */
    private Unit failAddParts(VolleyError errors) {

        if (errors != null && errors.networkResponse != null) {
            String response = new String(errors.networkResponse.data);
            if (!response.equals("") && H.isJSONValid(response)) {
                try {
                    Gson gson = new Gson();
                    BaseResponse betslipAddPartsResponse = gson.fromJson(response, new TypeToken<BaseResponse>() {
                    }.getType());

                    if (betslipAddPartsResponse != null && betslipAddPartsResponse.getErrorsList() != null && !betslipAddPartsResponse.getErrorsList().isEmpty()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < betslipAddPartsResponse.getErrorsList().size(); i++) {
                            try {
                                String msg = (String) betslipAddPartsResponse.getErrorsList().get(i);
                                stringBuilder.append(msg);
                            } catch (Exception ignored) {

                            }
                        }
                        callBetSlipErrorListenerAndLogToAnalytics(null, stringBuilder.toString());
                    }
                } catch (Exception e) {
                    H.handleEx(e);
                }
            }
        }

        if (mBetSlip != null) {
            mBetSlip.setWaitingForServerResponse(false);
        }
        if (mTaskQueue.size() == 0) {
            notifyBetslipChanged(true);
        }
        mTaskQueue.next();
        return Unit.INSTANCE;
    }

    /**
     * Asks the server to revalidate the current slip's part conditions; a slip must exist, since
     * the waiting flag is set on it without a null check.
     */
    public void getValidBetslipPartCondition(RunnableWithObject<BetslipViewModel> runnableWithObject) {

        if (isPlacementInProgress()) {
            failAddParts(null);
            return;
        }

        mBetSlip.setWaitingForServerResponse(true);

        mTaskQueue.addTask(() -> {

            BetSlipOptions betSlipOptions = new BetSlipOptions();
            getSerializedBetslip(betSlipOptions);

            mBetslipNetworkServiceController.getValidBetslipPartCondition(betSlipOptions, betslipDto -> successAddParts(runnableWithObject, betslipDto, false), this::failAddParts);
        });
        mTaskQueue.start();
    }

    /**
     * Without a slip or selection index the whole slip is cleared. Otherwise the leg leaves the
     * index and mLegs at once; during placement the request is not sent and failRemoveParts
     * restores the leg locally. The runnable runs only after a successful removal.
     */
    public void removeLegFromBetSlip(String betslipLeg, Runnable runnable) {
        if (mBetSlip == null || mBetSlip.getSelectionsIndex() == null) {
            clear();
            return;
        }

        mBetSlip.getSelectionsIndex().remove(betslipLeg);
        mLegs.remove(betslipLeg);
        notifyBetslipChanged();

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        if (isPlacementInProgress()) {
            failRemoveParts(null, betslipLeg);
            return;
        }


        mTaskQueue.addTask(() -> {

            BetSlipOptions options = new BetSlipOptions();
            options.setLegId(betslipLeg);

            getSerializedBetslip(options);

            mBetslipNetworkServiceController.removeFromBetslip(
                    options,
                    (BetslipDto dto) -> successRemoveParts(runnable, dto, false),
                    (VolleyError error) -> failRemoveParts(error, betslipLeg)
            );
        });
        mTaskQueue.start();
    }

    /**
     * Wraps the single selection id in a list for the list variant.
     */
    public void removeSelectionFromLegFromBetSlip(String legId, String selectionId, Runnable runnable) {
        ArrayList<String> selectionsList = new ArrayList<>();
        selectionsList.add(selectionId);
        removeSelectionListFromLegFromBetSlip(legId, selectionsList, runnable);
    }

    public void removeSelectionListFromLegFromBetSlip(String legId, List<String> selections, Runnable runnable) {

        // Removes the selections from the local leg set first; on failure no leg id is passed, so
        // nothing is restored locally.
        if (mLegs.containsKey(legId) && H.hasObjects(mLegs.get(legId))) {
            mLegs.get(legId).removeAll(selections);
        }

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> {
            BetSlipOptions betSlipOptions = new BetSlipOptions();
            betSlipOptions.setLegId(legId);
            betSlipOptions.setSelectionIds(selections);

            getSerializedBetslip(betSlipOptions);

            mBetslipNetworkServiceController.removeSelectionFromLegFromBetslip(
                    betSlipOptions,
                    (BetslipDto dto) -> successRemoveParts(runnable, dto, true),
                    (VolleyError error) -> failRemoveParts(error, null));
        });
        mTaskQueue.start();
    }

    /**
     * Applies the server slip; an empty leg list clears the whole slip and retained snapshot,
     * which leaves mBetSlip null while the local view model is still used below. The runnable runs
     * after the queue advances, then the loader is hidden.
     */
    private Unit successRemoveParts(Runnable runnable, BetslipDto betslipDto, boolean isMatchCombo) {

        if (mEnabledBonusToken != null && !(mEnabledBonusToken instanceof BonusTokenViewModel)) {
            mEnabledBonusToken = null;
        }

        BetslipViewModel betslipViewModel = refreshBetslipViewModel(betslipDto);
        mBetSlip.setWaitingForServerResponse(false);
        BetSlip.getInstance().setBetslip(betslipViewModel);

        if (betslipDto.getLegs().isEmpty()) {
            clearBetSlip();
        }

        if (betslipViewModel.getHasMachComboLeg()) {
            if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled()) {
                betBuilderBoosterHelper.resetState(false);
                handleBetBuilderBooster(betslipViewModel);
            }
        } else if (accaBonusHelper.isAccaBonusCalcEnabled()) {
            accaBonusHelper.getAccaBonusWhenAvailable(betslipViewModel, this::successUpdateAccaBonus);
        }

        if (mTaskQueue.size() == 0) {
            notifyBetslipChanged(true);
        }
        mTaskQueue.next();

        if (runnable != null) {
            runnable.run();
        }

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(false);
        }

        return Unit.INSTANCE;
    }

    /**
     * When this was the last task and a leg id is given, the leg is put back into mLegs as a
     * single leg with a null set.
     */
    private Unit failRemoveParts(VolleyError volleyError, String legId) {
        if (mBetSlip != null) {
            mBetSlip.setWaitingForServerResponse(false);
        }

        if (mTaskQueue.size() == 0 && H.hasString(legId)) {
            addSelectionLocally(legId, legId);
        }
        mTaskQueue.next();

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Toggles the banker flag on a leg; on success the slip is refreshed and accumulator bonus
     * systems are recalculated with banker rules. The callback gets true or false for the outcome.
     */
    public void selectBanker(String legId, boolean isBanker, RunnableWithObject<Boolean> runnableWithObject) {
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> {
            BetSlipOptions betSlipOptions = new BetSlipOptions();
            betSlipOptions.setBanker(isBanker);
            betSlipOptions.setLegId(legId);

            getSerializedBetslip(betSlipOptions);

            mBetslipNetworkServiceController.toggleBanker(
                    betSlipOptions,
                    (BetslipDto dto) -> {
                        BetslipViewModel betslipViewModel = refreshBetslipViewModel(dto);
                        BetSlip.getInstance().setBetslip(betslipViewModel);
                        notifyBetslipChanged();

                        if (accaBonusHelper.isAccaBonusCalcEnabled()) {
                            accaBonusHelper.getAccaBonusWithBankerWhenAvailable(
                                    betslipViewModel,
                                    accaBonusProfitBoostModelMap -> {
                                        betslipViewModel.setupAccaBonusSystems(accaBonusProfitBoostModelMap);
                                        notifyBetslipChanged();
                                        return Unit.INSTANCE;
                                    });
                        }

                        if (runnableWithObject != null) {
                            runnableWithObject.run(true);
                        }

                        mTaskQueue.next();
                        if (mOnBetslipActionListener != null) {
                            mOnBetslipActionListener.setLoadingState(false);
                        }
                        return Unit.INSTANCE;
                    },
                    (VolleyError volley) -> {
                        if (runnableWithObject != null) {
                            runnableWithObject.run(false);
                        }
                        mTaskQueue.next();
                        if (mOnBetslipActionListener != null) {
                            mOnBetslipActionListener.setLoadingState(false);
                        }
                        return Unit.INSTANCE;
                    }
            );
        });
        mTaskQueue.start();
    }

    /**
     * Applies the server answer and calls the caller's success before the forced rebuild; errors
     * go to the caller's error callback. Both paths advance the queue and hide the loader.
     */
    public void changeGroup(BetSlipOptions opt, Function1<BetslipDto, Unit> success, Function1<Exception, Unit> error) {
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> mBetslipNetworkServiceController.changeGroup(
                opt,
                (BetslipDto dto) -> {
                    BetslipViewModel betslipViewModel = refreshBetslipViewModel(dto);
                    BetSlip.getInstance().setBetslip(betslipViewModel);

                    success.invoke(dto);

                    notifyBetslipChanged(true);
                    mTaskQueue.next();
                    if (mOnBetslipActionListener != null) {
                        mOnBetslipActionListener.setLoadingState(false);
                    }
                    return Unit.INSTANCE;
                },
                (Exception volley) -> {
                    error.invoke(volley);

                    mTaskQueue.next();
                    if (mOnBetslipActionListener != null) {
                        mOnBetslipActionListener.setLoadingState(false);
                    }
                    return Unit.INSTANCE;
                }
        ));
        mTaskQueue.start();
    }

    /**
     * Loads a whole slip by its id into the given tab; handled like a rebet.
     */
    public void addBetslipByBetslipId(String betslipId, int betslipTabId) {

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> mBetslipNetworkServiceController.addBetslipByBetslipId(
                betslipId,
                betslipTabId,
                this::addToBetslipByIdsSuccess,
                this::addToBetslipByIdsError
        ));
        mTaskQueue.start();
    }

    /**
     * Adds saved bets to the slip. An answer whose leg list or bet list is empty counts as failed:
     * its error descriptions go to onError and the queue is advanced without applying the slip.
     * onSuccess gets true only when the slip was applied.
     */
    public void addBetsToBetslipByIds(String betslipId, List<String> betIds, @Nullable Function1<? super Boolean, Unit> onSuccess, @Nullable Function1<String, Unit> onError) {

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> mBetslipNetworkServiceController.addBetsToBetslipByIds(
                betslipId,
                betIds,
                getBetSlipTabId(),
                (BetslipDto dto) -> {

                    boolean emptyErrorResponse = false;
                    if (dto.getLegs() != null && dto.getLegs().isEmpty()) {
                        emptyErrorResponse = true;
                    }

                    boolean emptyLegsResponse = false;
                    if (dto.getBets() != null && dto.getBets().isEmpty()) {
                        emptyLegsResponse = true;
                    }

                    emptyErrorResponse = emptyErrorResponse || emptyLegsResponse;

                    handleAddBetsToBetslipByIdsErrors(onError, dto.getErrors(), emptyErrorResponse);
                    if (!emptyErrorResponse) {
                        addToBetslipByIdsSuccess(dto);
                    } else {
                        mTaskQueue.next();
                    }

                    if (onSuccess != null)
                        onSuccess.invoke(!emptyErrorResponse);

                    return Unit.INSTANCE;
                },
                (VolleyError volley) -> {
                    addToBetslipByIdsError(volley);
                    if (onSuccess != null)
                        onSuccess.invoke(false);

                    return Unit.INSTANCE;
                }
        ));
        mTaskQueue.start();
    }

    /**
     * On a failed answer every error description is collected; otherwise only out-of-bound errors.
     * Descriptions are joined with trailing spaces, and onError is called only for a non-empty
     * message. The error list must not be null.
     */
    private void handleAddBetsToBetslipByIdsErrors(@Nullable Function1<String, Unit> onError, ArrayList<BetslipErrorsDto> errors, boolean emptyErrorResponse) {
        StringBuilder outOfBoundsError = new StringBuilder();
        for (BetslipErrorsDto err : errors) {
            boolean outOfBounds = err.getOutOfBound() != null ? err.getOutOfBound() : false;
            if (emptyErrorResponse || outOfBounds) {
                outOfBoundsError.append(err.getDescription()).append(" ");
            }
        }

        String msg = outOfBoundsError.toString();
        if (onError != null && H.hasString(msg)) onError.invoke(msg);
    }

    /**
     * Marks the slip as a rebet, runs booster or accumulator bonus calculation, then
     * force-rebuilds mLegs before advancing the queue and hiding the loader.
     */
    private Unit addToBetslipByIdsSuccess(BetslipDto dto) {

        BetslipViewModel betslipViewModel = refreshBetslipViewModel(dto);
        betslipViewModel.setRebet(true);
        BetSlip.getInstance().setBetslip(betslipViewModel);

        if (betslipViewModel.getHasMachComboLeg()) {
            if (betBuilderBoosterHelper.isBetBuilderBoosterEnabled()) {
                for (BetslipLegViewModel betslipLegVm : betslipViewModel.getBetSlipLegs()) {
                    if (betslipViewModel.isPotentialBetBuilderBoosterLeg(betslipLegVm)) {
                        betBuilderBoosterHelper.getBetBuilderBoosterWhenAvailable(betslipLegVm, betBuilderBoosterSuccess(betslipLegVm, true));
                    } else {
                        betslipLegVm.setBetBuilderBooster(null);
                    }
                }
            }
        } else if (accaBonusHelper.isAccaBonusCalcEnabled()) {
            accaBonusHelper.getAccaBonusWhenAvailable(betslipViewModel, true, (AccaBonusResultModel accaBonusData) -> {
                        betslipViewModel.setAccaBonusDto(accaBonusData);
                        return Unit.INSTANCE;
                    }
            );
        }

        notifyBetslipChanged(true);
        mTaskQueue.next();
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(false);
        }

        return Unit.INSTANCE;
    }

    /**
     * A failed load only advances the queue and hides the loader.
     */
    private Unit addToBetslipByIdsError(VolleyError volleyError) {
        mTaskQueue.next();
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Fetches limits for the given type and tag of the current slip; the callback receives null on
     * failure.
     */
    public void fetchLimits(String type, String tag, RunnableWithObject<BetslipLimitsDto> callback) {
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> {
            BetSlipOptions opt = new BetSlipOptions();
            opt.setType(type);
            opt.setTag(tag);
            getSerializedBetslip(opt);
            mBetslipNetworkServiceController.fetchBetslipLimits(
                    opt,
                    new Function1<BetslipLimitsDto, Unit>() {
                        @Override
                        public Unit invoke(BetslipLimitsDto betslipLimitsDto) {
                            if (callback != null) {
                                callback.run(betslipLimitsDto);
                            }

                            mTaskQueue.next();
                            if (mOnBetslipActionListener != null)
                                mOnBetslipActionListener.setLoadingState(false);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<VolleyError, Unit>() {
                        @Override
                        public Unit invoke(VolleyError volleyError) {
                            if (callback != null) {
                                callback.run(null);
                            }

                            mTaskQueue.next();
                            if (mOnBetslipActionListener != null)
                                mOnBetslipActionListener.setLoadingState(false);
                            return Unit.INSTANCE;
                        }
                    }
            );
        });
        mTaskQueue.start();
    }

    /**
     * True when the first leg is of type 2, the container type that notifyBetslipChanged flattens;
     * null or empty lists give false.
     */
    public static boolean isSuperKombiBet(@Nullable List<BetslipLegDto> legs) {
        return legs != null && legs.size() >= 1 && legs.get(0).getLegType() == 2;
    }

    /**
     * Reloads the slip named by the placement response's current slip data, outside the queue.
     * Without that data the slip is cleared and an exception reported.
     */
    public void retainBet(BetslipPlaceResponseDto dto) {

        if (!H.hasString(dto.getCurrentSlipData())) {
            clearBetSlip();
            H.handleEx(new Exception("Retain bet error, BetslipPlaceResponseDto currentSlipData is null"));
            return;
        }

        mBetslipNetworkServiceController.addBetslipByBetslipId(
                dto.getCurrentSlipData(),
                betSlipTabs.betSlipTabId,
                new Function1<BetslipDto, Unit>() {
                    @Override
                    public Unit invoke(BetslipDto betslipDto) {

                        boolean sk = betslipDto != null && isSuperKombiBet(betslipDto.getLegs());
                        // Tabs are kept only when the new slip's first leg is a type-2 container;
                        // helper cleanup is skipped since bonus calculation follows.
                        clear(!sk, false);
                        BetslipViewModel betslipViewModel = refreshBetslipViewModel(betslipDto);
                        BetSlip.getInstance().setBetslip(betslipViewModel);

                        for (BetslipLegViewModel parent : betslipViewModel.getBetSlipLegs()) {
                            BetslipLegDto leg = parent.getModel();
                            if (H.hasObjects(leg.getLegItems())) {
                                Set<String> legItems = new HashSet<>();
                                for (BetslipLegDto legItem : leg.getLegItems()) {
                                    legItems.add(legItem.getLegId());
                                }
                                mLegs.put(leg.getLegId(), legItems);
                            } else {
                                mLegs.put(leg.getLegId(), null);
                            }
                        }

                        // The forced notify rebuilds mLegs again, flattening type-2 containers,
                        // when the queue is empty, which clear() above has ensured.
                        notifyBetslipChanged(true);

                        clearBetslipToRetain();

                        if (accaBonusHelper.isAccaBonusCalcEnabled()) {
                            accaBonusHelper.getAccaBonusWhenAvailable(betslipViewModel, true, (AccaBonusResultModel accaBonusData) -> {
                                    betslipViewModel.setAccaBonusDto(accaBonusData);
                                    return Unit.INSTANCE;
                                }
                            );
                        }

                        return Unit.INSTANCE;
                    }
                },
                new Function1<VolleyError, Unit>() {
                    @Override
                    public Unit invoke(VolleyError volleyError) {
                        clearBetSlip();
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Outside the queue, asks the server about a speed-bet part and passes the first leg's part
     * condition as text to the callback only when it is non-empty; errors are ignored.
     */
    public void checkIfSpeedBetValid(String partTag, RunnableWithObject<String> runnableWithObject) {

        mBetslipNetworkServiceController.checkIfSpeedBetValid(
                partTag,
                new Function1<BetslipDto, Unit>() {
                    @Override
                    public Unit invoke(BetslipDto betslipDto) {

                        String partCondition = "";

                        try {
                            if (betslipDto.getLegs().get(0).getPartCondition() != null) {
                                partCondition = betslipDto.getLegs().get(0).getPartCondition().toString();
                            }
                        } catch (Exception e) {
                            H.handleEx(e);
                        }

                        if (runnableWithObject != null && H.hasString(partCondition)) {
                            runnableWithObject.run(partCondition);
                        }

                        return Unit.INSTANCE;
                    }
                },
                new Function1<VolleyError, Unit>() {
                    @Override
                    public Unit invoke(VolleyError volleyError) {
                        return Unit.INSTANCE;
                    }
                }
        );

    }

    /**
     * Builds the one-entry bonus list from the enabled token; it must not be null, since its
     * amount, id and name are read first.
     */
    private ArrayList<BetslipFreebetOptions> getBonuses() {
        ArrayList<BetslipFreebetOptions> result = new ArrayList<>();
        BetslipFreebetOptions bet = new BetslipFreebetOptions();
        bet.setAmount(mEnabledBonusToken.getAmount());
        bet.setId(String.valueOf(mEnabledBonusToken.getId()));
        bet.setName(mEnabledBonusToken.getName());
        bet.setRemainingAmount(mEnabledBonusToken != null && mEnabledBonusToken.getModel() != null ? ((BetslipBonusTokenDto) mEnabledBonusToken.getModel()).getRemainingAmount() : 0.0f);
        result.add(bet);
        return result;
    }

    /**
     * Dispatches a placement status result: an accepted response goes to the activity, and error
     * lists from a response, single error or slip go to a new fragment's error handler.
     */
    private void handlePlaceBet(Object object, Context mContext) {
        BetSlipFragment betSlipFragment = BetSlipFragment.newInstance();
        if (object instanceof BetslipPlaceResponseDto) {
            BetslipPlaceResponseDto dto = (BetslipPlaceResponseDto) object;
            if (dto.isAccepted() && mContext instanceof SbActivity) {
                ((SbActivity) mContext).handleBetPlacedSuccessfully(dto);
            } else if (dto.getErrors() != null && !dto.getErrors().isEmpty()) {
                betSlipFragment.handleErrors(dto.getErrors(), true);
            }
        } else if (object instanceof BetslipErrorsDto) {
            ArrayList<BetslipErrorsDto> errors = new ArrayList<>();
            errors.add((BetslipErrorsDto) object);
            betSlipFragment.handleErrors(errors, true);
        } else if (object instanceof BetslipDto) {
            BetslipDto result = (BetslipDto) object;
            if (result.getErrors() != null) {
                ArrayList<BetslipErrorsDto> errors = new ArrayList<>(result.getErrors());
                betSlipFragment.handleErrors(errors, true);
            }
        }
    }

    /**
     * Asks for a pending placement's status only when the queue is idle and the slip has no legs.
     */
    public void getPlacementStatus(BetSlipOptions options, Context mContext) {
        if (hasTasksInQueue() || (getBetslip() != null && H.hasObjects(getBetslip().getBetSlipLegs())))
            return;

        executePlacementApiCall(false, options, new RunnableWithObject<Object>() {
            @Override
            public void run(Object result) {
                handlePlaceBet(result, mContext);
            }
        }, 0);
    }

    /**
     * Saves options with a GenUID first, then picks the tab id from the options, else the current
     * model, else 1. Type 0 and 1 choose placement or speed-bet endpoints; a status poll marks
     * placement as in progress.
     */
    private void executePlacementApiCall(boolean betPlacementRequest, BetSlipOptions betSlipOptions, RunnableWithObject<Object> runnableWithObject, int placementType) {
        storePlaceBetParams(betSlipOptions);

        int betSlipTabId = 1;
        if (betSlipOptions != null && betSlipOptions.getBetslip() != null && betSlipOptions.getBetslip().getBetslipTabId() != null) {
            betSlipTabId = betSlipOptions.getBetslip().getBetslipTabId();
        } else if (mBetSlip != null) {
            betSlipTabId = mBetSlip.getModel().getBetslipTabId();
        }

        if (betPlacementRequest) {
            if (placementType == 0) {
                int betSlipTabIdFinal = betSlipTabId;
                mBetslipNetworkServiceController.placeBet(betSlipOptions,
                        (BetslipPlaceResponseDto betslipPlaceResponseDto) -> successPlaceBet(betslipPlaceResponseDto, betSlipTabIdFinal, runnableWithObject, placementType),
                        (VolleyError volleyError) -> failPlaceBet(volleyError, runnableWithObject, placementType));
            } else {
                int betSlipTabIdFinal = betSlipTabId;
                mBetslipNetworkServiceController.placeSpeedBet(betSlipOptions,
                        (BetslipPlaceResponseDto betslipPlaceResponseDto) -> successPlaceBet(betslipPlaceResponseDto, betSlipTabIdFinal, runnableWithObject, placementType),
                        (VolleyError volleyError) -> failPlaceBet(volleyError, runnableWithObject, placementType));
            }
        } else {
            if (betSlipOptions != null) {
                setPlacementInProgress(true);
                int betSlipTabIdFinal = betSlipTabId;
                mBetslipNetworkServiceController.pollStatusForPendingBet(betSlipOptions,
                        (BetslipPlaceResponseDto betslipPlaceResponseDto) -> successPlaceBet(betslipPlaceResponseDto, betSlipTabIdFinal, runnableWithObject, placementType),
                        (VolleyError volleyError) -> failPlaceBet(volleyError, runnableWithObject, placementType));
            }
        }
    }

    /**
     * A pending response does not advance the queue: the poll that follows keeps placement
     * serialised until a final answer.
     */
    private Unit successPlaceBet(BetslipPlaceResponseDto betslipPlaceResponseDto, int betSlipTabId, RunnableWithObject<Object> runnableWithObject, int placementType) {

        if (betslipPlaceResponseDto.isAccepted()) {
            handleAcceptedPlacement(betslipPlaceResponseDto, placementType, runnableWithObject);

        } else if (betslipPlaceResponseDto.isPlacementPending()) {

            if (placementType == 1 && H.hasObjects(betslipPlaceResponseDto.getLegs())) {
                pollSpeedBet(betslipPlaceResponseDto, runnableWithObject);
            } else {
                pollSimpleBet(betslipPlaceResponseDto, betSlipTabId, runnableWithObject, placementType, mBetSlip);
            }

        } else if (betslipPlaceResponseDto.getErrors() != null) {

            // An error answer keeps the slip but updates its slip data and track id so the next
            // attempt uses the server's state.
            setPlacementInProgress(false);

            if (getBetslip() != null && getBetslip().getModel() != null) {
                getBetslip().getModel().setSlipdata(betslipPlaceResponseDto.getCurrentSlipData());
                getBetslip().getModel().setBetslipTrackId(betslipPlaceResponseDto.getBetslipTrackId());
            }

            if (runnableWithObject != null) {
                runnableWithObject.run(betslipPlaceResponseDto);
            }

            mTaskQueue.next();
            if (mOnBetslipActionListener != null) {
                mOnBetslipActionListener.setLoadingState(false);
            }
        } else if (placementType == 1 && runnableWithObject != null) {
            runnableWithObject.run(null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Waits the configured polling interval in milliseconds on a one-shot Timer, cancels the
     * timer's thread, then queues the status check.
     */
    private void pollSimpleBet(BetslipPlaceResponseDto betslipPlaceResponseDto, int betSlipTabId, RunnableWithObject<Object> runnableWithObject, int placementType, BetslipViewModel betSlipViewModel) {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                pollBetStatus(betSlipViewModel != null ? betSlipViewModel.getModel() : null, betSlipViewModel, betSlipTabId, betslipPlaceResponseDto.getPlacementReference(), placementType == 1, runnableWithObject);
            }
        };

        timer.schedule(timerTask, LocalConfiguration.getInstance().getServerConfiguration().getBetslipPollingInterval());
    }

    /**
     * Builds a throwaway view model from the speed bet's legs, bets and overask data so the status
     * poll has a snapshot; the tab id comes from that new DTO.
     */
    private void pollSpeedBet(BetslipPlaceResponseDto betslipPlaceResponseDto, RunnableWithObject<Object> runnableWithObject) {
        BetslipDto betslipDto = new BetslipDto();
        betslipDto.setBets(betslipPlaceResponseDto.getBets());
        betslipDto.setLegs(betslipPlaceResponseDto.getLegs());
        BetslipViewModel betslipViewModel = new BetslipViewModel(betslipDto, LocalConfiguration.getInstance().getServerConfiguration(), betBuilderBoosterFormatter);
        betslipViewModel.setOveraskDataDto(betslipPlaceResponseDto.getOveraskData());
        pollSimpleBet(betslipPlaceResponseDto, betslipDto.getBetslipTabId(), runnableWithObject, 1, betslipViewModel);
    }

    /**
     * Only a 422 answer with a non-empty body is parsed. Its "d" object is handled per placement
     * type; any other failure gives a speed bet null and a regular bet an empty error object. Both
     * paths advance the queue and hide the loader.
     */
    private Unit failPlaceBet(VolleyError volleyError, RunnableWithObject<Object> runnableWithObject, int placementType) {
        setPlacementInProgress(false);
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null && volleyError.networkResponse.statusCode == 422) {
            String response = new String(volleyError.networkResponse.data);

            if (!response.equals("")) {
                JsonObject responseJson = new JsonParser().parse(response).getAsJsonObject();
                Gson gson = new Gson();

                if (responseJson.has("d") && responseJson.get("d") != null) {
                    if (placementType == 0) {
                        handleBetError(responseJson, gson, runnableWithObject);
                    } else if (placementType == 1) {
                        handleSpeedBetError(responseJson, gson, runnableWithObject);
                    }
                } else if (placementType == 1 && runnableWithObject != null) {
                    runnableWithObject.run(null);
                }
            } else if (placementType == 1 && runnableWithObject != null) {
                runnableWithObject.run(null);
            }
        } else if (placementType == 1) {
            if (runnableWithObject != null) {
                runnableWithObject.run(null);
            }
        } else if (runnableWithObject != null) {
            runnableWithObject.run(new BetslipErrorsDto());
        }

        mTaskQueue.next();

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Options are saved only when they carry a GenUID, so later update polls and status checks can
     * continue that placement.
     */
    private void storePlaceBetParams(@Nullable BetSlipOptions betSlipOptions) {
        if (betSlipOptions != null && H.hasString(betSlipOptions.getGenUID())) {
            common.helpers.UserPreferences.saveToPrefs("PLACEBET_STATUS_PARAMS", SerializerHelper.getInstance().serialize(betSlipOptions));
        }
    }

    /**
     * When "d" holds a non-empty "l" or "b" array it is read as a full slip: tokens are synced, a
     * still-enabled token is re-applied to the first bet with a positive amount, and the slip is
     * refreshed with overask data. Otherwise it is read as a placement response and only the slip
     * data updated. Saved options are always removed.
     */
    private void handleBetError(JsonObject responseJson, Gson gson, RunnableWithObject<Object> runnableWithObject) {
        try {
            JsonObject d = responseJson.getAsJsonObject("d");
            if ((d.has("l") && d.get("l").isJsonArray() && d.getAsJsonArray("l").size() > 0) ||
                    (d.has("b") && d.get("b").isJsonArray() && d.getAsJsonArray("b").size() > 0)) {
                BetslipDto result = gson.fromJson(responseJson.getAsJsonObject("d"), new TypeToken<BetslipDto>() {
                }.getType());

                if (result != null) {

                    updateBonusTokensAfterError(result.getBonusTokens());

                    if (mEnabledBonusToken != null) {
                        BetslipBetDto bet = getMismatchingBet(result);
                        if (bet != null) {
                            increaseUpdateAmount();
                            BetUpdateOptions betUpdateOptions = new BetUpdateOptions(
                                    bet.getBetPartsTag(),
                                    bet.getBetType(),
                                    H.setFloatDecimals(bet.getBetAmount()),
                                    getBetSlipTabId()
                            );
                            betUpdateOptions.setBonusTokenId(String.valueOf(mEnabledBonusToken.getId()));
                            betUpdateOptions.setBonusTokenIdChecked(true);

                            setAmount(betUpdateOptions, null);
                        }
                    }

                    mBetSlip = refreshBetslipViewModel(result);
                    mBetSlip.setOveraskDataDto(result.getOveraskData());
                    notifyBetslipChanged();

                    if (runnableWithObject != null) {
                        runnableWithObject.run(result);
                    }
                }
            } else {
                BetslipPlaceResponseDto result = gson.fromJson(responseJson.getAsJsonObject("d"), new TypeToken<BetslipPlaceResponseDto>() {
                }.getType());

                updateBonusTokensAfterError(result.getBonusTokens());

                if (H.hasString(result.getCurrentSlipData())) {
                    mBetSlip.getModel().setSlipdata(result.getCurrentSlipData());
                }

                if (runnableWithObject != null) {
                    runnableWithObject.run(result);
                }
            }
        } catch (Exception e) {
            H.handleEx(e);
        }

        common.helpers.UserPreferences.removePref("PLACEBET_STATUS_PARAMS");
    }

    /**
     * Without an enabled token nothing changes. If its id is missing from the response, the token
     * is dropped and the change flag raised for the UI; the response list then replaces the
     * model's tokens. The list must not be null.
     */
    private void updateBonusTokensAfterError(ArrayList<BetslipBonusTokenDto> bonusTokensList) {
        if (mEnabledBonusToken == null) return;

        hasTheEnabledBonusInTheResponse = false; // Default

        for (BetslipBonusTokenDto bonusDto : bonusTokensList) {
            if (String.valueOf(mEnabledBonusToken.getId()).equals(bonusDto.getBonusTokenId())) {
                hasTheEnabledBonusInTheResponse = true;
                break;
            }
        }

        if(!hasTheEnabledBonusInTheResponse) {
            hasBonusTokenChangedAfterResponse = true;
            mEnabledBonusToken = null;
        }

        mBetSlip.getModel().setBonusTokens(bonusTokensList);
    }

    /**
     * Returns the first bet with a positive amount, tagged with the enabled bonus token id, or null if there is none.
     */
    private BetslipBetDto getMismatchingBet(BetslipDto result) {
        // The matched bet object is changed in place before being returned.
        if (result == null || !H.hasObjects(result.getBets())) {
            return null;
        }

        for (BetslipBetDto bet : result.getBets()) {
            if (bet.getBetAmount() > 0) {
                bet.setBonusTokenId(String.valueOf(mEnabledBonusToken.getId()));
                return bet;
            }
        }

        return null;
    }

    /**
     * Reads "d" as a placement response, updates slip data and notifies when a slip exists, and
     * passes the result on; a parse failure gives the callback null.
     */
    private void handleSpeedBetError(JsonObject responseJson, Gson gson, RunnableWithObject<Object> runnableWithObject) {
        try {
            BetslipPlaceResponseDto result = gson.fromJson(responseJson.getAsJsonObject("d"), new TypeToken<BetslipPlaceResponseDto>() {
            }.getType());

            if (result != null) {
                if (mBetSlip != null && mBetSlip.getModel() != null) {
                    mBetSlip.getModel().setSlipdata(result.getCurrentSlipData());
                    notifyBetslipChanged();
                }

                if (runnableWithObject != null) {
                    runnableWithObject.run(result);
                }
            }
        } catch (Exception e) {
            H.handleEx(e);

            if (runnableWithObject != null) {
                runnableWithObject.run(null);
            }
        }
    }

    /**
     * Also advances the queue, which releases the queued fetchUpdates task, before restarting the
     * countdown.
     */
    private void resetPollingForBetslip() {
        mTaskQueue.next();
        nextBetslipPolling = LocalConfiguration.getInstance().getServerConfiguration().getBetslipPollingInterval() / 1000;
        betslipPollingInProgress = false;
    }

    /**
     * The bonus-token interval is multiplied by 60 to count one-second ticks.
     */
    private void resetPollingForBonusTokens() {
        mTaskQueue.next();
        nextBonusTokenPolling = LocalConfiguration.getInstance().getServerConfiguration().getBonusTokenPollingInterval() * 60;
        bonusTokenPollingInProgress = false;
    }

    private boolean shouldExecuteBetslipPolling() {
        // The decrement is the first operand, so it runs on every tick even when later checks
        // fail; the countdown keeps falling below zero while polling is blocked and fires as soon
        // as all conditions allow. At least one bet is required.
        return --nextBetslipPolling <= 0 && !betslipPollingInProgress && !amountUpdateInProgress && !isAmountTypingInProgress() && !isPlacementInProgress() && isVisible && mBetSlip != null && mBetSlip.getModel() != null && mBetSlip.getModel().getBets() != null && mBetSlip.getModel().getBets().size() > 0;
    }

    private boolean shouldExecuteBonusTokenPolling() {
        // Same countdown pattern for tokens; also requires a logged-in user and client-side
        // validation.
        return --nextBonusTokenPolling <= 0 && !bonusTokenPollingInProgress && !isPlacementInProgress() && SbCasinoUserHelper.Companion.getInstance().isLoggedIn() && bonusTokenClientSideValidation && isVisible && mBetSlip != null;
    }

    /**
     * Runs on the executor thread; a busy queue skips the tick without restarting the countdown,
     * so the poll fires on the next free tick.
     */
    private void startBetslipPolling() {

        if (!shouldExecuteBetslipPolling()) {
            return;
        }

        if (mTaskQueue.size() != 0) {
            return;
        }

        betslipPollingInProgress = true;
        fetchUpdates(mBetSlip != null ? mBetSlip.getModel().getHashResponse() : null);
    }

    private void startBonusTokenPolling() {

        if (!shouldExecuteBonusTokenPolling()) {
            return;
        }

        if (mTaskQueue.size() != 0) {
            return;
        }

        bonusTokenPollingInProgress = true;
        fetchBonusTokens();
    }

    /**
     * True when any selection present in both slips moved more than 5% relative to its old price:
     * 2.00 to 2.12 is 6% and counts, 2.00 to 2.08 is 4% and does not.
     */
    private boolean oddsChanged(BetslipViewModel oldBetslip, BetslipViewModel newBetslip) {
        if (oldBetslip.getSelectionsIndex() == null || newBetslip.getSelectionsIndex() == null) {
            return false;
        }

        for (Map.Entry<String, BetslipLegViewModel> entry : newBetslip.getSelectionsIndex().entrySet()) {
            BetslipLegViewModel matchingLeg = oldBetslip.getSelectionsIndex().get(entry.getKey());

            if (matchingLeg != null) {
                double oldOdds = matchingLeg.getModel().getSelectionPrice();
                double newOdds = entry.getValue().getModel().getSelectionPrice();

                if (oldOdds != newOdds) {
                    double change = (Math.abs(oldOdds - newOdds) * 100) / oldOdds;

                    if (change > 5d) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True when any leg has either of the two market-type codes checked here; false without a
     * slip.
     */
    private boolean containsScoreCast() {

        if (mBetSlip == null) {
            return false;
        }

        for (BetslipLegViewModel legViewModel : mBetSlip.getBetSlipLegs()) {
            if (legViewModel.getModel().getMarketType().equals("LCST") || legViewModel.getModel().getMarketType().equals("SCST")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first matching code: empty without legs, virtual as soon as one leg is virtual,
     * otherwise non-virtual.
     */
    private int getBetslipLegsVirtualStatus() {
        if (mBetSlip == null || mBetSlip.getBetSlipLegs() == null || mBetSlip.getBetSlipLegs().isEmpty())
            return IS_EMPTY;

        for (BetslipLegViewModel leg : mBetSlip.getBetSlipLegs()) {
            if (leg.getModel().isVirtual()) {
                return HAS_VIRTUALS;
            }
        }
        return NO_VIRTUALS;
    }

    /**
     * A suggestion is highlighted when one leg's set holds all its selections, a single
     * match-combo selection when any leg set holds it, and a plain selection when the server index
     * or the local map has its id. Legs with an empty key or no set are skipped.
     */
    public boolean shouldHighlightSelection(SelectionViewModel selection) {

        boolean shouldHighlight = false;

        if (selection.isMatchCombo()) {

            for (Map.Entry<String, Set<String>> entry : mLegs.entrySet()) {
                if (!H.hasString(entry.getKey()) || !H.hasObjects(entry.getValue())) {
                    continue;
                }

                if (selection.getMatchComboSelection() != null) {

                    ArrayList<String> combineList = new ArrayList<>(entry.getValue());
                    if (combineList.containsAll(selection.getMatchComboSelections())) {
                        shouldHighlight = true;
                        break;
                    }

                } else {
                    String selectionId = selection.getModel().getSelectionId();
                    Set<String> combine = entry.getValue();
                    for (String selId : combine) {
                        if (selectionId.equals(selId)) {
                            shouldHighlight = true;
                            break;
                        }
                    }

                    if (shouldHighlight) {
                        return true;
                    }
                }
            }

        } else {
            String selectionId = selection.getModel().getSelectionId();
            shouldHighlight = (mBetSlip != null && mBetSlip.getSelectionsIndex().containsKey(selectionId)) || mLegs.containsKey(selectionId);
        }

        return shouldHighlight;
    }

    public boolean isAmountTypingInProgress() {
        return amountTypingInProgress;
    }

    public void setAmountTypingInProgress(boolean amountTypingInProgress) {
        this.amountTypingInProgress = amountTypingInProgress;
    }

    public int getUpdateAmountCount() {
        return updateAmountCount;
    }

    void clearUpdateAmount() {
        updateAmountCount = 0;
        H.Log("Debug", "Clear Amount Count :" + updateAmountCount);
    }

    /**
     * Counted only while visible, so updates made while hidden never hold back refreshData.
     */
    public void increaseUpdateAmount() {
        if (isVisible) updateAmountCount++;
        H.Log("Debug", "Increase Amount Count :" + updateAmountCount);
    }

    void decreaseUpdateAmount() {
        if (isVisible) updateAmountCount--;
        H.Log("Debug", "Decrease Amount Count :" + updateAmountCount);
    }

    public boolean isPlacementInProgress() {
        return placementInProgress;
    }

    public void setPlacementInProgress(boolean placementInProgress) {
        this.placementInProgress = placementInProgress;
    }

    public boolean hasTasksInQueue() {
        return mTaskQueue != null && !mTaskQueue.isEmpty();
    }

    public HashMap<String, Set<String>> getLegs() {
        return mLegs;
    }

    /**
     * Counts local keys that are non-empty and hold no comma; each match-combo leg counts once
     * however many selections it holds.
     */
    public int getSelectionsCount() {
        int selectionsCount = 0;
        if (getLegs() != null) {
            for (Map.Entry<String, Set<String>> entry : getLegs().entrySet()) {
                if (H.hasString(entry.getKey()) &&
                        !entry.getKey().contains(",")) {
                    selectionsCount++;
                }
            }
        }

        return selectionsCount;
    }

    /**
     * Stores the error listener; the action listener is set by setOnBetslipFragmentActionListener.
     */
    public void setOnBetslipActionListener(OnBetslipErrorListener actionListener) {
        this.mOnBetslipErrorListener = actionListener;
    }

    public void setOnBetslipFragmentActionListener(OnBetslipActionListener actionListener) {
        this.mOnBetslipActionListener = actionListener;
    }

    /**
     * Refreshes balance and open bets, sends the session event, clears the placement flag and
     * advances the queue. Analytics are skipped for speed bets. The response goes to the callback,
     * else the action listener's receipt, else the top activity when it is a non-finishing
     * SbActivity; saved placement options are then removed.
     */
    void handleAcceptedPlacement(BetslipPlaceResponseDto betslipPlaceResponseDto, int placementType, RunnableWithObject<Object> runnableWithObject) {
        SbCasinoUserHelper.Companion.getInstance().refreshBalance();
        BetsHelper.Companion.getInstance().startRefreshRepeatingTask(true);
        fullStoryHelper.sendEventForSession(BetsHelperLifeCycleCodeEnums.START_2.getType(), BetsHelperLifeCycleCodeEnums.START_2.getPosition());
        setPlacementInProgress(false);
        mTaskQueue.next();

        if (placementType != 1) {
            sendPlaceBetSuccessAnalytics(betslipPlaceResponseDto);
        }

        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(false);
        }

        if (runnableWithObject != null) {
            runnableWithObject.run(betslipPlaceResponseDto);
        } else {
            if (mOnBetslipActionListener != null) {
                mOnBetslipActionListener.showReceipt(betslipPlaceResponseDto);
            } else {
                Activity topActivity = AppProperties.getInstance().getTopActivity();
                if (topActivity instanceof SbActivity && !topActivity.isFinishing()) {
                    SbActivity activity = (SbActivity) topActivity;
                    activity.handleBetPlacedSuccessfully(betslipPlaceResponseDto);
                }
            }
        }

        common.helpers.UserPreferences.removePref("PLACEBET_STATUS_PARAMS");
    }

    // Returns 10 when valid, 4 when the balance is insufficient, or the login check result otherwise.
    private int isBetslipSnapshotValid(boolean placeBet, BetslipDto betslip, float amount) {
        // Login is checked first so the balance check only runs for a logged-in user. With balance
        // 5.0, amount 10.0 and no bonus token the result is 4; an enabled token skips the balance
        // check.
        int loginState = isBetSlipSnapshotValidCheckLoginState(placeBet, betslip);
        if (loginState != 10) {
            return loginState;
        }

        if ((SbCasinoUserHelper.Companion.getInstance().getBalance() == null || SbCasinoUserHelper.Companion.getInstance().getBalance().getTotalBettingBalance() < amount) && mEnabledBonusToken == null) {

            String errorMessage = H.getString(R.string.betslip___error_balance);
            if (mOnBetslipErrorListener != null) {
                mOnBetslipErrorListener.showLocalErrorMessage(H.getString(R.string.betslip___error_title), errorMessage);
            }
            sendPlaceBetErrorAnalytics(errorMessage);

            return 4;
        }

        return 10;
    }

    // Returns 0 when the betslip is missing, 5 when the user is logged out, 10 when valid.
    private int isBetSlipSnapshotValidCheckLoginState(boolean placeBet, BetslipDto betslipDto) {

        // Only placement requires a slip; speed bets and status polls pass false here.
        if (placeBet && betslipDto == null) {
            return 0;
        }

        if (!SbCasinoUserHelper.Companion.getInstance().isLoggedIn()) {
            return 5;
        }

        return 10;
    }

    /**
     * Maps 0, 1 and 2 to their labels; any other value gives "Bet".
     */
    public String getBetType(int speed) {
        switch (speed) {
            case 0:
                return "Bet";
            case 1:
                return "SpeedBet";
            case 2:
                return "MatchCombo";
            default:
                return "Bet";
        }

    }

    /**
     * Toggles the enabled token on the server; a token must be enabled, as its id is read without
     * a check. Both outcomes force-rebuild mLegs when last in the queue.
     */
    public void toggleFreebet(boolean selected) {
        mTaskQueue.addTask(new Runnable() {
            @Override
            public void run() {
                mBetslipNetworkServiceController.toggleFreebet(
                        String.valueOf(mEnabledBonusToken.getId()),
                        selected,
                        new Function1<BetslipDto, Unit>() {
                            @Override
                            public Unit invoke(BetslipDto betslipDto) {
                                if (mTaskQueue.size() == 0) {
                                    notifyBetslipChanged(true);
                                }
                                mTaskQueue.next();
                                return Unit.INSTANCE;
                            }
                        },
                        new Function1<VolleyError, Unit>() {
                            @Override
                            public Unit invoke(VolleyError volleyError) {
                                if (mTaskQueue.size() == 0) {
                                    notifyBetslipChanged(true);
                                }
                                mTaskQueue.next();
                                return Unit.INSTANCE;
                            }
                        }
                );
            }
        });
        mTaskQueue.start();
    }

    /**
     * An answer with an empty leg list or bet list counts as failed: errors go to onErrorAction
     * with true, and the slip is not applied. onSuccessAction runs in both cases.
     */
    public void loadBookCode(@NonNull String bookCode,
            Function0<Unit> onSuccessAction,
            Function2<Boolean, String, Unit> onErrorAction) {

        mTaskQueue.addTask(() -> mBetslipNetworkServiceController.loadBookCode(bookCode,
                dto -> {
                    boolean hasError = false;

                    if (dto.getLegs() != null && dto.getLegs().isEmpty()) {
                        hasError = true;
                    }

                    if (dto.getBets() != null && dto.getBets().isEmpty()) {
                        hasError = true;
                    }


                    handleAddBetsToBetslipByIdsErrors(s2 -> onErrorAction.invoke(true, s2), dto.getErrors(), hasError);

                    if (!hasError) {
                        addToBetslipByIdsSuccess(dto);
                    } else {
                        mTaskQueue.next();
                    }

                    onSuccessAction.invoke();
                    if (mOnBetslipActionListener != null) {
                        mOnBetslipActionListener.setLoadingState(false);
                    }
                    return Unit.INSTANCE;
                },
                volley -> {
                    handleLoadBookCodeError(volley, onErrorAction);

                    mTaskQueue.next();
                    if (mOnBetslipActionListener != null) {
                        mOnBetslipActionListener.setLoadingState(false);
                    }
                    return Unit.INSTANCE;
                }));

        mTaskQueue.start();
    }

    /**
     * Only errors with a network response are reported, with false as the first argument; a
     * non-JSON body or a parse failure gives the generic message, and a parse returning null
     * reports nothing.
     */
    private void handleLoadBookCodeError(VolleyError volleyError, Function2<Boolean, String, Unit> onErrorAction) {
        if (volleyError != null && volleyError.networkResponse != null) {
            String response = new String(volleyError.networkResponse.data);
            if(!response.equals("") && H.isJSONValid(response)) {
                try {
                    String errorMessage = parseLoadBookCodeError(response);
                    if(errorMessage != null) onErrorAction.invoke(false, errorMessage);
                } catch (Exception e) {
                    H.Log("Error", e.getMessage());
                    onErrorAction.invoke(false, H.getString(R.string.generic___error));
                }
            } else {
                onErrorAction.invoke(false, H.getString(R.string.generic___error));
            }
        }
    }

    /**
     * Prefers the data's detail text; otherwise joins the error list with no separator. Null when
     * neither is present.
     */
    @Nullable
    private String parseLoadBookCodeError(@NonNull String response) {
        Gson gson = new Gson();
        BaseResponse<LoadBookCodeError> baseResponse = gson.fromJson(
            response,
            new TypeToken<BaseResponse<LoadBookCodeError>>() {
            }.getType()
        );
        if(baseResponse != null) {
            if(baseResponse.getData() != null) {
                LoadBookCodeError errorBody = baseResponse.getData();
                return errorBody.getDetail();
            } else if(baseResponse.getErrorsList() != null && !baseResponse.getErrorsList().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for(int i = 0; i < baseResponse.getErrorsList().size(); i++) {
                    stringBuilder.append(baseResponse.getErrorsList().get(i));
                }
                return stringBuilder.toString();
            }
        }
        return null;
    }

    /**
     * Toggles the void option on one leg; success refreshes the slip, and both outcomes advance
     * the queue and hide the loader.
     */
    public void toggleVoidNotStartingPlayer(final String legId, final boolean selected) {
        if (mOnBetslipActionListener != null) {
            mOnBetslipActionListener.setLoadingState(true);
        }

        mTaskQueue.addTask(() -> {
            BetSlipOptions options = new BetSlipOptions();
            options.setSelected(selected);
            options.setLegId(legId);

            getSerializedBetslip(options);

            mBetslipNetworkServiceController.toggleVoidNotStartingPlayer(
                    options,
                    dto -> {
                        BetslipViewModel betslipViewModel = refreshBetslipViewModel(dto);
                        BetSlip.getInstance().setBetslip(betslipViewModel);
                        notifyBetslipChanged();

                        mTaskQueue.next();
                        if (mOnBetslipActionListener != null) {
                            mOnBetslipActionListener.setLoadingState(false);
                        }
                        return Unit.INSTANCE;
                    },
                    volley -> {
                        mTaskQueue.next();

                        if (mOnBetslipActionListener != null) {
                            mOnBetslipActionListener.setLoadingState(false);
                        }

                        return Unit.INSTANCE;
                    }
            );
        });
        mTaskQueue.start();
    }

    @Nullable
    public BonusTokenViewModel getEnabledBonusToken() {
        return mEnabledBonusToken;
    }

    /**
     * True only for an enabled token of the full-bet type.
     */
    public Boolean hasEnabledFullbet() {
        return mEnabledBonusToken != null && mEnabledBonusToken.getType() == BetslipBonusTokenType.FULLBET;
    }

    public Boolean hasEnabledFreebet() {
        return mEnabledBonusToken != null && mEnabledBonusToken.getType() == BetslipBonusTokenType.FREEBET;
    }

    public void setEnabledBonusToken(BonusTokenViewModel enabledBonusToken) {
        this.mEnabledBonusToken = enabledBonusToken;
    }

    /**
     * Holds zero or one token: the enabled one with its type id.
     */
    public ArrayList<Token> getBonusTokensList() {
        ArrayList<Token> enabledBonusTokenList = new ArrayList<>();

        if (getEnabledBonusToken() != null) {
            enabledBonusTokenList.add(new Token(getEnabledBonusToken().getId(), getEnabledBonusToken().getType().getId()));
        }

        return enabledBonusTokenList;
    }

    public void setBetSlipTabId(int betSlipTabId) {
        betSlipTabs.betSlipTabId = betSlipTabId;
    }

    public boolean isBetslipTabIdManuallySelected() {
        return betSlipTabs.tabIdManuallySelected;
    }

    public void setBetslipTabIdManuallySelected(boolean manuallySelected) {
        betSlipTabs.tabIdManuallySelected = manuallySelected;
    }

    public void resetBonusTokenChangedAfterResponse() {
        hasBonusTokenChangedAfterResponse = false;
    }

    /**
     * Switches tab, stops both pollers, restarts the countdown (which also advances the queue),
     * clears queued tasks, fetches the new tab's slip at once, then restarts the pollers with the
     * current visibility. The fetch is still skipped while typing or placement is in progress.
     */
    public void setBetSlipTabIdAndRefresh(int betSlipTabId) {
        betSlipTabs.betSlipTabId = betSlipTabId;

        cancelBetSlipPolling();

        resetPollingForBetslip();
        mTaskQueue.stopAndClear();

        fetchUpdates(mBetSlip != null ? mBetSlip.getModel().getHashResponse() : null);

        setVisible(isVisible);
    }

    /**
     * Interrupts running ticks; the amount update count is cleared only when a bet slip tick had
     * been scheduled.
     */
    private void cancelBetSlipPolling() {
        if (mScheduledFuture != null) {
            mScheduledFuture.cancel(true);
            BetSlip.getInstance().clearUpdateAmount();
        }
        if (mScheduledBonusTokensFetch != null) {
            mScheduledBonusTokensFetch.cancel(true);
        }
    }

    /**
     * Tab 1 is the default. tabIdManuallySelected records a tab chosen by the user.
     */
    static class BetslipTabSelection {
        private int betSlipTabId = 1;
        private boolean tabIdManuallySelected = false;
    }

    private void logStartBetPlacement(boolean isSpeedBet, BetslipDto betslip, float speedBetAmount) {
    }


}
