/*
 * Shows a team's roster inside a RecyclerView row by hosting Compose content. The ComposeView is
 * looked up once when the holder is created. Each bind replaces its content with a loading
 * placeholder or the player list, and passes player taps to onPlayerClicked.
 */
package gr.valdelor.sportsbook.detailedinfo.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.composables.TeamRosterList
import gr.valdelor.sportsbook.detailedinfo.composables.TeamRosterListLoading
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer

class TeamDetailedInfoRosterViewHolder(
    val view: View,
    private val onPlayerClicked: (RosterPlayer) -> Unit
) :
    RecyclerView.ViewHolder(view) {
    private val composeHostView: ComposeView

    init {
        composeHostView = view.findViewById(R.id.compose_holder)
    }

    fun bind(roster: List<RosterPlayer>, isLoading: Boolean) {
        composeHostView.setContent {
            // Loading takes priority over data; when not loading and the roster is empty, nothing
            // is composed and the row stays blank.
            if (isLoading)
                TeamRosterListLoading()
            else if (roster.isNotEmpty())
                TeamRosterList(roster, onPlayerClicked)
        }
    }
}
