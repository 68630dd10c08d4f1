/*
 * Feeds ConditionalReward items into a RecyclerView. Each row inflates an
 * ItemConditionalRewardBinding, is wrapped in a ConditionalRewardViewHolder and is bound to the
 * item at its position, while submitted lists are diffed by group id and by equality.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import gr.valdelor.sportsbook.databinding.ItemConditionalRewardBinding
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.viewholders.missions.details.ConditionalRewardViewHolder

class ConditionalRewardsAdapter :
    ListAdapter<ConditionalReward, ConditionalRewardViewHolder>(ConditionalRewardDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionalRewardViewHolder {
        val binding = ItemConditionalRewardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ConditionalRewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConditionalRewardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object ConditionalRewardDiffCallback : DiffUtil.ItemCallback<ConditionalReward>() {
        /**
         * Rows count as the same reward when groupId matches, so a reward whose other fields
         * changed under the same groupId is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: ConditionalReward,
            newItem: ConditionalReward
        ) = oldItem.groupId == newItem.groupId

        override fun areContentsTheSame(
            oldItem: ConditionalReward,
            newItem: ConditionalReward
        ) = oldItem == newItem
    }
}
