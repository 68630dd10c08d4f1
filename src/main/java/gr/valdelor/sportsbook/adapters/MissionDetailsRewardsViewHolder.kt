/*
 * Shows a mission's rewards as numbered rows in the prizes list, and when a next mission exists it
 * appends that mission's card after them. Each bind removes every child of the list except the
 * first, adds one inflated row per reward, and then sets the heading text and the next-mission
 * icon. The shared missionView is loaded with the next mission and its root view is added last, so
 * the next bind's removal detaches it again along with the old reward rows.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MissionDetailsRewardsModel
import gr.valdelor.sportsbook.views.MissionItemViewInterface

class MissionDetailsRewardsViewHolder(itemView: View, private val missionView : MissionItemViewInterface) : RecyclerView.ViewHolder(itemView) {


    fun bind(model: MissionDetailsRewardsModel) {
        itemView.findViewById<LinearLayout>(R.id.prizes_ll).apply {
            // Keep the first child and drop the reward rows of a previous bind
            removeViews(1, childCount - 1)
            // Reward numbers are 1-based, so index 0 is shown as reward 1.
            for (i in 0 until model.rewards.size) {
                var view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.mission_details_rewards_parts_item, this, false)
                view.findViewById<TextView>(R.id.reward_number_tv).text =
                    itemView.context.getString(
                        R.string.mission_details___reward,
                        (i + 1).toString()
                    )
                // The plus sign links a row to whatever follows it, so only the final row hides
                // it, and only when no next mission follows: with 3 rewards and no next mission,
                // rows 1 and 2 show it and row 3 hides it.
                view.findViewById<ImageView>(R.id.plus_icon).visibility =
                    if (i != model.rewards.size - 1 || model.nextMission != null) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.rewards_suffix).text = model.rewards[i].suffix
                view.findViewById<AppCompatImageView>(R.id.reward_icon)
                    .setImageResource(model.rewards[i].iconDrawable)
                addView(view)
            }

            val rewardsText = itemView.findViewById<TextView>(R.id.rewards_text)
            val rewardsNextMissionIcon = itemView.findViewById<ImageView>(R.id.rewards_next_mission_icon)

            // The heading text and the arrow icon depend only on whether a next mission exists,
            // and they are set on every bind so a recycled holder doesn't keep the other state.
            if (model.nextMission != null) {
                rewardsText.text =
                    itemView.context.getString(R.string.mission_details___earn_prizes_and_unlock)
                rewardsNextMissionIcon.visibility = View.VISIBLE
                val view = missionView.rootView
                missionView.loadData(model.nextMission, lockable = true)
                addView(view)
            } else {
                rewardsText.text =
                    itemView.context.getString(R.string.mission_details___earn_prizes)
                rewardsNextMissionIcon.visibility = View.GONE
            }

        }
    }

}
