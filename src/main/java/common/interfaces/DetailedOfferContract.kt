/*
 * Defines the view and presenter pair for a detailed offer screen. The presenter fetches the
 * offer, reacts to changes in login state, and handles presses of the main and second action
 * buttons. The view shows the offer items, a progress header, button states, loading state and
 * errors. The view also opens URLs, runs unified offer actions and goes to login.
 */
package common.interfaces

import androidx.lifecycle.LifecycleObserver
import common.models.offerdetails.RecyclerDetailedOfferItem
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.missions.ProgressBarModel

interface DetailedOfferContract {

    interface View {

        fun refreshUiAfterChangeInFavourites()

        /**
         * With no argument, the error message is an empty string.
         */
        fun showToastError(errorMessage: String = "")

        fun setActionButtonState(action: UnifiedOfferActionDto?)
        fun setSecondActionButtonState(action: UnifiedOfferActionDto?)
        fun dismissDetailedView()

        fun setOfferItems(list: List<RecyclerDetailedOfferItem>)

        fun updateProgressBarHeaderItem(item: ProgressBarModel)

        fun handleUrlAction(url: String)
        fun handleUnifiedOfferAction(offerActionDto: UnifiedOfferActionDto, offerId: String)
        fun navigateToLogin()

        fun setLoading(isLoading: Boolean)
    }

    /**
     * Because it extends LifecycleObserver, the presenter can be added to a lifecycle.
     */
    interface Presenter : LifecycleObserver {
        fun fetchOffer(shouldShowLoading: Boolean)
        fun updateState(loggedIn: Boolean)

        fun mainActionPressed()
        fun secondActionPressed()
    }
}
