/*
 * Displays a list of tooltips in a dialog through the fragment's rewards helper, using a container
 * layout and a per-item layout; showRewardsInfoDialog builds a new collector for each call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import common.helpers.RewardsAndCommsHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import kotlinx.coroutines.flow.FlowCollector

/** Shows the emitted leaderboard tooltips in a dialog. */
private class TooltipInfoCollector(
    private val fragment: LeaderboardFragment,
) : FlowCollector<List<ToolTipInfo>> {
    override suspend fun emit(value: List<ToolTipInfo>) {
        val rewardsHelper: RewardsAndCommsHelper = fragment.rewardsHelper
        // requireContext throws IllegalStateException if the fragment is detached when this runs,
        // because the dialog needs a context.
        rewardsHelper.showTooltipListInDialog(
            fragment.requireContext(),
            R.layout.toolstips_layout,
            R.layout.tooltip_item_layout,
            value
        )
    }
}

internal suspend fun showRewardsInfoDialog(fragment: LeaderboardFragment, tooltips: List<ToolTipInfo>) =
    TooltipInfoCollector(fragment).emit(tooltips)
