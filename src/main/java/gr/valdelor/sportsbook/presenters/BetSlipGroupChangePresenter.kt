/*
 * Presenter for the bet slip group-change screen. It picks a grid column count from the list size
 * and builds the handler that sends a group change for the chosen item through the bet slip,
 * passing along the view's success and error callbacks. The assisted factory supplies the view at
 * creation.
 */
package gr.valdelor.sportsbook.presenters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.BetSlipGroupChangeViewContract
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

class BetSlipGroupChangePresenter @AssistedInject constructor(
    @Assisted("v")
    private val view: BetSlipGroupChangeViewContract.View
) : BetSlipGroupChangeViewContract.Presenter {

    override fun getNumberOfColumns(listSize: Int): Int {
        return when (listSize) {
            // Sizes 1 to 4 and 6 get 4 columns; 5, 7 or more, and also 0, fall to 5.
            1, 2, 3, 4, 6 -> 4
            else  -> 5
        }
    }

    @AssistedFactory
    interface BetSlipGroupChangePresenterFactory {
        fun create(@Assisted("v") view: BetSlipGroupChangeViewContract.View): BetSlipGroupChangePresenter
    }

    override fun getChangeGroupCallback(mBetSlip: BetSlip?): (BetSlipGroupViewModel) -> Unit {
        if (mBetSlip == null) {
            // With no bet slip, the returned handler does nothing, so selections are ignored.
            return { _ -> }
        }

        return { worklineModel: BetSlipGroupViewModel ->
            val betSlipOptions = BetSlipOptions()
            // Runs on the fresh options before legId and groupName are set, so the chosen group's
            // values replace anything it wrote to those two fields.
            mBetSlip.getSerializedBetslip(betSlipOptions)
            betSlipOptions.legId = worklineModel.legId
            betSlipOptions.groupName = worklineModel.groupName
            mBetSlip.changeGroup(betSlipOptions, view.onChangeGroupSuccess(), view.onChangeGroupError())
        }
    }
}
