/*
 * Presenter behind the bet slip screen. It decides whether the bonus and singles-system rows show,
 * validates and formats the quick-stake tile amounts, and sends analytics for odds and
 * favourite-amount toggles. Quick-stake editing starts in setupQuickstakeEdit, which reads the
 * server betslip configuration and the currency formatter to set up the view. It then loads stored
 * amounts through resetQuickstakeEdit. While the user edits, validateQuickstakeInput keeps the
 * temporary amounts in the quick-stakes view model in step with the error markers and save button.
 */
package gr.valdelor.sportsbook.presenters

import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betslip.BetslipAnalyticsEvent
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts
import gr.valdelor.sportsbook.interfaces.BetslipContract
import gr.valdelor.sportsbook.interfaces.DecimalInputFilterHelperIf
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import gr.valdelor.sportsbook.viewModels.BetslipQuickTilesViewModel
import gr.valdelor.sportsbook.viewModels.BetslipQuickstakesViewModel
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

class BetslipPresenter(
    private val view: BetslipContract.BetslipViewInterface,
    private val analyticsEngine: AnalyticsEngine,
    private val betslipQuickstakeFilterHelper: DecimalInputFilterHelperIf,
    private val localConfiguration: LocalConfiguration
) : BetslipContract.BetslipPresenterInterface {

    override fun onClearBetslip(betSlip: BetSlip?) {
        betSlip?.apply {
            setVisible(false)
            clear()
        }
    }

    /**
     * && binds tighter than ||. Tab 1 always shows the row. Tab 2 shows it unless the flag is
     * true, so a null betslip or null flag still shows it. Every other tab hides it.
     */
    override fun shouldShowBonusRow(betSlip: BetSlip): Boolean =
        betSlip.betSlipTabId == 1 || betSlip.betSlipTabId == 2 && betSlip.betslip?.nonCombinableLegsContainedInBetslip != true
    /**
     * True only on tab 3, where a null tabId counts as 0. At least one bet must also be a "SGL"
     * bet with more than one line and a positive amount.
     */
    override fun singlesSystemHasAmountAndIsVisible(
        betSlipBets: List<BetslipBetViewModel>, tabId: Int?
    ): Boolean =
        betSlipBets.firstOrNull { it.model.numOfLines > 1 && it.model.betType == "SGL" && it.model.betAmount > 0 } !=
            null && (tabId ?: 0) == 3

    override fun validateQuickstakeInput(
        quickstakesViewModel: BetslipQuickstakesViewModel,
        id: Int,
        amount: String,
        betslipQuickTilesViewModel: BetslipQuickTilesViewModel
    ) {
        // An empty amount marks just this tile and disables saving. The temporary amount is not
        // updated.
        if (quickstakesViewModel.checkIfAmountEmpty(amount)) {
            view.setQuickstakeAmountErrorState(id, true)
            view.setSaveQuickstakeAmountButtonState(false)
        } else {
            // Saving is enabled only when checkIfChanged returns false. The duplicate scan below
            // can still disable it again.
            if (quickstakesViewModel.checkIfChanged(amount, betslipQuickTilesViewModel))
                view.setSaveQuickstakeAmountButtonState(false)
            else
                view.setSaveQuickstakeAmountButtonState(true)
            // The new amount is stored before the scan, so the duplicate check sees it.
            quickstakesViewModel.setTempQuickstakeAmount(id, amount)
            // All error markers are cleared first. The pairwise scan then re-marks only the tiles
            // that clash, so errors left from earlier edits do not stay.
            for (index in 0 until quickstakesViewModel.tilesNumber)
                view.setQuickstakeAmountErrorState(index, false)
            // Each tile is compared with every earlier tile. With amounts [5, 10, 5], index 2
            // matches index 0, so tiles 0 and 2 are marked and saving is disabled.
            for (index in 0 until quickstakesViewModel.tilesNumber) {
                for (prevIdx in 0 until index) {
                    if (quickstakesViewModel.checkIfSameAmount(index, prevIdx)) {
                        view.setQuickstakeAmountErrorState(index, true)
                        view.setQuickstakeAmountErrorState(prevIdx, true)
                        view.setSaveQuickstakeAmountButtonState(false)
                        // Stops at the first earlier match for this index. Other clashes are still
                        // found when later indices are checked.
                        break
                    }
                }
            }
        }
    }

    override fun onChangeQuickstakeAmounts(
        quickstakeAmounts: QuickStakeAmounts
    ) {
        // Takes the first three components of QuickStakeAmounts. The third formatted value stays
        // null when amount3 is null.
        val (amount1, amount2, amount3) = quickstakeAmounts
        val formattedAmount1 = ConfigurableCurrencyFormatter
            .getFormattedAmountNoCurrencySymbol(amount1, true)
        val formattedAmount2 = ConfigurableCurrencyFormatter
            .getFormattedAmountNoCurrencySymbol(amount2, true)
        val formattedAmount3 = amount3?.let { ConfigurableCurrencyFormatter
            .getFormattedAmountNoCurrencySymbol(it, true) }

        view.setQuickstakeAmounts(
            formattedAmount1, formattedAmount2, formattedAmount3
        )
    }

    override fun onHigherOddsAcceptCheck(isChecked: Boolean) {
        analyticsEngine.send(BetslipAnalyticsEvent.getAcceptHigherOddsEvent(isChecked))
    }

    override fun onAllOddsAcceptCheck(isChecked: Boolean) {
        analyticsEngine.send(BetslipAnalyticsEvent.getAcceptOddsChangeEvent(isChecked))
    }

    override fun onQuickstakeAmountCheckClicked() {
        analyticsEngine.send(BetslipAnalyticsEvent.getFavouriteAmountChangeEvent())
    }

    /**
     * The tile count is set before resetQuickstakeEdit pushes amounts. A null betslip
     * configuration means the two-tile mode is off.
     */
    override fun setupQuickstakeEdit(mBetSlipViewModel: BetslipViewModel?) {
        val betslipConfiguration = localConfiguration.getServerConfiguration().betslipConfiguration
        view.setHasTwoTiles(betslipConfiguration?.twoTilesEnabled ?: false)
        resetQuickstakeEdit(mBetSlipViewModel)
        val currencySymbol: String = "(" + ConfigurableCurrencyFormatter.currencySymbol + ")"
        view.setQuickstakeAmountCurrency(currencySymbol)
        view.setQuickStakeFilter(betslipQuickstakeFilterHelper)
        // Allowed input characters are digits, then "." plus the decimal symbol when decimals are
        // allowed, then any grouping separator. With "," as the decimal symbol and "." as the
        // grouping separator, this gives "0123456789.,.".
        var digits = "0123456789"
        digits += countrySupportsDecimals(".${ConfigurableCurrencyFormatter.decimalSymbol}")
        if (H.hasString(ConfigurableCurrencyFormatter.currencyGroupingSeparator))
            digits = digits.plus(ConfigurableCurrencyFormatter.currencyGroupingSeparator)
        view.setupQuickStakeAmountDigits(digits)

    }

    /**
     * A missing configuration defaults to 2 decimals, which allows decimals. Zero or a negative
     * value returns an empty string, so no decimal characters are accepted.
     */
    private fun countrySupportsDecimals(decimals: String): String {
        val betslipConfiguration = localConfiguration.getServerConfiguration().betslipConfiguration
        val maximumStakeDecimals = betslipConfiguration?.getMaximumStakeDecimals() ?: 2
        return if (maximumStakeDecimals <= 0) "" else decimals
    }


    /**
     * Reloads the amounts stored for the user and formats them. The view model and view are
     * updated only when a view model is given. Saving is then disabled, since the shown amounts
     * match the stored ones.
     */
    override fun resetQuickstakeEdit(mBetSlipViewModel: BetslipViewModel?) {
        val quickstakeAmounts = SbCasinoUserHelper.getInstance().getQuickTileAmounts()
        val amount1 = quickstakeAmounts.amount1
        val amount2 = quickstakeAmounts.amount2
        val amount3 = quickstakeAmounts.amount3
        val formattedAmount1 =
            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(amount1, true)
        val formattedAmount2 =
            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(amount2, true)
        val formattedAmount3 = amount3?.let { ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(it, true) }

        if (mBetSlipViewModel != null) {
            mBetSlipViewModel.quickstakesViewModel.setQuickstakeAmounts(amount1, amount2, amount3)
            view.setQuickstakeAmounts(formattedAmount1, formattedAmount2, formattedAmount3)
            view.setSaveQuickstakeAmountButtonState(false)
        }
    }

}
