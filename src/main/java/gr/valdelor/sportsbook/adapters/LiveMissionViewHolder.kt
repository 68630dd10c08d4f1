/*
 * Holds one mission row: when the holder is built, the given mission view's root is added into the
 * row's container, and the live header view is kept as a field.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.views.MissionItemViewInterface

class LiveMissionViewHolder(
    itemView: View,
    val missionView: MissionItemViewInterface
) : RecyclerView.ViewHolder(itemView) {
    val liveMissionsHeader = itemView.findViewById<LinearLayout>(R.id.header_live)

    init {
        itemView.findViewById<FrameLayout>(R.id.mission_view_container)
            .addView(missionView.rootView)
    }
}
