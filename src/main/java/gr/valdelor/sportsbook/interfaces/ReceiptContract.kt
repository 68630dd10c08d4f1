/*
 * Splits a bet receipt screen into a Presenter for lifecycle, button and switch events and a View
 * that renders totals and one row per bet, shows or hides buttons and sections, and shares bets.
 * Amounts reach the View as Float values with a separate currency string, except in the per-bet
 * rows.
 */
package gr.valdelor.sportsbook.interfaces

import androidx.annotation.DrawableRes

import com.android.volley.VolleyError

import common.enums.BetslipBonusTokenType

import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType

interface ReceiptContract {

    interface Presenter {
        fun onCreate()
        fun onShareButtonClicked()
        fun onKeepButtonClicked()
        fun onCloseButtonClicked()
        fun onNotifySwitchValueChanged(value: Boolean)
    }

    interface View {
        fun setTotalPaid(betAmountTotal: Float, currency: String)
        /**
         * Takes both the tax to pay and the total tax, each as a Float in the given currency.
         */
        fun setTotalTaxes(taxToPay: Float, totalTax: Float, currency: String)
        fun setTotalReturns(returnsAmountTotal: Float, currency: String)
        fun shareUrl(url: String)
        fun keepBets()
        fun closeReceipts()
        fun showKeepBetsButton()
        fun hideKeepBetsButton()
        fun hidePushNotificationsButton()
        fun setPushNotificationButtonClickable(isClickable: Boolean)
        fun togglePushNotificationButtonState()
        /**
         * Adds one row for one bet; betAmount is a String while betOdds and betReturns are Float,
         * and betslipBonusType may be null.
         */
        fun addReceiptRowForBet(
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

        fun showManualBetFriends()
        fun showAutoBetFriends()
        /**
         * Receives the Volley error from a failed request for share URLs.
         */
        fun failedToReceiveShareUrls(error: VolleyError)
        fun setBetslipOfferEnabled(enabled: Boolean)
        fun setBetslipOfferTitle(betslipOfferTitle: String)
        fun setBetslipOfferAmount(bonusAmount: String)
        /**
         * Unlike setBottomBackground, the icon Int here carries no DrawableRes annotation, so lint
         * gets no hint that it should be a drawable id.
         */
        fun setBetslipOfferImage(offerIcon: Int)
        fun setBottomBackground(@DrawableRes background: Int)
        /**
         * betIds and shareUrl may be null, while the bet list is always given.
         */
        fun shareBets(betsToShare: List<BetDto>, betIds: List<String>?, shareUrl: String?)
        fun showSharePromoBadge(enabled: Boolean)
        fun showOveraskMessage(message: String)

        /**
         * Three separate hide calls, so parts of the receipt can be hidden independently.
         */
        fun hideBetFriends()
        fun hideButtonsAndTotals()
        fun hideBetFriendsContainer()
    }

}
