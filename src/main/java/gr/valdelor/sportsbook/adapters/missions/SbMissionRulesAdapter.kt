/*
 * Displays Rule items, each inflated from SbMissionRuleBinding into a RuleViewHolder. ListAdapter
 * diffs new lists off the main thread using RewardDiffCallback.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import gr.valdelor.sportsbook.databinding.SbMissionRuleBinding
import gr.valdelor.sportsbook.models.missions.ui.Rule
import gr.valdelor.sportsbook.viewholders.missions.details.RuleViewHolder

class SbMissionRulesAdapter :
    ListAdapter<Rule, RuleViewHolder>(RewardDiffCallback) {

    object RewardDiffCallback : DiffUtil.ItemCallback<Rule>() {

        /**
         * Identity is title plus type. Rules sharing a title but differing in type are separate
         * rows. A rule whose title and type match but whose other fields changed is rebound in
         * place.
         */
        override fun areItemsTheSame(
            oldItem: Rule,
            newItem: Rule,
        ): Boolean =
            oldItem.title == newItem.title && oldItem.type == newItem.type

        override fun areContentsTheSame(
            oldItem: Rule,
            newItem: Rule,
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        // The parent is passed without attaching, so the RecyclerView adds the row itself while
        // the layout params still come from the parent.
        val mission: SbMissionRuleBinding = SbMissionRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RuleViewHolder(mission)
    }

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val rule = getItem(position)
        holder.bind(rule)
    }
}
