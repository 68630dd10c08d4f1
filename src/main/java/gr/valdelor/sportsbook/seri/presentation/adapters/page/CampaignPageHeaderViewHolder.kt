package gr.valdelor.sportsbook.seri.presentation.adapters.page

import arch.adapters.BaseViewHolder
import gr.valdelor.sportsbook.databinding.SeriCampaignPageHeaderBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader

/**
 * The title and subtitle at the top of a campaign page.
 */
class CampaignPageHeaderViewHolder(private val binding: SeriCampaignPageHeaderBinding) :
    BaseViewHolder<CampaignPageHeader>(binding.root) {

    override fun bind(model: CampaignPageHeader) {
        binding.title.text = model.title
        binding.subTitle.text = model.subTitle
    }
}
