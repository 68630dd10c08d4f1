/*
 * Flow collector that asks the activity view model to navigate to login on each Unit emission.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import kotlinx.coroutines.flow.FlowCollector

internal class CampaignPageNavigationLoginCollector(
    private val fragment: CampaignPageFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.activityViewModel.navigateToLogin()
    }
}
