/*
 * No-op collector for Unit flows: collecting with it runs the upstream flow but discards each
 * value.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import kotlinx.coroutines.flow.FlowCollector

internal object CampaignPageLoggedInCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Emissions are ignored
    }
}
