/*
 * Wraps a mission view in a list row and adds its root view into the row's container when the
 * holder is built.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.views.MissionItemViewInterface

/**
 * The viewholder for an "In Progress" mission item.
 */
class InProgressMissionViewHolder(
    itemView: View,
    val missionView: MissionItemViewInterface
) : RecyclerView.ViewHolder(itemView) {
    val inProgressMissionsHeader = itemView.findViewById<LinearLayout>(R.id.in_progress_missions_header)

    init {
        // addView throws if the root view already has a parent, so each missionView can belong to
        // only one holder.
        itemView.findViewById<FrameLayout>(R.id.mission_view_container).addView(
            missionView.rootView,
        )
    }
}
