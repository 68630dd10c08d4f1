/*
 * Shows teams as RecyclerView rows and turns a tapped row into a TEAM participant click. setData
 * only stores the list, so rows reflect it after the adapter is next refreshed. Each
 * TeamViewHolder gets this adapter as its click listener. onTeamClicked looks the team up by the
 * index the holder reports.
 */
package gr.valdelor.sportsbook.adapters.jalridex

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import common.constants.Enums

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamDto

import jalriDex.viewholders.TeamViewHolder

@StabilityInferred(parameters = 0)
class TeamsGridAdapter(
    private val onParticipantClickedListener: OnParticipantClickedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TeamViewHolder.TeamClickListener {
    private lateinit var teams: List<JalriDexTeamDto>

    fun setData(teams: List<JalriDexTeamDto>) {
        this.teams = teams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_special_competition_team, parent, false)
        return TeamViewHolder(view, this)
    }

    /**
     * Before setData runs, the lateinit list is unset, so zero rows are reported instead of an
     * exception.
     */
    override fun getItemCount(): Int = if (::teams.isInitialized) teams.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TeamViewHolder).setData(
            teams[position].isActive,
            teams[position].teamName,
            teams[position].imageName
        )
    }

    // region Overrides
    override fun onTeamClicked(index: Int) {
        // Indices outside the list, such as -1 or teams.size, are ignored silently.
        if (index in 0 until teams.size) {
            // Only teamId reaches the listener, with empty strings for the remaining two
            // arguments.
            val teamId = teams[index].teamId
            val imageName = teams[index].imageName
            // Empty sportId & tournamentId are passed
            onParticipantClickedListener?.participantClicked(
                Enums.ParticipantType.TEAM, teamId, "", ""
            )
        }
    }
}
