/*
 * Forwards each emitted signal to the activity-level view model, which handles the navigation to
 * registration; the Unit is ignored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectNavigateToRegister(private val fragment: MasterDetailsFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.activityViewModel.navigateToRegister()
    }
}
