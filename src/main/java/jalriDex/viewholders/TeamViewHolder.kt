/*
 * Shows a team row with a name and a flag icon. Inactive teams are dimmed to 30% opacity. A tap on
 * the whole row sends the holder's position at tap time to the TeamClickListener.
 */
package jalriDex.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.JalriDexHelper

class TeamViewHolder(
    view: View,
    private val listener: TeamClickListener
) : RecyclerView.ViewHolder(view) {
    private val team = view.findViewById<TextView>(R.id.tv_team_name)
    private val teamFlag = view.findViewById<ImageView>(R.id.iv_team_flag)

    init {
        itemView.setOnClickListener {
            // The position is read at click time, so the index matches the holder's current place
            // in the adapter.
            listener.onTeamClicked(
                this@TeamViewHolder.adapterPosition
            )
        }
    }

    fun setData(isActive: Boolean, teamName: String, teamImgUrl: String) {
        // Active rows use alpha 1 and inactive rows 0.3. The row stays in the list and can still
        // be tapped.
        itemView.alpha = if (isActive) 1f else 0.3f
        // The flag is looked up from the URL string with type 1, and this overload is given no
        // fallback drawable.
        teamFlag.setImageDrawable(JalriDexHelper.getIconForTeamId(itemView.context, teamImgUrl, 1))
        team.text = teamName
    }

    interface TeamClickListener {
        fun onTeamClicked(index: Int)
    }
}
