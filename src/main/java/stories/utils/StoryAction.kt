/*
 * Sealed set of requests a story can raise, each subclass carrying only the data its navigation or
 * drawer needs, so a `when` over it can be checked for exhaustiveness.
 */
package stories.utils

import casino.models.GameDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.StoryEvent
import stories.data.response.VirtualInfo
import stories.fragments.StoryBottomSheetFragment

sealed class StoryAction {
    /**
     * As data classes, actions with equal payloads compare equal and share a hash.
     */
    data class NavigateToPreEvent(val storyEvent: StoryEvent) : StoryAction()
    data class NavigateToLeague(val leagueInfo: LeagueInfo) : StoryAction()
    data class NavigateToVirtuals(val virtualInfo: VirtualInfo) : StoryAction()
    data class NavigateToCasinoPage(val casinoPageInfo: CasinoPageInfo) : StoryAction()
    data class NavigateToCasinoGame(val gameDto: GameDto) : StoryAction()
    data class NavigateToMission(val missionId: Int, val requiresLogin: Boolean) : StoryAction()
    data class OpenBetSlipWithSelection(val selection: SelectionViewModel) : StoryAction()
    /**
     * The listener is part of equals and hashCode, so equal games and title with different
     * listeners make distinct actions.
     */
    data class OpenCasinoGamesDrawer(val games: List<GameDto>, val title: String, val listener: StoryBottomSheetFragment.StoryBottomSheetFragmentListener) : StoryAction()
    data class NavigateWithDeepLink(val url: String) : StoryAction()
    data class NavigateToMyAccount(val url: String) : StoryAction()
    data class NavigateToUnifiedOfferAction(val offerAction: UnifiedOfferActionDto) : StoryAction()
    /**
     * Actions with no payload are singletons, so matching them needs no fields.
     */
    object NavigateToFirstDeposit : StoryAction()
    object Close : StoryAction()
}
