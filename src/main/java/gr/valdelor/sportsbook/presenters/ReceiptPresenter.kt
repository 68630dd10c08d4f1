/*
 * Builds the bet receipt screen after a betslip has been placed. It reads the receipts in the
 * placement response and drives a ReceiptContract.View with one row per bet, totals, taxes, an
 * optional betslip offer banner, bet-friends controls and a keep-bets button. onCreate runs
 * calculateReceiptData once. That method first picks at most one offer kind (acca bonus, otherwise
 * bet builder booster) and records each bonus by bet id in a shared map, then adds a row per
 * receipt that reads that map and adds to running totals. Click callbacks forward to the view, the
 * push notification helper or the share flow.
 */
package gr.valdelor.sportsbook.presenters

import com.google.gson.Gson

import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.TaxHelper
import common.helpers.analytics.betslip.BetslipShareBetAnalyticsUseCase
import common.views.receipt.ReceiptViewInterface

import gr.valdelor.sportsbook.enums.BetslipPromotionTypes
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.BetslipBonusResultString
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper
import gr.valdelor.sportsbook.helpers.UserSettings
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.ReceiptContract
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType

import java.net.URI

/**
 * All state comes from placementResponse, which may be null; then the receipt list is empty and
 * the tax values fall back to zero.
 */
