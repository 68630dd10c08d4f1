/*
 * Builds the how-to-play screen model from a campaign: both headings come from string resources,
 * while the instruction and the terms HTML come from the campaign's howToPlay block, the
 * instruction passing through HowToPlayInstructionMapper.
 */
package loyalty.data.mapper

import common.helpers.H
import common.mappers.DtoMapper
import gr.valdelor.sportsbook.R
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.domain.model.HowToPlayInfo

object LoyaltyHowToPlayMapper : DtoMapper<LoyaltyCampaignDto, HowToPlayInfo> {

    override fun map(dto: LoyaltyCampaignDto): HowToPlayInfo {
        return HowToPlayInfo(
            howToPlayTitle = H.getString(R.string.loyalty_how_to_play_text),
            instructions = HowToPlayInstructionMapper.map(dto.howToPlay.instructions),
            termsTitle = H.getString(R.string.loyalty_terms_and_conditions_caps),
            termsContent = dto.howToPlay.termsContentHtml
        )
    }
}
