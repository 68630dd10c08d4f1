/*
 * Binds a loyalty timeline footer row: title and subtitle text, an icon loaded from its URL
 * through ImageUtilsIf, and a row opacity taken from the footer's sync status.
 */
package loyalty.ui.timeline.viewholder

import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyPhaseFooterBinding
import loyalty.domain.model.LoyaltyPhaseFooter
import loyalty.ui.timeline.LoyaltyAdapterViewPart

class LoyaltyPhaseFooterViewHolder(
    private val binding: ListItemLoyaltyPhaseFooterBinding,
    private val imageUtils: ImageUtilsIf
) : LoyaltyViewHolder(binding.root) {

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        // A part whose data is not a LoyaltyPhaseFooter is skipped, so the row keeps whatever it
        // showed before.
        val uiModel = model.data as? LoyaltyPhaseFooter ?: return
        bindTexts(uiModel)
        bindIcon(uiModel)

        // Alpha on the root dims the whole row, children included.
        binding.root.alpha = uiModel.syncStatus.timelineOpacity
    }

    private fun bindIcon(model: LoyaltyPhaseFooter) {
        imageUtils.loadImage(
            binding.ivLogo.context,
            model.iconUrl,
            binding.ivLogo
        )
    }

    private fun bindTexts(model: LoyaltyPhaseFooter) {
        binding.tvTitle.text = model.title
        binding.tvDesc.text = model.subtitle
    }
}