class ReceiptPresenter(
    private val view: ReceiptContract.View,
    private val localConfiguration: LocalConfiguration,
    private val placementResponse: BetslipPlaceResponseDto?,
    private val networkServiceController: NetworkServiceControllerIf,
    private val betslipNetworkServiceController: BetslipNetworkServiceControllerIf,
    private val pushNotificationHelper: PushNotificationHelper,
    private val shareBetAnalyticsUseCase: BetslipShareBetAnalyticsUseCase,
    private val currencySymbol: String,
    private val receiptViewType: ReceiptViewInterface.ReceiptViewType,
    private val userSettings: UserSettings,
    private val accaBonusHelper: AccaBonusHelper,
    private val betsHelper: BetsHelper,
    private val shareBetCodePromoHelper: ShareBetCodePromoHelper,
    private val accaBonusFormatHelper: AccaBonusFormatHelper,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val betBuilderBoosterFormatter: BetBuilderBoosterFormatter,
    private val taxHelper: TaxHelper
) : ReceiptContract.Presenter {

    companion object {
        private const val TWO_LEGS = 2
    }

    /**
     * A null response or a null receipt list both give an empty list, so every loop over receipts
     * is simply skipped.
     */
    private val receiptList = placementResponse?.receipt ?: listOf()
    /**
     * Maps a bet id to the bonus applied to that bet. The offer handlers fill it before rows are
     * added, because handleBetReceipt looks each row's bonus up here. Entries copied from the
     * helper's map may hold null values.
     */
    private val receiptsWithBetslipBonus = mutableMapOf<String, BetslipBonusType?>()
    /**
     * Holds the betAmountType of the last receipt processed and stays 0 when there are no
     * receipts.
     */
    private var betslipAmountType = 0
    private var numOfBetsTotal = 0
    private var betAmountTotal = 0.0.toFloat()
    private var returnsAmountTotal = 0.0.toFloat()
    private var taxToPayTotal = 0f
    private var taxBackTotal = 0f
    private var taxTotal = 0f

    // Used when the placement response has no tax data
    private var calculatedPotentialNetWinnings = 0.0f


    /**
     * The order of steps matters. Offer handling must come before the receipt loop so that each
     * row can find its bonus in receiptsWithBetslipBonus. handleTotals must come after the loop
     * because it reads the sums the loop builds. Tax totals are copied from the response, not
     * summed per receipt.
     */
    private fun calculateReceiptData() {
        betslipAmountType = 0
        numOfBetsTotal = 0
        betAmountTotal = 0.toFloat()
        returnsAmountTotal = 0.toFloat()

        taxToPayTotal = placementResponse?.taxData?.taxToPay ?: 0f
        taxBackTotal = placementResponse?.taxData?.taxBack ?: 0f
        taxTotal = placementResponse?.taxData?.totalTax ?: 0f


        // The bet builder booster is tried only when no receipt qualified for the acca bonus, so
        // at most one offer kind is shown. handleAccaBonus returns true even when the helper then
        // reports no bonus available, and in that case the booster is still skipped.
        if (!handleAccaBonus()) {
            handleBetBuilderBooster()
        }

        for (receipt in receiptList) {
            betslipAmountType = receipt.betAmountType
            handleBetReceipt(receipt)
        }

        handleBetFriends()
        handlePushNotifications()
        handleTotals()
        handleOveraskInfo()
        updateKeepBetsButtonVisibility()
        view.showSharePromoBadge(shareBetCodePromoHelper.shouldShowPromo())
        view.setBottomBackground(receiptViewType.bottomBackground)
    }

    /**
     * Attempts to apply Acca Bonus on the receipt
     *
     * @return true if there were receipts eligible for Acca Bonus, false otherwise.
     */
    private fun handleAccaBonus(): Boolean {

        if (!accaBonusHelper.isAccaBonusCalcEnabled()) {
            view.setBetslipOfferEnabled(false)
            return false
        }

        // Exactly one eligible receipt is handled as a plain multiple. Two or more go through the
        // banker variant, which returns bonus models in a map keyed by bet id.
        val eligibleReceipt = receiptList.filter { isEligibleForAccaBonus(it) }

        if (eligibleReceipt.isEmpty()) {
            view.setBetslipOfferEnabled(false)
            return false
        } else if (eligibleReceipt.size == 1) {
            val accaBonusResultDto = accaBonusHelper.getAccaBonusReceipt(eligibleReceipt.first())
            multiplesAccaBonus(eligibleReceipt.first(), accaBonusResultDto)
        } else {
            val accaBonusResultModelMap =
                accaBonusHelper.getAccaBonusReceiptWithBanker(eligibleReceipt)
            systemsBankerAccaBonus(eligibleReceipt, accaBonusResultModelMap)
        }

        return true
    }

    /**
     * The profit passed to the formatter is potentialReturns minus totalAmount; for example,
     * returns of 25.0 on a 5.0 stake give 20.0. The bonus is stored for the bet only when the
     * helper says one is available; otherwise the offer is turned off.
     */
    private fun multiplesAccaBonus(receipt: BetslipReceiptDto, accaBonusResultDto: AccaBonusResultModel?) {
        if (accaBonusFormatHelper.isAccaBonusAvailable(accaBonusResultDto)) {
            view.setBetslipOfferEnabled(true)
            receiptsWithBetslipBonus[receipt.betId] = accaBonusResultDto
            receipt.apply {
                showBetslipBonus(
                    accaBonusFormatHelper.calculateAccaBonus(accaBonusResultDto, potentialReturns - totalAmount),
                    accaBonusResultDto?.getOfferIcon()
                )
            }
        } else {
            view.setBetslipOfferEnabled(false)
        }
    }

    /**
     * Turns the offer on before knowing whether the formatter returns a result; showBetslipBonus
     * turns it off again on null. Each receipt is paired with its bonus model and its profit. The
     * model is null when it is missing or not an AccaBonusResultModel. The icon comes from the
     * first pair only, so a null model there means no image is set. The list is never empty here
     * because handleAccaBonus calls this only for two or more receipts.
     */
    private fun systemsBankerAccaBonus(
        receipts: List<BetslipReceiptDto>,
        accaBonusResultModelMap: Map<String, AccaBonusResultModel?>?
    ) {
        view.setBetslipOfferEnabled(true)

        accaBonusResultModelMap?.let {
            receiptsWithBetslipBonus.putAll(it)
        }
        val accaBonusProfitList =
            receipts.map { (receiptsWithBetslipBonus[it.betId] as? AccaBonusResultModel) to it.potentialReturns - it.totalAmount }
        val accaResult = accaBonusFormatHelper.calculateAccaBonus(accaBonusProfitList)
        showBetslipBonus(accaResult, accaBonusProfitList.first().first?.getOfferIcon())
    }

    /**
     * A null result turns the offer off. Title and amount are set only when there is a result, and
     * the image only when an icon id is given.
     */
    private fun showBetslipBonus(betslipBonusResultString: BetslipBonusResultString?, offerIcon: Int?) {
        if (betslipBonusResultString != null) {
            view.setBetslipOfferTitle(betslipBonusResultString.bonusTitle)
            view.setBetslipOfferAmount(betslipBonusResultString.amountString)
            offerIcon?.let { view.setBetslipOfferImage(it) }
        } else {
            view.setBetslipOfferEnabled(false)
        }
    }

    /**
     * Example: a three-leg accumulator with numOfLines 1 and no bonus token qualifies. A system
     * bet with 4 lines, a single, or a bet placed with a token does not.
     */
    private fun isEligibleForAccaBonus(receipt: BetslipReceiptDto): Boolean {
        return getBonusTokenType(receipt) == BetslipBonusTokenType.NO_BONUS &&
                receipt.parts.size >= TWO_LEGS &&
                receipt.numOfLines == 1
    }

    /**
     * When promotions is null, the comparison with true yields false, so the bet is not eligible.
     */
    private fun isEligibleForBetBuilderBooster(receipt: BetslipReceiptDto): Boolean {
        return getBonusTokenType(receipt) == BetslipBonusTokenType.NO_BONUS &&
                receipt.promotions?.any { it.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value } == true
    }

    private fun hasFreeBetEnabled(receipt: BetslipReceiptDto): Boolean = getBonusTokenType(receipt) == BetslipBonusTokenType.FREEBET

    private fun getBonusTokenType(receipt: BetslipReceiptDto) =
        BetslipBonusTokenType.from(receipt.betAmountType)

    /**
     * Only the first eligible bet gets a booster, even when several qualify. Each early return
     * turns the offer off, so the banner never shows a stale state.
     */
    private fun handleBetBuilderBooster() {
        if (!betBuilderBoosterHelper.isBetBuilderBoosterEnabled()) {
            view.setBetslipOfferEnabled(false)
            return
        }

        val betsWithBonus = receiptList.filter { isEligibleForBetBuilderBooster(it) }

        if (betsWithBonus.isEmpty()) {
            view.setBetslipOfferEnabled(false)
            return
        }

        val bet = betsWithBonus.first()
        val betBuilderBooster = betBuilderBoosterHelper.getBetBuilderBooster(bet)
        if (betBuilderBooster == null) {
            view.setBetslipOfferEnabled(false)
            return
        }
        view.setBetslipOfferEnabled(true)
        receiptsWithBetslipBonus[bet.betId] = betBuilderBooster
        betBuilderBoosterFormatter.format(betBuilderBooster).also {
            showBetslipBonus(it, betBuilderBooster.getOfferIcon())
        }
    }

    /**
     * Keep bets depends on currentSlipData. When H.hasString rejects it, the button is hidden and
     * the response is reported.
     */
    private fun updateKeepBetsButtonVisibility() {
        if (H.hasString(placementResponse?.currentSlipData)) {
            view.showKeepBetsButton()
        } else {
            view.hideKeepBetsButton()
            logPlacementResponseError()
        }
    }

    /**
     * Two separate exceptions are reported: one carries the whole response serialized with Gson,
     * the other a fixed message.
     */
    private fun logPlacementResponseError() {
        val responseJson = Gson().toJson(placementResponse)
        H.handleEx(Exception("Retain bet error, BetslipPlaceResponseDto JSON: $responseJson"))
        H.handleEx(Exception("Retain bet error, BetslipPlaceResponseDto currentSlipData is empty or null"))
    }

    /**
     * Total returns prefer the server's net winnings. Only when taxData or that field is null does
     * the locally summed value apply.
     */
    private fun handleTotals() {
        if (receiptViewType.showButtonsAndTotals) {
            view.setTotalPaid(betAmountTotal, currencySymbol)
            view.setTotalReturns(placementResponse?.taxData?.potentialNetWinnings ?: calculatedPotentialNetWinnings, currencySymbol)
            view.setTotalTaxes(taxToPayTotal, taxTotal, currencySymbol)
        } else {
            view.hideButtonsAndTotals()
        }
    }

    /**
     * The overask message is shown only when there is at most one receipt; a null or blank message
     * shows nothing.
     */
    private fun handleOveraskInfo() {
        if (receiptList.size > 1) {
            return
        }

        val overaskMessage = receiptList.firstOrNull()?.overaskMessage
        if (!overaskMessage.isNullOrBlank()) {
            view.showOveraskMessage(overaskMessage)
        }
    }

    /**
     * For view types that show bet friends, the response's betFriends value picks manual or auto
     * mode, and null, empty or any other value hides the section. For other view types, the whole
     * container is hidden.
     */
    private fun handleBetFriends() {
        if (receiptViewType.showBetFriends) {
            if (placementResponse?.betFriends.isNullOrEmpty()) {
                view.hideBetFriends()
            } else if (placementResponse?.betFriends == BetslipPlaceResponseDto.MANUAL) {
                view.showManualBetFriends()
            } else if (placementResponse?.betFriends == BetslipPlaceResponseDto.AUTO) {
                view.showAutoBetFriends()
            } else {
                view.hideBetFriends()
            }
        } else {
            view.hideBetFriendsContainer()
        }
    }

    private fun handlePushNotifications() {
        if (userSettings == null ||
            pushNotificationHelper.isPushNotificationsDisabled()
        ) {
            view.hidePushNotificationsButton()
            return
        }
    }

    /**
     * Each call adds to the running totals, so it must run exactly once per receipt. For a single
     * line, the stake text is the formatted total. For more lines, it is the line count times the
     * per-line amount; for example, 4 lines at 0.50 give "4 X " followed by the formatted 0.50.
     */
    private fun handleBetReceipt(receipt: BetslipReceiptDto) {
        val betName = receipt.betName
        val bonusTokenType = getBonusTokenType(receipt)
        val totalOdds = receipt.totalOdds
        val potentialReturns = receipt.potentialReturns
        val betId = receipt.betId

        returnsAmountTotal += potentialReturns
        numOfBetsTotal += 1
        betAmountTotal += receipt.totalAmount

        val amount = if (receipt.numOfLines == 1)
            ConfigurableCurrencyFormatter.getFormattedAmount(
                receipt.totalAmount
            )
        else
            String.format(
                "%d X %s", receipt.numOfLines,
                ConfigurableCurrencyFormatter.getFormattedAmount(
                    receipt.amountPerLine
                )
            )

        // Net winnings are worked out by taxHelper from gross returns, stake and token type, then
        // added to the fallback total used by handleTotals.
        val breakdown = taxHelper.calculatePotentialWinningsBreakdown(
            totalReturns = potentialReturns.toDouble(),
            stake = receipt.totalAmount.toDouble(),
            bonusTokenType = getBonusTokenType(receipt)
        )
        calculatedPotentialNetWinnings += breakdown.netWinnings.toFloat()



        // A missing server or combo configuration leaves bet builder editing enabled.
        val isEditBetBuilderDisabled =
            localConfiguration.serverConfiguration?.matchComboConfiguration?.isEditBetBuilderDisabled ?: false

        view.addReceiptRowForBet(
            legs = receipt.parts,
            betTitle = betName,
            betId = betId,
            betAmount = amount,
            betAmountType = bonusTokenType,
            betOdds = totalOdds,
            betReturns = potentialReturns,
            currency = currencySymbol,
            betBuilderEditDisabled = isEditBetBuilderDisabled,
            betslipBonusType = receiptsWithBetslipBonus[betId]
        )
    }

    override fun onCreate() {
        calculateReceiptData()
    }

    override fun onCloseButtonClicked() {
        view.closeReceipts()
    }

    override fun onKeepButtonClicked() {
        view.keepBets()
    }

    /**
     * The subscription covers the ids of every receipt. The button is made unclickable while the
     * helper works; resetButton only makes it clickable again, while toggleButton also flips its
     * displayed state. The helper decides which of the two runs.
     */
    override fun onNotifySwitchValueChanged(value: Boolean) {
        val betIds = ArrayList<String>().apply {
            for (receipt in receiptList) {
                add(receipt.betId)
            }
        }

        view.setPushNotificationButtonClickable(false)

        val resetButton: RunnableWithObject<Unit> =
            object : RunnableWithObject<Unit>() {
                override fun run(t: Unit?) {
                    view.setPushNotificationButtonClickable(true)
                }
            }

        val toggleButton: RunnableWithObject<Unit> = object : RunnableWithObject<Unit>() {
            override fun run(t: Unit?) {
                view.togglePushNotificationButtonState()
                view.setPushNotificationButtonClickable(true)
            }
        }

        if (value) {
            pushNotificationHelper.subscribe(betIds, 8, resetButton, toggleButton)
        } else {
            pushNotificationHelper.unsubscribe(betIds, 8, resetButton, toggleButton)
        }
    }

    /**
     * With share bet enabled, receipts are converted to BetDto, skipping any that betsHelper
     * cannot convert. The view then gets those bets, all bet ids and the url with its query
     * removed, and the click event is sent only in this branch. Otherwise only the url is shared.
     */
    override fun onShareButtonClicked() {
        val bets = mutableListOf<BetDto>()
        val shareUrl = removeQueriesForUrlStr(placementResponse?.shareBetUrl ?: "")
        val isShareBetEnabled = localConfiguration.serverConfiguration.shareBetConfig?.enabled ?: false

        if (isShareBetEnabled) {
            for (receipt in receiptList) {
                betsHelper.getBetFromReceipt(receipt)?.let {
                    bets.add(it)
                }
            }
            view.shareBets(bets, receiptList.map { it.betId }, shareUrl)
            shareBetAnalyticsUseCase.sendShareBetClickEvent(bets)
        } else {
            view.shareUrl(shareUrl)
        }
    }
    /**
     * Removes the query by text replacement of both the raw and the decoded query, then removes
     * '?' when the string ends with one; for example, "a/b?x=1" becomes "a/b". That replace
     * removes every '?' in the string, not just the last. Any exception, including a URI syntax
     * error, is passed to H.handleEx, and the string as changed so far is returned.
     */
    private fun removeQueriesForUrlStr(urlStrParam: String): String {
        var urlStr = urlStrParam
        try {
            val uri = URI(urlStr)
            uri.rawQuery?.let {
                urlStr = urlStr.replace(it, "")
            }
            uri.query?.let {
                urlStr = urlStr.replace(it, "")
            }
            if (urlStr[urlStr.length - 1] == '?') {
                urlStr = urlStr.replace("?", "")
            }
        } catch (e: Exception) {
            H.handleEx(e)
        }
        return urlStr
    }
}
