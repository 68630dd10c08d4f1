/*
 * Renders a conditional reward row with its description, up to two reward slots and a dimmed look
 * when greyed out. bind fills each slot from the reward list by position and then sets the whole
 * row's alpha, so every visible part is reset on each bind.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.models.rewards.Reward
import gr.valdelor.sportsbook.databinding.ItemConditionalRewardBinding
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.ui.widgets.rewards.BaseRewardView

class ConditionalRewardViewHolder(val binding: ItemConditionalRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val FULL_OPACITY = 1f
        private const val GREY_OUT_OPACITY = .48f
    }

    fun bind(conditionalReward: ConditionalReward) {
        binding.description.text = conditionalReward.description

        // An index past the end yields null, so a single reward shows only the first slot and
        // hides the second; rewards after the second are never shown.
        val firstReward = conditionalReward.rewards.getOrNull(0)
        handleReward(firstReward, binding.firstRewardView)

        val secondReward = conditionalReward.rewards.getOrNull(1)
        handleReward(secondReward, binding.secondRewardView)

        binding.root.alpha = getRootOpacity(conditionalReward.isGreyedOut)
    }

    private fun handleReward(reward: Reward?, view: BaseRewardView) {
        view.isVisible = reward != null
        reward?.let { view.setReward(it) }
    }

    private fun getRootOpacity(isGreyedOut: Boolean) = if (isGreyedOut) GREY_OUT_OPACITY else FULL_OPACITY
}
