/*
 * Navigates from the details screen to the winners screen whenever the flow emits, passing along
 * the campaign id and image.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.navigation.fragment.findNavController
import common.helpers.extensions.safeNavigate
import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectNavigateToWinners(private val fragment: MasterDetailsFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val direction =
            MasterDetailsFragmentDirections.actionMasterDetailsFragmentToMasterWinnersFragment()
        // Both arguments are set on the generated direction before navigating; the image is copied
        // from this screen's own navigation args rather than from the view model.
        direction.campaignId = fragment.campaignId
        direction.campaignImage = fragment.args.campaignImage
        fragment.findNavController().safeNavigate(direction)
    }
}
