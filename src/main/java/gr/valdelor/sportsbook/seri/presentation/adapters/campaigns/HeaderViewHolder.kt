/*
 * Binds a campaigns section header: the model's title text and an optional header image.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import arch.adapters.BaseViewHolder
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.SeriCampaignsHeaderBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignTitle

class HeaderViewHolder(private val binding: SeriCampaignsHeaderBinding, val imageUtils: ImageUtilsIf) :
    BaseViewHolder<CampaignTitle>(binding.root) {
    override fun bind(model: CampaignTitle) {
        //get string from resources
        binding.title.text = H.getString(model.title)
        // An empty image string hides the view. Otherwise the view is shown again first, because a
        // recycled holder may still be hidden from an earlier bind.
        if (model.image.isEmpty()) binding.headerImage.hide()
        else {
            binding.headerImage.show()
            imageUtils.loadImage(binding.root.context, model.image, binding.headerImage)
        }
    }
}
