/*
 * Runs the chat side of a live-event screen. Server configuration decides between an Amity chat
 * channel and a TelroTec virtual stadium. makeRegisterDevice gets a token and logs in, or fetches
 * a TelroTec token, and reports progress through progressDialogControlEvent. setUsersCurrentStatus
 * then joins or creates a channel, shows TelroTec, or runs a ban check whose outcome goes to
 * shouldShowBannedView. The auth token, registration flag and TelroTec config are shared through
 * AmityHelper, so the order of calls decides what each step finds. Bet copying and analytics use
 * the event fields filled by initCredentials and setScoreBoard.
 */
package gr.valdelor.sportsbook.viewModels

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.android.volley.VolleyError

import common.helpers.AmityHelper
import common.constants.EnumsCommon
import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableOddFormatter
import common.helpers.DialogControlEvent
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SingleLiveEvent
import common.helpers.analytics.chat.ChatAnalyticsEvent
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.analytics.virtualStadium.VirtualStadiumAnalyticsEvent
import common.models.UserDto
import common.views.chat.ChatScoreBoardViewData
import common.views.scoreboard.ScoreBoardViewModel

import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.AmityUserBanDto

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import telroTec.mapper.toTelroTecConfig
import telroTec.model.common.TelroTecConfig

/**
 * The event fields below start empty and are filled by initCredentials. setScoreBoard overwrites
 * sportId and eventName, so whichever of the two runs last decides the names that analytics and
 * reports carry.
 */
