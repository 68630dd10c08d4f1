package gr.valdelor.sportsbook.fragments.missions

import android.view.View
import common.models.offer_card.OfferCardState
import gr.valdelor.sportsbook.models.missions.ui.ChainedMission

/**
 * Click handler for a chained-mission card shown by showChainedMission.
 * Ignores locked cards, goes back and navigates to the chained mission detail screen.
 */
internal class ChainedMissionClickListener(
    private val mission: ChainedMission,
    private val fragment: SbMissionDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Taps on locked cards are ignored.
        if (mission.cardModel.state == OfferCardState.LOCKED) return

        // Cleared before goBack so this fragment leaves without an exit transition.
        fragment.exitTransition = null
        fragment.listener?.goBack()
        fragment.sportsBookFlow.goToMissionDetails(mission.id, fragment.listener)
    }
}
