/*
 * Turns each list of tooltips that the flow emits into a dialog on the hosting fragment, built
 * from the tooltip container and item layouts.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import kotlinx.coroutines.flow.FlowCollector

class MasterDetailsFragmentCollectDisplayingInfoDialog(private val fragment: MasterDetailsFragment) :
    FlowCollector<List<ToolTipInfo>> {
    override suspend fun emit(value: List<ToolTipInfo>) {
        // requireContext throws if the fragment is detached when a value arrives, so this must
        // only be collected while the fragment is attached.
        fragment.rewardsHelper.showTooltipListInDialog(
            fragment.requireContext(),
            R.layout.toolstips_layout,
            R.layout.tooltip_item_layout,
            value
        )
    }
}
