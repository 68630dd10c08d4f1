/*
 * Shows a stats info message in a dialog with an empty title through the shared H helper;
 * showStatsInfoDialog builds a fresh collector for each call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import common.helpers.H
import kotlinx.coroutines.flow.FlowCollector

/** Forwards stats dialog messages to the shared common dialog helper. */
private class StatsDialogCollector(
    private val fragment: LeaderboardFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireContext throws if the fragment is not attached.
        H.showDialog(fragment.requireContext(), "", value)
    }
}

internal suspend fun showStatsInfoDialog(fragment: LeaderboardFragment, message: String) =
    StatsDialogCollector(fragment).emit(message)
