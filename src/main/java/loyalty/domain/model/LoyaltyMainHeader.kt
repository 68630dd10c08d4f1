/*
 * Models the main campaign header. It takes the title and logo from the campaign's common section
 * and picks the medium or small background image depending on whether H.isTablet() reports a
 * tablet.
 */
package loyalty.domain.model

import common.helpers.H
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import loyalty.data.response.LoyaltyCampaignDto

data class LoyaltyMainHeader(
    val title: String,
    val logoUrl: String,
    val backgroundImageUrl: String
) : DiffUtilModel {
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is LoyaltyMainHeader) {
            return false
        }

        // Contents always count as equal, because any field change already makes equalsItem fail.
        // The differ therefore treats a changed header as a different item.
        return true
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        if (obj !is LoyaltyMainHeader) {
            return false
        }

        return this == obj
    }

    companion object {
        fun create(campaign: LoyaltyCampaignDto): LoyaltyMainHeader {
            val headerBackground = if (H.isTablet()) {
                campaign.common.headerBackgroundMedium
            } else {
                campaign.common.headerBackgroundSmall
            }

            return LoyaltyMainHeader(
                campaign.common.title,
                campaign.common.logoUrl,
                headerBackground
            )
        }
    }
}
