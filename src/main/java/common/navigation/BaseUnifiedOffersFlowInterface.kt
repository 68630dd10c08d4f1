/*
 * Extends CommonFlowInterface with the unified-offers destinations: in-app offer details,
 * all-games and loyalty screens, plus redirections that leave the flow for an offer action, a
 * casino game, a general navigation action or the casino section.
 */
package common.navigation

import androidx.fragment.app.FragmentManager

import arch.navigation_actions.NavigationAction

import casino.fragments.AllCasinoGamesModalFragment
import casino.viewModels.CasinoGameViewModel

import common.fragments.DetailedOfferFragment

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

interface BaseUnifiedOffersFlowInterface : CommonFlowInterface {

    fun showDetailedOfferFragment(
        offerId: String,
        listener: DetailedOfferFragment.DetailedOfferFragmentListener,
    )

    fun showAllGamesFragment(
        games: List<CasinoGameViewModel>,
        title: String,
        listener: AllCasinoGamesModalFragment.AllGamesListener,
    )

    fun handleExternalRedirectionAction(unifiedOfferAction: UnifiedOfferActionDto)

    fun openCasinoGameViaRedirection(casinoGameViewModel: CasinoGameViewModel)

    fun handleNavigationAction(action: NavigationAction)

    /**
     * The caller supplies the FragmentManager the loyalty sheet is shown with.
     */
    fun showLoyalty(
        fragmentManager: FragmentManager,
        loyaltyEntryInfo: LoyaltyEntryInfo,
        listener: LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener,
    )

    fun navigateToCasino()
}
