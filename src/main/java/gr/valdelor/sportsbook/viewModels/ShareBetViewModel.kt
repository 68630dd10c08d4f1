/*
 * Prepares bets for sharing and publishes two state flows: one holds the list of bets to show, the
 * other holds the latest share action for the screen to carry out. Bets come from serialized
 * strings, or, when there are none, from the unsettled-bets flow filtered by the given ids. Each
 * bet becomes a BetViewModel in screenshot mode. User actions set an action state and send an
 * analytics event, which is a my-bets event when tabId is set and a betslip event otherwise.
 * shareBetCode and copyBetCodeToClipboard do nothing until generateBetCode has stored a non-null
 * code.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import common.constants.OpenClassTesting
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.betslip.BetslipAnalyticsEvent
import common.helpers.analytics.myBets.MyBetsAnalyticsEvent
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BookCodeDto
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@OpenClassTesting
class ShareBetViewModel @Inject constructor(
    private val betsHelper: BetsHelper,
    private val accaBonusFormatHelper: AccaBonusFormatHelper,
    private val betBuilderBoosterFormatter: BetBuilderBoosterFormatter,
    internal val serializerHelper: SerializerHelper,
    private val analyticsEngine: AnalyticsEngine,
    private val dispatcherProvider: DispatcherProvider,
    private val shareBetCodePromoHelper: ShareBetCodePromoHelper,
    private val networkServiceController: NetworkServiceControllerIf
) : ViewModel() {
    private val _shareBetListStateFlow = MutableStateFlow<ShareListState>(ShareListState.Loading)
    val shareBetListStateFlow = _shareBetListStateFlow.asStateFlow()
    private val _shareBetActionsStateFlow = MutableStateFlow<ShareBetActions>(ShareBetActions.ShareBetNop(false))
    val shareBetActionsStateFlow = _shareBetActionsStateFlow.asStateFlow()
    /**
     * Writing this pushes the flag into every current bet and emits a new ShareBetList. That
     * emission is a new instance, so the StateFlow emits it even when the list itself is
     * unchanged.
     */
    var hideAmounts = false
        set(value) {
            field = value
            betList.forEach { it.hideAmounts = field }
            _shareBetListStateFlow.value = ShareListState.ShareBetList(betList)
            // NO_TAB (-1) selects betslip analytics. My-bets events carry only the first bet's
            // type, while betslip events carry all types joined.
            val analyticsEvent = if (tabId != NO_TAB)
                MyBetsAnalyticsEvent.getHideAmountsToggleEvent(tabId, betList.getBetType(), field)
            else
                BetslipAnalyticsEvent.getHideAmountsToggleEvent(betList.getBetTypes(), field)
            analyticsEngine.send(analyticsEvent)
        }
    private var betList = listOf<BetViewModel>()
    var shareUrl: String? = null
    var tabId: Int = NO_TAB
    private var betCode: String? = null

    /**
     * Runs on the IO dispatcher. A null stringBets gives an empty list, and then betIds are used
     * instead. If both are null, the list state stays Loading. Any failure, such as a string that
     * does not deserialize, goes to H.handleEx and leaves the list state as it was.
     */
    fun setShareBetList(stringBets: Array<String>?, betIds: Array<String>?, delayMs: Long = 0) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            try {
                betList = stringBets
                    ?.asSequence()
                    ?.map { betString ->
                        serializerHelper.deserialize<BetDto>(betString, BetDto::class.java)
                    }
                    ?.map {
                        createBetViewModel(it)
                    }?.toList() ?: emptyList()
                // Set only after deserialization succeeds, so a failure above never leaves a stale
                // Loading from this call.
                _shareBetListStateFlow.value = ShareListState.Loading
                if (betList.isEmpty()) {
                    // Runs as a child coroutine because getBetListFromBetIds can suspend
                    // indefinitely until the ids appear.
                    betIds?.let { launch { getBetListFromBetIds(it.toList()) } }
                } else {
                    // delayMs only postpones showing bets that are already deserialized; the
                    // betIds path ignores it.
                    delay(delayMs)
                    _shareBetListStateFlow.value = ShareListState.ShareBetList(betList)
                }
            } catch (e: Exception) {
                H.handleEx(e)
            }
        }
    }


    /**
     * Suspends until an emission contains every id, possibly for the life of the scope. For ids
     * [A,B], an emission of [A,C] is skipped and an emission of [C,A,B] yields A and B. The result
     * follows the emission's order, not the order of betIds.
     */
    internal suspend fun getBetListFromBetIds(betIds: List<String>) {
        // Waits until the unsettled bets contain every requested bet id
        val betsDto = betsHelper.getUnSettleBetsStateFlow().filterNotNull()
            .first { betsDto -> betsDto.bets.map { it.betId }.containsAll(betIds) }
        betList = betsDto
            .bets?.asSequence()
            ?.filter { betIds.contains(it.betId) }
            ?.map {
                createBetViewModel(it)
            }?.toList() ?: emptyList()

        _shareBetListStateFlow.value = ShareListState.ShareBetList(betList)
    }

    /**
     * Every shared bet is shown as unsettled and in screenshot mode, whatever its real status.
     */
    internal fun createBetViewModel(betDto: BetDto): BetViewModel = BetViewModel(
        betDto, betsHelper, accaBonusFormatHelper, betBuilderBoosterFormatter
    ).also {
        it.updateBetViewModelState(
            isSettled = false,
            isScreenShot = true
        )
    }


    fun shareUrlClick() {
        // shareUrl is forwarded even when null; the consumer handles that case.
        _shareBetActionsStateFlow.value = ShareBetActions.ShareBetUrl(shareUrl)
        val analyticsEvent = if (tabId != NO_TAB)
            MyBetsAnalyticsEvent.getShareLinkClickEvent(tabId, betList.getBetType())
        else
            BetslipAnalyticsEvent.getShareLinkClickEvent(betList.getBetTypes())
        analyticsEngine.send(analyticsEvent)
    }

    fun shareScreenshotClick() {
        // Example: label "App" with bet ids 12 and 34 gives "App_12_34.png".
        _shareBetActionsStateFlow.value = ShareBetActions.ShareBetScreenShot(generateFileName())
        val analyticsEvent = if (tabId != NO_TAB)
            MyBetsAnalyticsEvent.getShareScreenshotClickEvent(tabId, betList.getBetType())
        else
            BetslipAnalyticsEvent.getShareScreenshotClickEvent(betList.joinToString(COMMA_SEPARATOR) { it.bet.betType })
        analyticsEngine.send(analyticsEvent)
    }

    /**
     * Call this after handling an action, so that the same action state is not acted on twice.
     */
    fun resetAction(resetUI: Boolean) {
        _shareBetActionsStateFlow.value = ShareBetActions.ShareBetNop(resetUI)
    }

    private fun generateFileName(): String {
        val fileNameStringBuilder = StringBuilder("${H.getApplicationLabel()}")
        betList.forEach { betViewModel ->
            fileNameStringBuilder.append("_${betViewModel.betId}")
        }
        fileNameStringBuilder.append(FILE_EXTENSION)
        return fileNameStringBuilder.toString()
    }

    companion object {
        private const val COMMA_SEPARATOR = ", "
        private const val FILE_EXTENSION = ".png"
        private const val NO_TAB = -1

        /**
         * Returns an empty string for an empty list.
         */
        fun List<BetViewModel>.getBetType(): String = firstOrNull()?.bet?.betType.orEmpty()
        fun List<BetViewModel>.getBetTypes(): String = joinToString(", ") { it.bet.betType }

    }

    /**
     * Hides the promo and sets the loading state synchronously. The request then runs in
     * viewModelScope, and the analytics event is sent before the response arrives.
     */
    fun generateBetCode() {
        shareBetCodePromoHelper.setShowShareBetPromo(false)
        _shareBetActionsStateFlow.value = ShareBetActions.ShareBetCodeLoading
        viewModelScope.launch {
            val betDtos = betList.map { it.bet }
            val response = networkServiceController.generateBookCode(BookCodeDto(betDtos))
            // A NetworkState that is neither Success nor Error leaves the action state at
            // ShareBetCodeLoading.
            if (response is NetworkState.Success) {
                // Overwrites any earlier code, including with null, which disables sharing and
                // copying again.
                betCode = response.data?.code
                if (!betCode.isNullOrBlank()) {
                    _shareBetActionsStateFlow.value = ShareBetActions.ShareBetCodeShow(betCode ?: "")
                } else {
                    _shareBetActionsStateFlow.value =
                        ShareBetActions.ShareBetCodeError(H.getString(R.string.generic___error))
                }
            } else if (response is NetworkState.Error) {
                _shareBetActionsStateFlow.value =
                    ShareBetActions.ShareBetCodeError(H.getString(R.string.generic___error))
            }
        }
        analyticsEngine.send(MyBetsAnalyticsEvent.ShareBookingCode.BookCode.generateEvent())
    }

    fun shareBetCode() {
        // Only a stored code from generateBetCode enables this action.
        if (betCode != null) {
            _shareBetActionsStateFlow.value = ShareBetActions.ShareBetCode(betCode!!)
            analyticsEngine.send(MyBetsAnalyticsEvent.ShareBookingCode.ShareCode.generateEvent())
        }
    }

    fun copyBetCodeToClipboard() {
        if (betCode != null) {
            _shareBetActionsStateFlow.value = ShareBetActions.ShareBetCodeCopyToClipboard(betCode!!)
            analyticsEngine.send(MyBetsAnalyticsEvent.ShareBookingCode.CopyCode.generateEvent())
        }
    }

    /**
     * ShareBetList is a plain class, so each emission compares as a new value.
     */
    sealed class ShareListState {
        object Loading : ShareListState()
        class ShareBetList(val list: List<BetViewModel>) : ShareListState()
    }

    /**
     * ShareBetNop carries resetUI to tell the screen whether to reset its UI. The other actions
     * carry the data each share path needs.
     */
    sealed class ShareBetActions {
        class ShareBetUrl(val url: String?) : ShareBetActions()
        class ShareBetScreenShot(val fileName: String) : ShareBetActions()
        class ShareBetNop(val resetUI: Boolean) : ShareBetActions()
        object ShareBetCodeLoading : ShareBetActions()
        class ShareBetCodeShow(val betCode: String) : ShareBetActions()
        class ShareBetCode(val betCode: String) : ShareBetActions()
        class ShareBetCodeError(val error: String) : ShareBetActions()
        class ShareBetCodeCopyToClipboard(val betCode: String) : ShareBetActions()
    }
}
