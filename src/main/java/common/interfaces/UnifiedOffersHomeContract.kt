/*
 * Splits the offers home screen into a view and a presenter. The presenter loads or refreshes
 * offers, switches tabs, and reacts to offer clicks and login changes. The view receives tabs,
 * overview, product and top offer lists, loading state, errors and per-offer state changes, and
 * can send the user to login.
 */
package common.interfaces

import common.models.UnifiedOfferTab
import common.models.UnifiedOffersTabItem
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

interface UnifiedOffersHomeContract {

    interface View {
        fun handleAction(
            actionDto: UnifiedOfferActionDto,
            offerId: String
        )
        fun setOverviewOffers(
            productsOffers: List<UnifiedOfferTab>,
            limit: Int
        )
        fun setProductOffers(offers: List<BetAdUnifiedOfferDto>, key: String)
        fun setTopOffers(topOffers: List<BetAdUnifiedOfferDto>)
        fun showToastError(errorMessage: String = "")
        fun setLoading(isLoading: Boolean)
        fun setTabs(tabs: List<UnifiedOffersTabItem>, position: Int)
        fun clearViews()
        fun setNewStateToOffer(offer: BetAdUnifiedOfferDto, position: Int)
        fun navigateToLogin() //TODO(move to router?)
    }

    interface Presenter {
        fun refreshOffers()
        fun offerClicked(action: UnifiedOfferActionDto, offerId: String)
        fun updateState(loggedIn: Boolean)
        fun checkForChanges(loggedIn: Boolean)
        /**
         * useCache lets the caller choose between cached offers and a fresh load.
         */
        fun fetchOffers(useCache: Boolean)
        fun changeTab(position: Int)
    }
}
