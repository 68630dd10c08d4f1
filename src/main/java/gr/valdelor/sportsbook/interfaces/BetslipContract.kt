/*
 * Splits the betslip panel into a passive view and the code that decides what it shows. User input
 * goes from the view to its registered BetslipViewInterfaceListener objects as plain callbacks
 * with raw values. The listener side works out the new state and writes it back through the view's
 * setters, one text, colour, visibility or flag at a time. BetslipPresenterInterface holds the
 * checks and quick-stake editing that need the betslip or its view models rather than the widgets.
 */
package gr.valdelor.sportsbook.interfaces

import android.view.View
import common.views.betslip.BetslipView
import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import gr.valdelor.sportsbook.viewModels.BetslipQuickTilesViewModel
import gr.valdelor.sportsbook.viewModels.BetslipQuickstakesViewModel
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

/**
 * The betslip panel: the view that the betslip screen drives, its listener and its presenter.
 */
interface BetslipContract {

    /**
     * Listeners are registered through BaseObservableViewInterface, using the nested listener type
     * below; the second type argument is left as Void.
     */
    interface BetslipViewInterface :
        BaseObservableViewInterface<BetslipViewInterface.BetslipViewInterfaceListener, Void> {

        interface BetslipViewInterfaceListener {
            fun onCloseBetslipCalled()
            fun onClearAllPressed()
            fun onSettingsButtonClicked()
            fun onPlaceBetPressed()
            fun onQuickstakeAmountCheckClicked()
            fun onTaxInfoPressed(view: View)
            fun onAllOddsInfoClicked()
            fun onHigherOddsInfoClicked()
            fun onQuickstakeInfoClicked()
            /**
             * The two odds-acceptance checkboxes report their new checked state here;
             * isHigherOddsAcceptChecked and isAllOddsAcceptChecked below read that state back from
             * the view.
             */
            fun onAllOddsAcceptCheck(checked: Boolean)
            fun onHigherOddsAcceptCheck(checked: Boolean)
            /**
             * Carries which quick-stake field changed and its text exactly as typed, so any
             * parsing is left to the listener.
             */
            fun onQuickstakeAmountChanged(index: Int, rawAmount: String)
            fun onTabSelected(index: Int)
            fun onPartConditionAction()
        }

        /**
         * The filter also extends InputFilter, so one object both limits new keystrokes and,
         * through enforceInputConstraints, tidies text already in an Editable.
         */
        fun setQuickStakeFilter(quickstakeFilter: DecimalInputFilterHelperIf)
        fun setLoading(isLoading: Boolean)
        fun setPlacementButtonEnabledState(enabled: Boolean)
        fun setPlacementButtonBackgroundColor(color: Int)
        fun setPlacementButtonText(text: String, concatToExisting: Boolean)
        fun setNumberOfBetsText(text: String)
        fun setErrorViewText(text: String?)
        fun setErrorViewVisibility(visibility: Int)
        /**
         * Takes the whole warning set at once, plus a part-condition message that may be null,
         * whether its action is offered, and the count of missing valid selections; clearWarnings
         * removes them again.
         */
        fun addWarningViews(warningsSet: Set<String>, partConditionMsg: String?, showAction: Boolean, missingValidSelections: Int)
        fun clearWarnings()
        fun setTempErrorViewText(text: String?)
        fun setTempErrorViewVisibility(visibility: Int)
        fun setZeroRakeInfoEnabled(enabled: Boolean)
        fun setBalanceText(text: String?)
        fun setBalanceVisibility(visibility: Int)
        fun setPotentialReturnsText(text: String?, alpha: Float)
        fun setTotalLinesVisibility(isVisible: Boolean)
        fun setHasTwoTiles(hasTwoTiles: Boolean)
        fun setTaxHolderVisibility(visibility: Int)
        fun setTaxBackHolderVisibility(visibility: Int)
        fun setTaxTitleTextView(text: String?)
        fun setTaxToPayTextView(text: String, alpha: Float, visibility: Int, isTaxAbsorbed: Boolean)
        fun setTaxBackTextView(text: String?)
        /**
         * The third amount is nullable while the first two are not, so a view must cope with
         * receiving only two amounts.
         */
        fun setQuickstakeAmounts(amount1: String, amount2: String, amount3: String?)
        fun setupQuickStakeAmountDigits(digits: String)
        fun setQuickstakeAmountCurrency(currency: String)
        /**
         * id selects the quick-stake field, the same kind of id that validateQuickstakeInput
         * receives, and state is its error flag.
         */
        fun setQuickstakeAmountErrorState(id: Int, state: Boolean)
        fun setSaveQuickstakeAmountButtonState(state: Boolean)
        fun setQuickstakesLoading(state: Boolean)
        fun setBetslipOfferEnabled(enabled: Boolean)
        fun setBetslipOfferTitle(offerTitle: String)
        fun setBetslipOfferAmount(offerAmount: String)
        fun setBetslipOfferAmountLoading(loading: Boolean)
        fun setBetslipOfferImage(offerIcon: Int)
        fun setOveraskEnabled(enabled: Boolean)
        fun setOveraskText(message: String, hasIcon: Boolean)
        /**
         * The runnable is optional; when it is null there is nothing to run once the animation
         * ends.
         */
        fun animateScale(isOpening: Boolean, onAnimationEndRunnable: Runnable?)
        fun setHigherOddsAcceptChecked(isChecked: Boolean)
        fun setAllOddsAcceptChecked(isChecked: Boolean)
        fun isHigherOddsAcceptChecked(): Boolean
        fun isAllOddsAcceptChecked(): Boolean
        fun setSettingState(isEnabled: Boolean)
        /**
         * Tabs are built once from these arguments and afterwards addressed by index in selectTab
         * and setTabEnabled, as onTabSelected also reports them.
         */
        fun initBetslipTabs(betsLipTabArguments: BetslipView.BetSlipTabsArguments)
        fun selectTab(tabIndex: Int)
        fun setTabEnabled(tabIndex: Int, isEnabled: Boolean)
        fun setTabsVisibility(isVisible: Boolean)
    }

    interface BetslipPresenterInterface {
        fun onClearBetslip(betSlip: BetSlip?)
        fun shouldShowBonusRow(betSlip: BetSlip): Boolean
        /**
         * tabId is nullable, so this check can be asked for without a selected tab.
         */
        fun singlesSystemHasAmountAndIsVisible(betSlipBets: List<BetslipBetViewModel>, tabId: Int?): Boolean
        /**
         * Receives the field id and the raw amount string in the same form
         * onQuickstakeAmountChanged delivers them, together with the two quick-stake view models.
         */
        fun validateQuickstakeInput(quickstakesViewModel: BetslipQuickstakesViewModel, id: Int, amount: String, betslipQuickTilesViewModel: BetslipQuickTilesViewModel)
        fun onChangeQuickstakeAmounts(quickstakeAmounts: QuickStakeAmounts)
        fun onHigherOddsAcceptCheck(isChecked: Boolean)
        fun onAllOddsAcceptCheck(isChecked: Boolean)
        fun onQuickstakeAmountCheckClicked()
        /**
         * Both take a nullable BetslipViewModel, so they can be called before the betslip view
         * model exists.
         */
        fun setupQuickstakeEdit(mBetSlipViewModel: BetslipViewModel?)
        fun resetQuickstakeEdit(mBetSlipViewModel: BetslipViewModel?)
    }
}
