package gr.valdelor.sportsbook.detailedinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.viewholder.TeamDetailedInfoRosterViewHolder

/**
 * Holds at most one item, at position 0, showing the whole roster. Both setters therefore rebind
 * only that position, or the whole list when the item comes or goes.
 */
class TeamDetailedInfoRosterAdapter(
    private var roster: TeamRoster,
    private var isLoading: Boolean = true,
    private val onPlayerClicked: (RosterPlayer) -> Unit
): RecyclerView.Adapter<TeamDetailedInfoRosterViewHolder>() {

    fun setIsLoading(isLoading: Boolean) {
        val wasHidden = isHidden()
        this.isLoading = isLoading
        if (wasHidden != isHidden()) notifyDataSetChanged() else if (!wasHidden) notifyItemChanged(0)
    }

    fun setRoster(roster: TeamRoster) {
        val wasHidden = isHidden()
        this.roster = roster
        if (wasHidden != isHidden()) notifyDataSetChanged() else if (!wasHidden) notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamDetailedInfoRosterViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.generic_compose_view_holder, parent, false)
        return TeamDetailedInfoRosterViewHolder(itemView, onPlayerClicked)
    }

    /**
     * While loading, an empty roster still gives 1, so the loading row shows. Once loading ends
     * with no players, it gives 0.
     */
    override fun getItemCount(): Int = if (isHidden()) 0 else 1

    override fun onBindViewHolder(holder: TeamDetailedInfoRosterViewHolder, position: Int) {
        holder.bind(roster.players, isLoading)
    }

    // The single roster item is hidden once loading finished without any players
    private fun isHidden(): Boolean = roster.players.isEmpty() && !isLoading
}