class ChatViewModel(
    private val networkServiceController: NetworkServiceControllerIf,
    private val amityChatChannelRepository: AmityChannelRepository,
    private val amityClient: AmityCoreClient,
    private val analyticsEngine: AnalyticsEngine,
    private val betsHelper: BetsHelper,
    private val betslip: BetSlip,
    private val localConfiguration: LocalConfiguration,
) : ViewModel() {

    private var channelMemberStatus: Boolean = false

    var flaggingEnabled: Boolean = false
    /**
     * When set by initCredentials, this holds the masked name. registerDevice passes it on as the
     * chat display name.
     */
    var userName: String = ""
    /**
     * Used as the Amity login user id in registerDevice and as the user id in report analytics.
     */
    var customerId: String = ""
    var channelId: String = ""
    var sportId: String = ""
    var eventName: String = ""
    var eventId: String = ""
    /**
     * The values are the flag, endDateInMillis and the remaining ban time, filled by
     * onUserBanSuccess.
     */
    val shouldShowBannedView = SingleLiveEvent<Triple<Boolean, Long, Int>>()
    /**
     * Receives AmityChat after a channel join or create succeeds, and TelroTec from joinTelroTec.
     */
    val shouldShowChannelView = SingleLiveEvent<ChatProvider>()
    val streamAndFieldsStatus = SingleLiveEvent<StreamingStatus>()
    /**
     * makeRegisterDevice first sends Show. Each path then ends with Ready, ReadyShowTelroTec, Hide
     * or Banned, except the paths that emit nothing further and leave the dialog shown.
     */
    val progressDialogControlEvent = SingleLiveEvent<DialogControlEvent>()
    var chatScoreBoardViewData: ChatScoreBoardViewData? = null

    /**
     * Read-only view, so only setScoreBoard can publish a new board.
     */
    val scoreBoardViewData: LiveData<ScoreBoardViewModel>
        get() {
            return _scoreBoardViewData
        }
    private var _scoreBoardViewData = MutableLiveData<ScoreBoardViewModel>()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The flow has no replay and no extra buffer. An emit with no active collector is dropped, not
     * kept for a later collector.
     */
    private val _telroTecError = MutableSharedFlow<String>()
    val telroTecError = _telroTecError.asSharedFlow()

    /**
     * Reached from joinChannel when the channel is not found. A live channel is created under the
     * same id, and on success the screen gets the same AmityChat event as a successful join. On
     * failure the error goes to H.handleEx and no channel event is sent.
     */
    private fun createChannel(channelId: String) {
        compositeDisposable.add(
            amityChatChannelRepository
                .createChannel()
                .liveType()
                .withChannelId(channelId)
                .build()
                .create()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    channelMemberStatus = false
                    shouldShowChannelView.value = ChatProvider.AmityChat(channelId)
                }.subscribe({}, { H.handleEx(it) })
        )
    }

    fun setChatBoard(chatScoreBoardViewData: ChatScoreBoardViewData) {
        this.chatScoreBoardViewData = chatScoreBoardViewData
    }

    /**
     * Packs both flags into one StreamingStatus, so an observer receives them together.
     */
    fun keepStreamAndFieldState(hasOpenStream: Boolean, hasOpenField: Boolean) {
        streamAndFieldsStatus.value = StreamingStatus(
            hasOpenStream,
            hasOpenField
        )
    }

    /**
     * Replaces the sportId and eventName given to initCredentials. Analytics sent after this call
     * use the scoreboard's values.
     */
    fun setScoreBoard(scoreBoardViewModel: ScoreBoardViewModel) {
        _scoreBoardViewData.value = scoreBoardViewModel
        sportId = scoreBoardViewModel.sportId
        eventName = scoreBoardViewModel.eventName
    }

    /**
     * There are three outcomes. A banned user gets a ban status request. Otherwise an enabled
     * virtual stadium config shows TelroTec, and anything else joins the Amity channel.
     */
    fun setUsersCurrentStatus(isBanned: Boolean) {
        if (isBanned) {
            getBannedStatusRequest()
        } else {
            // A missing server configuration or missing virtual stadium config counts as disabled
            // and falls through to joinChannel. The return inside let skips joinChannel only when
            // the config is enabled.
            localConfiguration.serverConfiguration?.virtualStadiumConfig?.let {
                if (it.isEnabled) {
                    joinTelroTec()
                    return
                }
            }
            joinChannel()
        }
    }

    private fun joinTelroTec() {
        // This shows nothing until initializeTelroTec has stored a config. After a token
        // error that config is null.
        val telroTecConfig = AmityHelper.telroTecConfig ?: return
        shouldShowChannelView.value = ChatProvider.TelroTec(telroTecConfig)
    }

    /**
     * The lambda reads sportId, eventName and customerId when it is invoked, not when it is
     * created. A report therefore carries the values current at that moment, with isSuccess as the
     * reported flag.
     */
    fun getReportedCallback(): (Boolean) -> Unit {
        return { isSuccess ->
            analyticsEngine.send(
                ChatAnalyticsEvent.getChatReportEvent(
                    reported = isSuccess,
                    sportType = sportId,
                    playerTeams = eventName,
                    userId = customerId
                )
            )
        }
    }

    /**
     * A null user leaves userName and customerId as they were. The other five fields are always
     * overwritten.
     */
    fun initCredentials(
        user: UserDto?,
        channelId: String,
        sportId: String,
        eventName: String,
        flaggingEnabled: Boolean,
        eventId: String,
    ) {
        user?.let {
            // Masks the last three characters of the user name
            userName = it.userName.substring(0, it.userName.length - 3) + "***"
            customerId = it.customerId.toString()
        }
        this.sportId = sportId
        this.channelId = channelId
        this.eventName = eventName
        this.flaggingEnabled = flaggingEnabled
        this.eventId = eventId
    }

    /**
     * Joins the stored channelId off the main thread and delivers the result on it. Success
     * publishes AmityChat, and failures are routed by error type.
     */
    private fun joinChannel() {
        compositeDisposable.add(
            amityChatChannelRepository
                .joinChannel(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    H.handleEx(it)
                    // Connection errors are handled like bans: the join is not retried, a ban
                    // status request runs instead. ITEM_NOT_FOUND creates the channel. Any other
                    // error throws from inside doOnError, and RxJava passes that on to the
                    // subscribe error consumer.
                    when (AmityError.from(it)) {
                        AmityError.CONNECTION_ERROR, AmityError.USER_IS_GLOBAL_BANNED, AmityError.USER_IS_BANNED -> {
                            getBannedStatusRequest()
                        }
                        AmityError.ITEM_NOT_FOUND -> {
                            createChannel(channelId)
                        }
                        else -> throw Exception()
                    }
                }
                .doOnSuccess {
                    channelMemberStatus = false
                    shouldShowChannelView.value = ChatProvider.AmityChat(channelId)
                }
                .subscribe({}, {})
        )
    }

    private fun unRegisterDevice() {
        AmityCoreClient.logout()
    }

    /**
     * Reacts only to global ban events that the client emits from now on. Each event marks the
     * member status and starts a fresh ban status request.
     */
    fun subscribeMembershipStatus() {
        compositeDisposable.add(
            amityClient
                .getGlobalBanEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    channelMemberStatus = true
                    getBannedStatusRequest()
                }.subscribe()
        )
    }

    private fun leaveChannel() {
        compositeDisposable.add(
            amityChatChannelRepository
                .leaveChannel(channelId)
                .subscribe()
        )
    }

    /**
     * With no stored token it returns without a request or any event. Otherwise the answer goes to
     * onUserBanSuccess, or on a network failure to onUserBanFailed.
     */
    fun getBannedStatusRequest() {
        val token = AmityHelper.amityAuthToken ?: return

        networkServiceController.getAmityUserBanStatus(
            token = token,
            onSuccess = ::onUserBanSuccess,
            onError = ::onUserBanFailed
        )
    }

    fun makeRegisterDevice() {
        // Returns only when H.hasString fails for both userName and customerId, so either value
        // alone is enough to continue.
        if (!H.hasString(userName) && !H.hasString(customerId)) return

        // Show is sent before the provider is chosen, so the TelroTec path and the Amity path both
        // start with the dialog visible.
        progressDialogControlEvent.value = DialogControlEvent.Show()

        // Uses the same config test as setUsersCurrentStatus, so registration and joining choose
        // the same provider as long as the config does not change between the two calls.
        localConfiguration.serverConfiguration?.virtualStadiumConfig?.let {
            if (it.isEnabled) {
                initializeTelroTec()
                return
            }
        }

        // If H.hasString passes for the stored token and the user is not registered, login runs
        // with that token. If it passes and the user is registered, only Ready is posted.
        // Otherwise getAmityTokenRequest fetches a token first.
        if (H.hasString(AmityHelper.amityAuthToken)
            && !AmityHelper.isAmityRegisteredUser
        ) {
            AmityHelper.amityAuthToken?.let { registerDevice(it) }
        } else if (H.hasString(AmityHelper.amityAuthToken)
            && AmityHelper.isAmityRegisteredUser
        ) {
            progressDialogControlEvent.postValue(DialogControlEvent.Ready())
            AmityHelper.isAmityRegisteredUser = true
        } else {
            getAmityTokenRequest()
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A Success with
     * null data or a null or empty token is treated like an error. Other NetworkState variants
     * change neither the config nor the dialog.
     */
    private fun initializeTelroTec() {
        viewModelScope.launch {
            when (val networkState = networkServiceController.fetchTelroTecToken(eventId)) {
                is NetworkState.Success -> {
                    val data = networkState.data
                    if (data?.token.isNullOrEmpty()) {
                        AmityHelper.telroTecConfig = null
                        onVirtualStadiumTokenError()
                    } else {
                        // The config is stored before ReadyShowTelroTec is posted, so a
                        // joinTelroTec run after that event finds it.
                        AmityHelper.telroTecConfig = data?.toTelroTecConfig()
                        progressDialogControlEvent.postValue(DialogControlEvent.ReadyShowTelroTec())
                    }
                }

                is NetworkState.Error -> {
                    // The cached config is cleared so that a later joinTelroTec cannot
                    // show a config from an earlier event.
                    AmityHelper.telroTecConfig = null
                    onVirtualStadiumTokenError("")
                }

                else -> {}
            }
        }
    }

    /**
     * The dialog is hidden at once. The message is emitted in a coroutine because emit is a
     * suspending call.
     */
    private fun onVirtualStadiumTokenError(errorMessage: String = "") {
        progressDialogControlEvent.value = DialogControlEvent.Hide()
        viewModelScope.launch {
            _telroTecError.emit(errorMessage)
        }
    }

    /**
     * A non-null response stores the token and then logs in with it. A null response does nothing
     * more, so the dialog stays shown. On error the stored token is reset and the dialog is
     * hidden.
     */
    private fun getAmityTokenRequest() {
        networkServiceController.getAmityAuthToken(
            onSuccess = {
                if (it != null) {
                    AmityHelper.amityAuthToken = it.token
                    registerDevice(it.token)
                }
            },
            onError = {
                AmityHelper.amityAuthToken = ""
                progressDialogControlEvent.value = DialogControlEvent.Hide()
            }
        )
    }

    /**
     * Logs in as customerId with the given token, reads the current user once, and renames the
     * user to the masked userName when displayName equals userId. A failure in any of these steps
     * reaches doOnError. Completion marks the user registered and posts Ready.
     */
    private fun registerDevice(token: String) {
        compositeDisposable.add(
            amityClient
                .login(customerId)
                .authToken(token)
                .build()
                .submit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Single.defer { AmityCoreClient.getCurrentUser().firstOrError() })
                .flatMapCompletable { amityUser ->
                    if (amityUser.displayName == amityUser.userId) {
                        updateChatUserDisplayName(userName)
                    } else {
                        Completable.complete()
                    }
                }.doOnError { error ->
                    H.handleEx(error)
                    // The flag is cleared for every error type, so a later makeRegisterDevice call
                    // will not take the already-registered branch.
                    AmityHelper.isAmityRegisteredUser = false

                    when (AmityError.from(error)) {
                        AmityError.USER_IS_BANNED, AmityError.USER_IS_GLOBAL_BANNED, AmityError.UNKNOWN -> {
                            // Unknown errors are treated as a ban
                            progressDialogControlEvent.postValue(DialogControlEvent.Banned())
                        }
                        // The dialog is hidden and the stored token cleared before
                        // makeRegisterDevice is re-entered. That call sends Show again and picks
                        // its path from the cleared token.
                        AmityError.UNAUTHORIZED_ERROR -> {
                            progressDialogControlEvent.value = DialogControlEvent.Hide()
                            AmityHelper.amityAuthToken = ""
                            makeRegisterDevice()

                        }
                        else -> {}
                    }
                }
                .doOnComplete {
                    AmityHelper.isAmityRegisteredUser = true
                    progressDialogControlEvent.postValue(DialogControlEvent.Ready())
                }
                .subscribe({}, {})
        )
    }

    /**
     * The Completable finishes when the server update does. ignoreElement discards the updated
     * user object.
     */
    private fun updateChatUserDisplayName(hiddenUsername: String): Completable {
        return AmityCoreClient.updateUser()
            .displayName(hiddenUsername)
            .build()
            .update()
            .ignoreElement()
    }

    /**
     * Always logs out and clears the stored token first, whatever the answer. The outcomes are:
     * permanent ban gives (true, end, 0); an expired temporary ban gives (true, end, 0); an active
     * temporary ban gives (false, end, tempBanRemain); null data gives (true, 0L, 0). A non-null
     * answer with isBanned false emits nothing.
     */
    private fun onUserBanSuccess(data: AmityUserBanDto?) {
        unRegisterDevice()
        AmityHelper.amityAuthToken = ""

        if (data != null && data.isBanned) {
            if (data.isPermanentBanned) {
                shouldShowBannedView.value = Triple(
                    data.isPermanentBanned,
                    data.endDateInMillis,
                    0
                )
            } else if (!data.isPermanentBanned) {

                // Example: with endDateInMillis 1000 and now 2000, the ban has ended, giving
                // (true, 1000, 0). With endDateInMillis 5000 and now 2000, the result is (false,
                // 5000, tempBanRemain).
                if (data.endDateInMillis < System.currentTimeMillis()) {
                    shouldShowBannedView.value =
                        Triple(
                            true,
                            data.endDateInMillis,
                            0
                        )
                } else {
                    shouldShowBannedView.value = Triple(
                        false,
                        data.endDateInMillis,
                        data.tempBanRemain
                    )
                }
            }
        } else if (data == null) {
            shouldShowBannedView.value = Triple(
                true,
                0L,
                0
            )
        }
    }

    private fun onUserBanFailed(error: VolleyError) {}

    /**
     * Leaves the channel, then disposes every Rx subscription this class added, so their callbacks
     * stop writing to LiveData. Coroutines in viewModelScope are cancelled by the ViewModel
     * itself.
     */
    override fun onCleared() {
        leaveChannel()
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Returns betsHelper's result unchanged.
     */
    fun onBetShareClick() = betsHelper.getBetsForChatShare()

    /** The match chat shows odds in the format of the app's settings (decimal or american). */
    val oddsType: OddsType
        get() = if (ConfigurableOddFormatter.currencyOddFormat == EnumsCommon.OddFormats.AMERICAN) OddsType.US else OddsType.EU

    /**
     * Has the same no-replay behaviour as _telroTecError. A ClearBetslipMessage emitted while
     * nothing collects is lost, together with its onConfirm action.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    /**
     * A null betslip or null leg list counts as empty, and the bet is added at once. With existing
     * legs, the bet is added only if the receiver of ClearBetslipMessage invokes onConfirm.
     */
    fun onBetCopyClick(bet: BetPayload) {
        val isBetslipNotEmpty = betslip.getBetslip()?.betSlipLegs?.isNotEmpty() ?: false

        if (isBetslipNotEmpty) {
            viewModelScope.launch {
                _event.emit(Event.ClearBetslipMessage {
                    addBetToBetslip(bet = bet)
                })
            }
        } else {
            addBetToBetslip(bet = bet)
        }
    }

    /**
     * Sends the betslipId with a one-item id list. Success is reported through
     * onBetslipCopyCallback. An error produces an EmptyBetslipMessage only when the message is
     * non-null.
     */
    private fun addBetToBetslip(bet: BetPayload) {
        this.betslip.addBetsToBetslipByIds(
            bet.betslipId,
            listOf(bet.id),
            onBetslipCopyCallback,
            { errorMessage ->
                errorMessage ?: return@addBetsToBetslipByIds
                viewModelScope.launch {
                    _event.emit(Event.EmptyBetslipMessage(errorMessage))
                }
            }
        )

        // The analytic is sent right after the request call, whatever outcome the callbacks
        // report.
        addToBetslipSendAnalytic(bet)
    }

    /**
     * Reports a fixed "Copy Bet" type, the bet type name, and empty market and selection names,
     * with eventName as both the screen name and the event label.
     */
    private fun addToBetslipSendAnalytic(bet: BetPayload) {
        val liveEventLabel = eventName
        val sport = sportId
        val screen = ScreenViewPage.LiveEventScreen(name = eventName)
        analyticsEngine.send(
            VirtualStadiumAnalyticsEvent.virtualStadiumBettingAnalytic(
                virtualStadiumType = "Copy Bet",
                betType = bet.betType.name,
                pageType = screen,
                eventName = liveEventLabel,
                marketName = "",
                selectionName = "",
                sportId = sport
            )
        )
    }

    /**
     * Sends an emojiClick action with the reaction as the label. The event and sport are read at
     * call time.
     */
    fun onVirtualStadiumAnalyticsReactionReceived(reaction: String) {
        val liveEventLabel = eventName
        val sport = sportId

        analyticsEngine.send(
            VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                action = "emojiClick",
                label = reaction,
                pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                eventName = liveEventLabel,
                sportId = sport
            )
        )
    }

    /**
     * Sends a messageSent action labelled with the message type.
     */
    fun onVirtualStadiumAnalyticsSendMessageReceived(messageType: String) {
        val liveEventLabel = eventName
        val sport = sportId

        analyticsEngine.send(
            VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                action = "messageSent",
                label = messageType,
                pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                eventName = liveEventLabel,
                sportId = sport
            )
        )
    }

    /**
     * Seven bet-related types map to their own action names, each labelled with the bet's type
     * name. Any other type sends nothing.
     */
    fun onVirtualStadiumAnalyticsOnBetEventReceived(
        virtualStadiumAnalyticEvent: AnalyticEventType,
        betPayload: BetPayload
    ) {

        val liveEventLabel = eventName
        val sport = sportId

        when (virtualStadiumAnalyticEvent) {
            AnalyticEventType.SelectBetSlip -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "selectBetSlipClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.HideStake -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "hideStakeClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.ShowStake -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "showStakeClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.ExpandBetSlipInChatMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "expandBetSlipInChatMessageClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.CollapseBetSlipInChatMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "collapseBetSlipInChatMessageClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.ExpandBetSlipInQuotedMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "expandBetSlipInQuotedMessageClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.CollapseBetSlipInQuotedMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "collapseBetSlipInQuotedMessageClick",
                        label = betPayload.betType.name,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Nine UI types map to action names; any other type sends nothing. CloseBetSlipShareList uses
     * a fixed label and the others use the event name. Open and CloseMessageReactions are reported
     * as message drawer clicks.
     */
    fun onVirtualStadiumAnalyticsReceived(
        virtualStadiumAnalyticEvent: AnalyticEventType
    ) {

        val liveEventLabel = eventName
        val sport = sportId

        when (virtualStadiumAnalyticEvent) {
            AnalyticEventType.CloseBetSlipShareList -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "closeBetSlipShareListClick",
                        label = "BETSLIP SHARE",
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.OpenBetSlipShare -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "openBetSlipShareListClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.ScrollToBottom -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "scrollToBottomButtonClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.OpenReportMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "openReportMessageClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.CloseReportMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "closeReportMessageClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.OpenQuoteMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "openQuoteMessageClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.CloseQuoteMessage -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "closeQuoteMessageClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.OpenMessageReactions -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "openMessageDrawerClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            AnalyticEventType.CloseMessageReactions -> {
                analyticsEngine.send(
                    VirtualStadiumAnalyticsEvent.virtualStadiumAnalytic(
                        action = "closeMessageDrawerClick",
                        label = eventName,
                        pageType = ScreenViewPage.LiveEventScreen(name = eventName),
                        eventName = liveEventLabel,
                        sportId = sport
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Built when the ViewModel is constructed, before any copy can run. Only stateChanged true
     * emits CopyBetMinimizeChat; false emits nothing.
     */
    private val onBetslipCopyCallback: (Boolean) -> Unit = { stateChanged ->
        if (stateChanged) {
            viewModelScope.launch {
                _event.emit(Event.CopyBetMinimizeChat)
            }
        }
    }

    /**
     * Payload of shouldShowChannelView: either the Amity channel id to open or the TelroTec config
     * to start.
     */
    sealed class ChatProvider {
        data class AmityChat(val channelId: String) : ChatProvider()
        data class TelroTec(val virtualStadiumConfig: TelroTecConfig) :
            ChatProvider()

        object Error : ChatProvider()
    }

    /**
     * One-shot UI events on event. ClearBetslipMessage carries the add action to run after
     * confirmation. EmptyBetslipMessage carries the betslip error text. CopyBetMinimizeChat
     * follows a copy that changed the betslip.
     */
    sealed class Event {
        data class ClearBetslipMessage(val onConfirm: () -> Unit) : Event()
        data class EmptyBetslipMessage(val message: String) : Event()
        object CopyBetMinimizeChat : Event()
    }

    data class StreamingStatus(val hasOpenStream: Boolean, val hasOpenField: Boolean)
}
