/*
 * On each emitted signal, steps back one destination with navigateUp on the fragment's
 * NavController; the value itself is ignored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectNavigateToCampaigns(private val fragment: MasterDetailsFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.findNavController().navigateUp()
    }
}
