/*
 * Binds one milestone row of the loyalty timeline from a LoyaltyMilestone. It sets the status
 * background and index, the colour-coded points text, the progress segment toward the next
 * milestone, and the reward. It then applies opacity from the sync status, with a separate alpha
 * for the reward.
 */
package loyalty.ui.timeline.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fullstory.FS
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.extensions.setAlphaToAllChildren
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMilestoneBinding
import loyalty.domain.model.LoyaltyMilestone
import loyalty.ui.timeline.LoyaltyAdapterViewPart

class LoyaltyMilestoneViewHolder(
    private val binding: ListItemLoyaltyMilestoneBinding
) : LoyaltyViewHolder(binding.root) {

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        // A model of another type returns early, before any view is touched.
        val uiModel = model.data as? LoyaltyMilestone ?: return

        bindStatusIcon(uiModel)
        bindPoints(uiModel)
        bindProgress(uiModel)
        bindReward(uiModel)
        handleOpacity(uiModel)
    }

    private fun handleOpacity(uiModel: LoyaltyMilestone) {
        // The reward alpha is set after the blanket child alpha, so if rewardView is among the
        // children changed, its own value is the one that remains.
        binding.root.setAlphaToAllChildren(uiModel.syncStatus.timelineOpacity)
        binding.rewardView.alpha = uiModel.rewardAlpha
    }

    private fun bindReward(model: LoyaltyMilestone) {
        model.reward?.let { binding.rewardView.setReward(it) }
    }

    private fun bindStatusIcon(model: LoyaltyMilestone) {
        // Uses the FullStory SDK wrapper to set the background drawable resource on the image
        // view.
        FS.Resources_setImageResource(binding.ivMilestoneBackground, model.milestoneBackgroundIcon)

        binding.tvMilestoneId.apply {
            isVisible = model.status.isIdVisible
            // The index text is set even when the status hides it, so it is already correct if a
            // later bind makes it visible.
            text = model.index.toString()
        }
    }

    private fun bindPoints(model: LoyaltyMilestone) {
        binding.tvPoints.apply {
            setTextColor(ContextCompat.getColor(context, model.status.pointsTextColor))
            // Milestone points are converted to Double and formatted as an amount without a
            // currency symbol.
            text = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(model.progressInfo.milestonePoints.toDouble(), true)
        }

        binding.tvPointsLabel.apply {
            setTextColor(ContextCompat.getColor(context, model.status.pointsLabelTextColor))
        }
    }

    private fun bindProgress(model: LoyaltyMilestone) {
        // The progress group is hidden for a milestone that has no next milestone, since there is
        // no segment to draw after it.
        binding.groupProgress.isVisible = model.hasNextMilestone
        // The bar and the gap share the same drawable, so they read as one continuous segment.
        binding.progressBar.setBackgroundResource(model.progressDrawable)
        binding.gap.setBackgroundResource(model.progressDrawable)
    }

}
