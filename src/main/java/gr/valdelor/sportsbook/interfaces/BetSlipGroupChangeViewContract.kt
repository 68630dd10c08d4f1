package gr.valdelor.sportsbook.interfaces

import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

/**
 * The sheet that moves a betslip leg to another group, and its presenter.
 */
interface BetSlipGroupChangeViewContract {

    interface View {
        fun onChangeGroupSuccess(): (BetslipDto) -> Unit
        fun onChangeGroupError(): (Exception) -> Unit
    }

    interface Presenter {
        fun getNumberOfColumns(listSize: Int): Int
        fun getChangeGroupCallback(mBetSlip: BetSlip?): (BetSlipGroupViewModel) -> Unit
    }
}
