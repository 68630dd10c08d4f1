/*
 * Fills the row shown when there are no campaigns. The title and subtitle come from fixed string
 * resources, and only the header image comes from the model. The button leads to past campaigns.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import arch.adapters.BaseViewHolder
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SeriCampaignsEmptyBinding
import gr.valdelor.sportsbook.seri.domain.EmptyCampaigns

class EmptyCampaignsViewHolder(
    private val binding: SeriCampaignsEmptyBinding,
    private val navigatePastCampaigns: (() -> Unit)? = null,
    private val imageUtils: ImageUtilsIf
) : BaseViewHolder<EmptyCampaigns>(binding.root) {

    override fun bind(model: EmptyCampaigns) {
        // The listener is set again on every bind. When navigatePastCampaigns is null, a click
        // does nothing.
        binding.pastCampaignsButton.setSafeOnClickListener {
            navigatePastCampaigns?.invoke()
        }
        binding.title.text = H.getString(R.string.seri_empty_campaigns_title)
        binding.subTitle.text = H.getString(R.string.seri_empty_campaigns_subtitle)

        // model.image is passed straight to loadImage with no empty check, unlike in
        // HeaderViewHolder.
        imageUtils.loadImage(
            context = binding.root.context,
            url = model.image,
            imageView = binding.headerImage
        )
    }
}
