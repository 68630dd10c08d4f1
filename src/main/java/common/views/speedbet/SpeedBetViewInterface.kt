/*
 * Defines the contract between the speed-bet panel and its controller. The controller pushes
 * display values in through the view methods. User taps come back out through
 * SpeedBetViewListener, and each of its callbacks also receives the analytics engine.
 */
package common.views.speedbet

import common.helpers.AnalyticsEngine
import common.views.common.BaseObservableViewInterface

import gr.valdelor.sportsbook.viewModels.SpeedBetViewModel

interface SpeedBetViewInterface :
    BaseObservableViewInterface<SpeedBetViewInterface.SpeedBetViewListener, Void> {

    fun setupSpeedBetWindow()
    fun refreshSpeedBetUI(speedBetViewModel: SpeedBetViewModel)
    fun setPlaceBetAmount(amount: String)
    fun showFees(
        feesTitle: String,
        feeAmount: String,
        isTaxAbsorbed: Boolean
    )

    fun hideFees()
    fun setBetWinnings(winnings: String)
    fun setupBetAmountButtons(
        btn1: String,
        btn2: String,
        btn3: String?,
        amount1: Double,
        amount2: Double,
        amount3: Double?
    )

    fun setSuspended(isSuspended: Boolean)
    fun showLoading()
    fun hideLoading()
    fun setBalance(balance: String?);

    interface SpeedBetViewListener {
        fun onCloseButtonClicked(analyticsEngine: AnalyticsEngine)
        fun onSettingsClicked(analyticsEngine: AnalyticsEngine)
        /**
         * amount is the numeric stake passed to setupBetAmountButtons for the tapped button, not
         * its "+"-prefixed label.
         */
        fun onBetAmountClicked(amount: Double, analyticsEngine: AnalyticsEngine)
        fun onPlaceBetClicked(analyticsEngine: AnalyticsEngine)
    }

    fun setOpacity(opacity: Float)
}
