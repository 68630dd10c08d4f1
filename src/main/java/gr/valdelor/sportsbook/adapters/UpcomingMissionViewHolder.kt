/*
 * Holds a mission row: on creation it adds the given mission view's root to the row's container
 * frame and keeps a handle on the upcoming-missions header.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.views.MissionItemViewInterface

class UpcomingMissionViewHolder(itemView: View, val missionView: MissionItemViewInterface) : RecyclerView.ViewHolder(itemView) {

    val upcomingMissionsHeader = itemView.findViewById<ViewGroup>(R.id.upcoming_missions_header)

    init {
        itemView.findViewById<FrameLayout>(R.id.mission_view_container).run {
            addView(missionView.rootView)
        }
    }
}
