/*
 * Implements unified-offers navigation on top of CommonFlow's stack handling. In-app screens are
 * pushed onto the current page, added as a full-screen fragment or shown as a bottom sheet. Each
 * redirection out of this flow instead packs one extra into a fresh Intent and passes it to
 * router.setResultAndExitApp with result code 1, so the receiving side tells the cases apart only
 * by which extra key is present.
 */
package common.navigation

import android.content.Intent

import androidx.fragment.app.FragmentManager

import arch.navigation_actions.NavigationAction

import casino.fragments.AllCasinoGamesModalFragment
import casino.viewModels.CasinoGameViewModel

import com.jaltalin.navigation.Router

import common.fragments.DetailedOfferFragment

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

import loyalty.domain.model.LoyaltyEntryInfo
import loyalty.ui.LoyaltyBottomSheetFragment

class BaseUnifiedOffersFlow(private val router: Router) : CommonFlow(router),
    BaseUnifiedOffersFlowInterface {

    override fun showDetailedOfferFragment(
        offerId: String,
        listener: DetailedOfferFragment.DetailedOfferFragmentListener,
    ) {
        // The listener is attached to the new instance before it is pushed onto the current page.
        val fragment = DetailedOfferFragment.newInstance(offerId).apply {
            setDetailedOfferFragmentListener(listener)
        }
        addFragmentToCurrentPage(fragment)
    }

    override fun showAllGamesFragment(
        games: List<CasinoGameViewModel>,
        title: String,
        listener: AllCasinoGamesModalFragment.AllGamesListener,
    ) {
        AllCasinoGamesModalFragment.newInstance(
            games,
            title,
            listener
        ).also {
            // Uses the full-screen layer with its default transparent background and container.
            addFullScreenFragment(it)
        }
    }

    override fun handleExternalRedirectionAction(unifiedOfferAction: UnifiedOfferActionDto) {
        Intent().apply {
            putExtra("unified_offers_deep_link_action", unifiedOfferAction)
        }.also {
            // Result code 1 is shared by every exit in this class; only the extra key differs.
            router.setResultAndExitApp(1, it)
        }
    }

    override fun openCasinoGameViaRedirection(casinoGameViewModel: CasinoGameViewModel) {
        Intent().apply {
            putExtra("unified_offers_deep_link_casino_game", casinoGameViewModel)
        }.also {
            router.setResultAndExitApp(1, it)
        }
    }

    override fun navigateToCasino() {
        Intent().apply {
            // Carries a plain true flag rather than a payload.
            putExtra("unified_offers_casino_redirect", true)
        }.also {
            router.setResultAndExitApp(1, it)
        }
    }

    override fun showLoyalty(
        fragmentManager: FragmentManager,
        loyaltyEntryInfo: LoyaltyEntryInfo,
        listener: LoyaltyBottomSheetFragment.LoyaltyBottomSheetFragmentListener
    ) {
        // Shown directly on the caller's FragmentManager instead of through
        // addBottomSheetFragment.
        with(LoyaltyBottomSheetFragment.newInstance(loyaltyEntryInfo)) {
            this.listener = listener
            show(fragmentManager, tag)
        }
    }

    override fun handleNavigationAction(action: NavigationAction) {
        Intent().apply {
            putExtra("unified_offers_navigation_action", action)
        }.also {
            router.setResultAndExitApp(1, it)
        }
    }
}
