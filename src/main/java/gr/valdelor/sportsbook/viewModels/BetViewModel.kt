/*
 * Holds the display state for one bet in a bet history list. It wraps a BetDto, builds one
 * HistoryLegItemViewModel per event id from the bet's legs, and tracks stream and pitch flags,
 * expand or collapse state, bonus results and cashout error messages. New data arrives through
 * updateBetDto, which replaces bet (regrouping cashout errors) and then rebuilds the legs.
 * updateBetViewModelState then restores expansion from BetsExpandCollapseHelper and pulls the
 * bonus result from betsHelper. Stream, pitch and live data come from the LiveDataHelper singleton
 * and betsHelper, and updateLegsState refreshes them for legs already built.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View

import common.models.CashoutError

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.enums.BetPartSettlementlResult
import gr.valdelor.sportsbook.enums.BetslipPromotionTypes
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter
import gr.valdelor.sportsbook.helpers.BetsExpandCollapseHelper
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.BetslipBonusResultString
import gr.valdelor.sportsbook.helpers.SettledBetsOffersUIModel
import gr.valdelor.sportsbook.helpers.SportbookHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.CashoutErrorDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import gr.valdelor.sportsbook.models.LiveDataDto
import gr.valdelor.sportsbook.models.OverviewStatDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.signalR.LiveDataHelper

import java.util.Calendar
import java.util.Collections
import java.util.Date

class BetViewModel(
    initialBet: BetDto,
    val betsHelper: BetsHelper,
    private val accaBonusFormatHelper: AccaBonusFormatHelper? = null,
    private val betBuilderBoosterFormatter: BetBuilderBoosterFormatter? = null
) {
    /**
     * Every assignment, including the one in updateBetDto, goes through this setter, so
     * cashoutErrorsMap always matches the current bet.
     */
    var bet: BetDto = initialBet
        set(value) {
            field = value
            cashoutErrorsMap = cashoutErrorsGrouping()
        }
    /**
     * Keyed by event id, so when several leg items share an event only the first one seen gets a
     * view model.
     */
    val legItemsMap: MutableMap<String, HistoryLegItemViewModel> = mutableMapOf()
    /**
     * Read once from initialBet when the object is built; replacing bet later does not change it,
     * and the same holds for isFullySettled.
     */
    val betId: String = bet.betId
    /**
     * Empty string when the bet carries no settlement warning; updateBetDto refreshes it.
     */
    var userFriendlyError: String = bet.settlementWarning ?: ""
    /**
     * Changed only by setExpanded and the two toggle methods, which read the persisted collapsed
     * sets.
     */
    var expanded: Boolean = true
        private set
    /**
     * Groups errors by errorCode, e.g. errors with codes 9, 9 and 24 give {9: two items, 24: one
     * item}; an empty map when bet.errors is null.
     */
    var cashoutErrorsMap: Map<Int, List<CashoutErrorDto>> = cashoutErrorsGrouping()
    val isFullySettled: Boolean = bet.isFullySettled

    var isOnConfirmationState: Boolean = false
    var confirmationCashAmount: Double = 0.0
    var confirmationOriginalCashoutAmount: Double = 0.0
    var accaBonusResultModel: AccaBonusResultModel? = null
    /**
     * The stored value is returned only while validateBetBuilderBooster passes, so a bet that
     * later gains a void selection reports null without the field being cleared.
     */
    var betBuilderBooster: BetBuilderBoosterResult? = null
        get() = if (validateBetBuilderBooster()) field else null

    var hideAmounts = false
    var openStream = false
    var openPitch = false

    var isRebetLoading = false
    /**
     * Runs after the property initializers above, so legItemsMap already exists when addLegs fills
     * it.
     */
    init {
        addLegs()
    }

    /**
     * The booster is valid only with the promotion, no void selection, and either an unsettled bet
     * or a settled one that won outright or was cashed out by the user.
     */
    private fun validateBetBuilderBooster(): Boolean =
        hasBetBuilderBoosterPromotion() && noVoidSelections() && (!isSettled() || isSettledBetBonusEligible())

    private fun hasBetBuilderBoosterPromotion(): Boolean =
        bet.promotions?.any { it.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value } ?: false

    /**
     * One VOID selection in any leg item of any leg is enough to make this false.
     */
    private fun noVoidSelections(): Boolean =
        bet.legs.flatMap { it.legItems }.flatMap { it.selections }
            .none { it.result == BetPartSettlementlResult.VOID.value }


    fun isEligibleForAccaBonus(): Boolean {
        // A null helper gives false, and a settled bet also needs the win or self-cashout rule
        // used by the booster.
        return accaBonusFormatHelper?.isAccaBonusAvailable(accaBonusResultModel) == true
                && (!isSettled() || isSettledBetBonusEligible())
    }

    fun getSettledBetsOffersUIModel(): SettledBetsOffersUIModel? {
        return bet.settlementAccaInsurance?.let { SettledBetsOffersUIModel(it) }
    }

    private fun isSettledBetBonusEligible(): Boolean = isWinningBet() || isSelfSettledCashout()
    private fun isSelfSettledCashout(): Boolean {
        return bet.betFinalResult == BetFinalResult.CASHOUT.resultString && bet.isSelfSettlement
    }

    /**
     * A WIN final result is not enough: every leg must also be WON, so a win with one void leg
     * fails.
     */
    private fun isWinningBet(): Boolean {
        return bet.betFinalResult == BetFinalResult.WIN.resultString
                && bet.legs.all { it.result == BetPartSettlementlResult.WON.value }
    }

    fun getAccaBonus(): BetslipBonusResultString? {
        // With no final result the bet is still running, so potential returns are used; e.g.
        // potentialReturns 25.0 and totalAmount 10.0 pass 15.0 as extra winnings.
        val betFinalWinnings = if (bet.betFinalResult.isNullOrEmpty()) bet.potentialReturns else bet.finalWinnings
        val extraWinnings = betFinalWinnings - bet.totalAmount
        return accaBonusFormatHelper?.calculateAccaBonus(accaBonusResultModel, extraWinnings)
    }

    fun getBetBuilderBoosterResultString(): BetslipBonusResultString? {
        return betBuilderBoosterFormatter?.format(betBuilderBooster)
    }

    private fun cashoutErrorsGrouping(): Map<Int, List<CashoutErrorDto>> =
        bet.errors?.groupBy { it.errorCode } ?: emptyMap()

    /**
     * The bet is assigned first so that addLegs and isSettled read the new data. With shouldClear
     * false, existing leg view models and their stream or pitch flags are kept, and only new
     * events are added.
     */
    fun updateBetDto(bet: BetDto, shouldClear: Boolean = true) {
        this@BetViewModel.bet = bet
        addLegs(shouldClear)
        userFriendlyError = bet.settlementWarning ?: ""
    }

    fun updateBetViewModelState(isSettled: Boolean, isScreenShot: Boolean = false) {
        // Screenshots skip restoring expansion; the bonus lookup below still runs.
        if (!isScreenShot) {
            if (isSettled) {
                toggleExpandedSettled()
            } else {
                toggleExpandedUnsettled()
            }
        }
        // Only one bonus kind is set per call; any other result leaves both fields as they were.
        when (val bonusBet = betsHelper.getBonusBet(betId)) {
            is AccaBonusResultModel -> {
                this@BetViewModel.accaBonusResultModel = bonusBet
            }
            is BetBuilderBoosterResult -> {
                this@BetViewModel.betBuilderBooster = bonusBet
            }
        }
    }


    /**
     * Settled bets get no stream, pitch or live data override, since isSettled is checked once for
     * all legs.
     */
    private fun addLegs(shouldClear: Boolean = true) {
        if (shouldClear) {
            legItemsMap.clear()
        }

        val isSettled = isSettled()
        bet.legs?.forEach { leg ->
            for (legItem in leg.legItems) {
                val eventId = legItem.eventId
                val hasStream = !isSettled && eventHasStream(eventId)
                val hasPitch = !isSettled && eventHasPitch(eventId)

                if (!legItemsMap.containsKey(eventId)) {
                    legItemsMap[eventId] = HistoryLegItemViewModel(legItem, hasStream, hasPitch)
                }

                if (!isSettled) {
                    // This runs even when the map already held a view model for the event, so it
                    // updates the new leg item, not necessarily the one the stored view model
                    // wraps.
                    legItem._liveData = getLegitLiveData(legItem)
                }
            }
        }
    }

    /**
     * Only refreshes the entries already in legItemsMap and adds or removes none; once the bet is
     * settled, every entry gets hasStream and hasPitch set to false.
     */
    fun updateLegsState() {
        val isSettled = isSettled()

        for ((key, value) in legItemsMap) {
            val eventId = key
            val hasStream = !isSettled && eventHasStream(eventId)
            val hasPitch = !isSettled && eventHasPitch(eventId)
            val legItemViewModel = value
            legItemViewModel.hasStream = hasStream
            legItemViewModel.hasPitch = hasPitch

            if (!isSettled) {
                val legitItem = legItemViewModel.model
                legitItem._liveData = getLegitLiveData(legItemViewModel.model)
            }
        }
    }

    private fun eventHasStream(eventId: String): Boolean {
        val streamsMap = LiveDataHelper.getInstance().streamsMap
        // Requires the key, a non-null entry and a provider SportbookHelper recognises; a null
        // streamsMap gives false.
        return streamsMap?.containsKey(eventId) == true &&
                streamsMap[eventId] != null &&
                SportbookHelper.eventHasKnownStreamProvider(streamsMap[eventId])
    }

    private fun eventHasPitch(eventId: String): Boolean {
        val overviewStatsMap = LiveDataHelper.getInstance().overviewStatsMap
        // A stats entry counts as a pitch only if it has stats and does not match
        // isAbiosPitchProvider.
        return overviewStatsMap?.containsKey(eventId) == true && !isAbiosPitchProvider(overviewStatsMap[eventId]) &&
                SportbookHelper.eventHasStats(overviewStatsMap[eventId])
    }

    private fun isAbiosPitchProvider(overviewStatDto: OverviewStatDto?) =
        overviewStatDto?.sport == "ESPS" && overviewStatDto?.providerType == 5

    private fun isSettled(): Boolean {
        val betResult = bet.betFinalResult
        // Only WIN, LOSE, CASHOUT and VOID count, by exact match; FAILED, OPEN, PENDING and null
        // are treated as unsettled.
        return betResult != null && (betResult == BetFinalResult.WIN.resultString
                || betResult == BetFinalResult.LOSE.resultString
                || betResult == BetFinalResult.CASHOUT.resultString
                || betResult == BetFinalResult.VOID.resultString)
    }

    fun shouldDisplayAiCards(): Boolean = bet.displayAiCards()

    fun clearLegStreams() {
        // Unlike stopLegStream, this also resets openStream and disables the stream on every leg.
        openStream = false
        for (legItemViewModel in legItemsMap.values) {
            legItemViewModel.disableStream()
        }
    }

    fun clearLegPitches() {
        openPitch = false
        for (legItemViewModel in legItemsMap.values) {
            legItemViewModel.disablePitch()
        }
    }

    /**
     * Only marks playback stopped; openStream and each leg's enabled state are left as they are.
     */
    fun stopLegStream() {
        for (legItemViewModel in legItemsMap.values) {
            legItemViewModel.streamPlaying = false
        }
    }

    fun stopLegPitch() {
        for (legItemViewModel in legItemsMap.values) {
            legItemViewModel.pitchPlaying = false
        }
    }

    fun openCurrentStream(eventId: String?) {
        // An unknown or null event id changes nothing. Other legs are not closed here, so callers
        // use clearLegStreams first when only one stream may be open.
        legItemsMap[eventId]?.let {
            openStream = true
            it.enableStream()
        }
    }

    fun closeCurrentStream(eventId: String?) {
        legItemsMap[eventId]?.let {
            openStream = false
            it.disableStream()
        }
    }

    fun openCurrentPitch(eventId: String?) {
        legItemsMap[eventId]?.let {
            openPitch = true
            it.enablePitch()
        }
    }

    fun closeCurrentPitch(eventId: String?) {
        legItemsMap[eventId]?.let {
            openPitch = false
            it.disablePitch()
        }
    }

    fun isFavourite(): Boolean {
        return UserFavourites.getInstance().isFavouriteBet(bet.betId)
    }

    fun isOpen(): Boolean {
        // Compared ignoring case, unlike isSettled; a null result becomes empty and so gives
        // false.
        val betFinalResult = bet.betFinalResult ?: ""
        return betFinalResult.equals(BetFinalResult.OPEN.resultString, true) ||
                betFinalResult.equals(BetFinalResult.PENDING.resultString, true)
    }

    /**
     * Returns a color resource id, e.g. FAILED maps to torchRed and a null or OPEN result falls
     * through to slate.
     */
    fun getBetColor(): Int {
        val finalResultString = bet.betFinalResult
        return when {
            finalResultString == BetFinalResult.VOID.resultString
                    || finalResultString == BetFinalResult.LOSE.resultString
                    || finalResultString == BetFinalResult.FAILED.resultString -> R.color.torchRed

            finalResultString == BetFinalResult.WIN.resultString -> R.color.missions_green
            finalResultString == BetFinalResult.CASHOUT.resultString -> R.color.moon
            else -> R.color.slate
        }
    }

    fun setExpanded(expanded: Boolean, isSettled: Boolean) {
        this@BetViewModel.expanded = expanded
        // Expanding removes the id from the collapsed set and collapsing adds it, so the toggle
        // methods can restore the state later; isSettled picks which of the two sets is used.
        if (expanded) {
            if (isSettled) BetsExpandCollapseHelper.removeCollapsedSettled(betId)
            else BetsExpandCollapseHelper.removeCollapsedUnsettled(betId)
        } else {
            if (isSettled) BetsExpandCollapseHelper.addCollapsedSettled(betId)
            else BetsExpandCollapseHelper.addCollapsedUnsettled(betId)
        }
    }

    fun toggleExpandedUnsettled() {
        // Despite the name this does not flip the value: it sets expanded from the stored
        // collapsed set for unsettled bets.
        expanded = !BetsExpandCollapseHelper.isCollapsedUnsettled(betId)
    }

    fun toggleExpandedSettled() {
        expanded = !BetsExpandCollapseHelper.isCollapsedSettled(betId)
    }

    fun getPlacementTime(): Date {
        val calendar = Calendar.getInstance()
        // placedAt is used as epoch milliseconds.
        calendar.timeInMillis = bet.placedAt
        return calendar.time
    }

    fun getCashoutErrorSelectionIds(): List<String> {
        // Errors with code 24 take precedence over those with code 9
        val list = if (cashoutErrorsMap[24]?.isNotEmpty() == true) {
            cashoutErrorsMap[24]
        } else {
            cashoutErrorsMap[9]
        }
        // Errors without a selectionId are dropped; with no code 24 or 9 errors the result is an
        // empty list.
        return list?.let { it.mapNotNull { cashoutDataDto -> cashoutDataDto.selectionId } } ?: listOf()
    }

    fun getUserFacingCashoutErrorMessages(suspendedSelectionsMessage: String): Pair<String, Int> {

        // Returns the message with the visibility for its view: an empty string and GONE when
        // there are no errors.
        if (cashoutErrorsMap.isEmpty()) return "" to View.GONE
        val singleSuspended = cashoutErrorsMap[24]
            ?.takeIf { it.isNotEmpty() }
        // When code 24 errors exist only the first one is described, with the count of all code 24
        // errors passed along; the other codes are then not shown.
        return (
                if (singleSuspended != null)
                    BetsHelper.getErrorDescription(
                        singleSuspended[0].errorCode,
                        CashoutError(singleSuspended[0]),
                        bet,
                        singleSuspended.size
                    )
                else
                    getCombinedCashoutErrorMessage(suspendedSelectionsMessage)
                ) to View.VISIBLE
    }


    private fun getCombinedCashoutErrorMessage(suspendedSelectionsMessage: String): String {
        // A set, so several errors that map to the same text appear only once.
        val distinctMessagesSet = mutableSetOf<String>()

        // Messages follow the order in which codes first appear in bet.errors, since groupBy keeps
        // that order.
        cashoutErrorsMap.forEach {
            if (it.key == 9) {
                val suspendedSelectionErrorMessage: String =
                    it.value.getSuspendedSelectionErrorMessage(suspendedSelectionsMessage)
                if (suspendedSelectionErrorMessage.isNotEmpty()) distinctMessagesSet.add(
                    suspendedSelectionErrorMessage
                )
            } else {
                distinctMessagesSet.addAll(it.value
                    .map { errorDescription ->
                        BetsHelper.getErrorDescription(errorDescription.errorCode, CashoutError(errorDescription), bet)
                    }
                )
            }
        }

        // Messages are separated by a blank line.
        return distinctMessagesSet.joinToString("\n\n")
    }

    private fun List<CashoutErrorDto>.getSuspendedSelectionErrorMessage(suspendedSelectionsMessage: String): String {
        // Example: one code 9 error gives its own description, while three give the generic
        // suspendedSelectionsMessage supplied by the caller.
        return when {
            isEmpty() -> {
                ""
            }

            size <= 1 -> {
                BetsHelper.getErrorDescription(this[0].errorCode, CashoutError(this[0]), bet)
            }

            else -> {
                suspendedSelectionsMessage
            }
        }
    }

    private fun getLegitLiveData(item: HistoryLegItemDto): LiveDataDto? {
        // betsHelper's live data is used only when the subscription is enabled and the event is in
        // its map; otherwise the leg item's own liveData stays.
        return if (betsHelper.isLiveDataSubscriptionEnabled && betsHelper.liveEventsInfoMap.containsKey(
                item.eventId
            )
        ) {
            betsHelper.liveEventsInfoMap[item.eventId]?.liveData
        } else {
            item.liveData
        }
    }

    companion object {
        fun List<HistorySelectionDto>.getWarningViewVisibility(suspendedSelectionIds: List<String>): Int =
            if (!Collections.disjoint(
                    this.map { it.id },
                    suspendedSelectionIds
                )
            ) View.VISIBLE else View.GONE

        /**
         * Returns -1 when no bet has an open stream.
         */
        fun List<BetViewModel>.getPositionOfOpenStream() = this.indexOfFirst { it.openStream }
        /**
         * Gives the first bet with an open stream together with its index, or null if none.
         */
        fun List<BetViewModel>.getOpenStreamViewModel() =
            this.withIndex().firstOrNull { it.value.openStream }

        fun List<BetViewModel>.getPositionOfOpenPitch() = this.indexOfFirst { it.openPitch }
        fun List<BetViewModel>.getOpenPitchViewModel() =
            this.withIndex().firstOrNull { it.value.openPitch }

        /**
         * A null or empty list gives false; otherwise true if any leg of any bet has a stream or a
         * pitch.
         */
        fun List<BetViewModel>?.hasStreamOrPitch() =
            this?.flatMap { it.legItemsMap.values }?.any { it.hasStream || it.hasPitch } ?: false
    }
}
