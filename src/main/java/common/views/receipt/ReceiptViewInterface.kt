/*
 * Contract for a bet receipt view. It shows bet rows, totals, taxes, betslip offers, bet-friends
 * sharing and push-notification controls. Close, keep, share and notify-switch actions are
 * reported through ReceiptViewListener. ReceiptViewType holds the presentation settings for each
 * layout, and its should checks tell a caller which optional dimensions to apply.
 */
package common.views.receipt

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import common.enums.BetslipBonusTokenType
import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType

interface ReceiptViewInterface : BaseObservableViewInterface<ReceiptViewInterface.ReceiptViewListener, Void> {

    interface ReceiptViewListener {
        fun onCloseButton()
        fun onNotifySwitchValueChanged(value: Boolean)
        fun shareBetFriendClicked()
        fun onKeepButtonClicked()
        fun onShareButtonClicked()
    }

    /**
     * The tax to pay and the total tax are passed separately, along with a currency string.
     */
    fun setTotalTaxes(taxToPay: Float, totalTax: Float, currency: String)
    fun hideButtonsAndTotals()
    fun setTotalPaid(betAmountTotal: Float, currency: String)
    fun setTotalReturns(returnsAmountTotal: Float, currency: String)
    fun setOpacity(opacity: Float)
    fun setWidth(percentageWidth: Double)
    fun setMarginBottom(marginBottom: Float)
    fun showAutoBetFriends()
    fun showManualBetFriends()
    fun showBetFriendsShared()
    fun hideBetFriends()
    fun hideBetFriendsContainer()
    fun hidePushNotifications()
    fun showSharePromoBadge(enabled : Boolean)

    /**
     * Gets one bet's legs and figures. The amount arrives already formatted as a String, odds and
     * returns are Floats, and betslipBonusType may be null.
     */
    fun setReceiptRowForBet(
        legs: List<BetslipLegDto>,
        betTitle: String,
        betId: String,
        betAmount: String,
        betAmountType: BetslipBonusTokenType,
        betOdds: Float,
        betReturns: Float,
        currency: String,
        betBuilderEditDisabled: Boolean,
        betslipBonusType: BetslipBonusType?
    )

    fun setBetslipOfferEnabled(enabled: Boolean)
    fun setBetslipOfferImage(offerIcon : Int)
    fun setBetslipOfferTitle(betslipOfferTitle: String)
    fun setBetslipOfferAmount(bonusAmount: String)
    fun setLlBetsHolderBackground(background: Int)
    fun showOveraskMessage(message: String)

    // Watch&Bet related methods
    fun showKeepBetsButton()
    fun hideKeepBetsButton()
    fun setPushNotificationButtonClickableState(isClickable: Boolean)
    fun togglePushNotificationButtonSelectedState()

    /**
     * DEFAULT shows buttons, totals and bet friends and sets no opacity, width or margin.
     * WATCH_N_BET hides both and gives all three dimension resources plus a rounded-bottom
     * background.
     */
    enum class ReceiptViewType(
        @DimenRes val showButtonsAndTotals: Boolean,
        @DimenRes val showBetFriends: Boolean,
        @DimenRes val opacityDimen: Int = INVALID_DIMEN,
        @DrawableRes val percentageWidthDimen: Int = INVALID_DIMEN,
        val marginBottomDimen: Int = INVALID_DIMEN,
        val bottomBackground: Int,
    ) {
        DEFAULT(
            true,
            true,
            INVALID_DIMEN,
            INVALID_DIMEN,
            INVALID_DIMEN,
            R.drawable.bg_porcelain,
        ),
        WATCH_N_BET(
            false,
            false,
            R.dimen.watch_n_bet_receipt_opacity,
            R.dimen.watch_n_bet_markets_container_width_percentage,
            R.dimen.watch_n_bet_receipt_bottom_margin,
            R.drawable.bg_rounded_bottom_8dp_porcelain
        );

        // Only WATCH_N_BET passes this check, because DEFAULT leaves the width at INVALID_DIMEN.
        // The opacity and margin checks below behave the same way.
        fun shouldSetWidth(): Boolean {
            return percentageWidthDimen != INVALID_DIMEN
        }

        fun shouldSetOpacity(): Boolean {
            return opacityDimen != INVALID_DIMEN
        }

        fun shouldSetBottomMargin(): Boolean {
            return marginBottomDimen != INVALID_DIMEN
        }
    }

    companion object {
        /**
         * This is a sentinel of -1 meaning "leave unset". Android resource ids are never negative,
         * so it cannot clash with a real dimen.
         */
        const val INVALID_DIMEN = -1
    }
}
