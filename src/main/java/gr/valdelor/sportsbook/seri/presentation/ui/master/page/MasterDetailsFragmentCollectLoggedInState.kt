/*
 * Reacts to each login-state signal by asking the fragment's view model to refresh the screen; the
 * emitted Unit carries no data.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectLoggedInState(private val fragment: MasterDetailsFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.viewModel.updateScreenBasedOnLoginState()
    }
}
