package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import arch.adapters.BaseViewHolder
import common.helpers.H
import gr.valdelor.sportsbook.databinding.SeriTitleSeparatorBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignSeperator

/**
 * A section title between groups of campaigns; the model's title is a string resource id.
 */
class TitleSeparatorViewHolder(private val binding: SeriTitleSeparatorBinding) :
    BaseViewHolder<CampaignSeperator>(binding.root) {

    override fun bind(model: CampaignSeperator) {
        binding.title.text = H.getString(model.title)
    }
}
