/*
 * Header row model holding a logo URL and string resource ids for the title and subtitle.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.data.campaigns.list.HeaderDataDto

data class CampaignTitle(
    val image: String = "",
    val title: Int = R.string.pandora_tournaments_campaigns_title,
    val subTitle: Int = R.string.seri_campaigns_subtitle,
) : KaizenComparableModel {

    /**
     * Only the logo comes from the DTO: a null logoUrl becomes empty, and both text ids keep their
     * defaults.
     */
    constructor(headerDataDto: HeaderDataDto) : this(headerDataDto.logoUrl ?: "")

    override fun equalsContent(obj: KaizenComparableModel) = true
}
