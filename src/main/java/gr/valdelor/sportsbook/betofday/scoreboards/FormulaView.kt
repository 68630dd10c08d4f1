/*
 * Shows a race's event name and the top three of its leader list in a RecyclerView backed by a
 * LeaderboardAdapter. onBind attaches the adapter only once but installs a fresh item animator
 * with the durations below on every bind. Then, only when the live evr is an F1EvrDto, it turns
 * the leader names into FormulaLeader rows numbered by list order and submits the first three.
 */
package gr.valdelor.sportsbook.betofday.scoreboards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LeaderboardAdapter
import gr.valdelor.sportsbook.betofday.LiveScoreboardView
import gr.valdelor.sportsbook.models.events.F1EvrDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class FormulaView(itemView: View) : LiveScoreboardView {

    private val leadersLayout: RecyclerView = itemView.findViewById(R.id.leaders_list)
    private val eventName: TextView = itemView.findViewById(R.id.formula_event_name)
    private val leadersAdapter: LeaderboardAdapter<FormulaLeader> = LeaderboardAdapter()

    companion object {
        // Durations in milliseconds, passed to DefaultItemAnimator.
        const val ANIMATION_DURATION_CHANGE = 250L
        const val ANIMATION_DURATION_ADD_REMOVE = 500L
        const val ANIMATION_DURATION_MOVE = 1000L
    }

    override fun onBind(bodModel: BetOfDayViewModel) {
        // Null when teams is empty.
        eventName.text = bodModel.model.teams.getOrNull(0)
        if (leadersLayout.adapter == null) {
            leadersLayout.adapter = leadersAdapter
        }

        val itemAnimator = DefaultItemAnimator()

        itemAnimator.changeDuration = ANIMATION_DURATION_CHANGE
        itemAnimator.addDuration = ANIMATION_DURATION_ADD_REMOVE
        itemAnimator.moveDuration = ANIMATION_DURATION_MOVE
        itemAnimator.removeDuration = ANIMATION_DURATION_ADD_REMOVE
        leadersLayout.itemAnimator = itemAnimator


        val formulaEvrModel = bodModel.model?.liveData?.evr as? F1EvrDto ?: return
        bindLeaderList(formulaEvrModel)
    }

    private fun bindLeaderList(liveEventDataDto: F1EvrDto) {
        val leadersPair = ArrayList<FormulaLeader>()
        // Positions follow 1-based list order, so leaders ["A","B","C","D"] become A1, B2, C3, D4;
        // an empty list gives an empty range and an empty list is submitted.
        for (i in 1..liveEventDataDto.leaders.size) {
            val leader = liveEventDataDto.leaders[i - 1]
            leadersPair.add(FormulaLeader(leader, i))
        }
        (leadersLayout.adapter as LeaderboardAdapter<FormulaLeader>).submitList(getThreeFirstPosition(leadersPair))
    }


    /**
     * Keeps only positions 1 to 3, so the example above yields A1, B2, C3 in that order.
     */
    private fun getThreeFirstPosition(list: ArrayList<FormulaLeader>): List<FormulaLeader> {
        return list.asSequence()
            .filter { it.position < 4 }
            .take(3)
            .sortedBy { it.position }
            .toList()
    }
}
