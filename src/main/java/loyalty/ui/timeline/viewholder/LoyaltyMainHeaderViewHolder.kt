/*
 * Binds the timeline's top header by loading the model's background image and logo URL into their
 * image views.
 */
package loyalty.ui.timeline.viewholder

import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemLoyaltyMainHeaderBinding
import loyalty.domain.model.LoyaltyMainHeader
import loyalty.ui.timeline.LoyaltyAdapterViewPart

class LoyaltyMainHeaderViewHolder(
    private val binding: ListItemLoyaltyMainHeaderBinding,
    private val imageUtils: ImageUtilsIf
) : LoyaltyViewHolder(binding.root) {

    override fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean) {
        // A part whose data is not a LoyaltyMainHeader is skipped, and no images are loaded.
        val uiModel = model.data as? LoyaltyMainHeader ?: return

        bindBackground(uiModel.backgroundImageUrl)
        bindImage(uiModel.logoUrl)
    }

    private fun bindBackground(image: String) {
        imageUtils.loadImage(binding.root.context, image, binding.ivBackground)
    }

    private fun bindImage(image: String) {
        imageUtils.loadImage(binding.root.context, image, binding.ivLogo)
    }

}
