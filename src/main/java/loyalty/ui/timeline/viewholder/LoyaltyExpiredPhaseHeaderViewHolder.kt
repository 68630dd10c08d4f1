/*
 * Binds an expired-phase card from a LoyaltyExpiredPhaseHeader: the two layered icons, the title,
 * a shadowed rounded background, and either the reward or an "ended" label. Which of those two is
 * visible depends only on hasWon.
 */
package loyalty.ui.timeline.viewholder

import androidx.core.view.isVisible
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyExpiredPhaseHeaderBinding
import loyalty.common.setBackgroundWithShadow
import loyalty.domain.model.LoyaltyExpiredPhaseHeader
import loyalty.ui.timeline.LoyaltyAdapterViewPart

class LoyaltyExpiredPhaseHeaderViewHolder(
    private val binding: ListItemLoyaltyExpiredPhaseHeaderBinding,
    private val imageUtils: ImageUtilsIf
) : LoyaltyViewHolder(binding.root) {

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        // A model of another type returns early and leaves the view unchanged.
        val uiModel = model.data as? LoyaltyExpiredPhaseHeader ?: return

        bindIcon(uiModel)
        bindTexts(uiModel)
        bindReward(uiModel)
        bindLabel(uiModel)
        handleBackground()
    }

    private fun handleBackground() {
        val background = binding.cardContainer ?: binding.root
        // Same shadowed background as the completed header, but with a gold shadow colour and a
        // fixed blur of 8.
        background.setBackgroundWithShadow(
            H.getColor(R.color.steel),
            H.getColor(R.color.satin_sheen_gold),
            8f,
            H.getDimension(R.dimen.generic_radius_large)
        )
    }

    private fun bindIcon(model: LoyaltyExpiredPhaseHeader) {
        imageUtils.loadImage(binding.ivIconBackground.context, model.logoBackground, binding.ivIconBackground)
        imageUtils.loadImage(binding.ivIcon.context, model.logo, binding.ivIcon)
    }

    private fun bindTexts(model: LoyaltyExpiredPhaseHeader) {
        binding.tvTitle.text = model.title
    }

    private fun bindReward(model: LoyaltyExpiredPhaseHeader) {
        // The reward view is shown exactly when the phase was won. setReward is skipped for a null
        // reward, so the view then keeps whatever it was given last.
        binding.rewardView.isVisible = model.hasWon
        model.reward?.let { binding.rewardView.setReward(it) }
    }

    private fun bindLabel(model: LoyaltyExpiredPhaseHeader) {
        // This is the exact complement of the reward visibility, so at most one of the two shows.
        binding.tvLabelEnded.isVisible = !model.hasWon
    }

}
