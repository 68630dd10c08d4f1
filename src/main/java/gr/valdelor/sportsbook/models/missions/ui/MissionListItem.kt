/*
 * Models every row of a mission list as a sealed hierarchy of two headers, available and upcoming
 * mission cards and one footer. Each subtype passes its fixed view type to the base constructor,
 * so callers can branch on viewType.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.DimenRes
import common.models.offer_card.OfferCardModel
import common.models.offer_card.SmallOfferCardModel
import gr.valdelor.sportsbook.R
import java.util.Date

/**
 * Only the two mission models override id, while headers and the footer keep 0.
 */
sealed class MissionListItem(val viewType: MissionListItemViewType, open val id: Int = 0) {
    data class AvailableMissionsHeaderModel(val title: String = "", @DimenRes val paddingTop: Int = R.dimen.generic_padding_xxxxlarge) : MissionListItem(MissionListItemViewType.AVAILABLE_MISSIONS_HEADER)
    data class AvailableMissionModel(override val id: Int = 0, val offerCardModel: OfferCardModel = OfferCardModel()) : MissionListItem(MissionListItemViewType.AVAILABLE_MISSION, id)
    data class UpcomingMissionsHeaderModel(
        val title: String = "", val subtitle: String = "",
        @DimenRes val bgRadiusBottom: Int = R.dimen.no_radius,
        @DimenRes val marginTop: Int = R.dimen.no_radius,
        @DimenRes val paddingTop: Int = R.dimen.no_radius,
        @DimenRes val paddingBottom: Int = R.dimen.no_radius
    ) : MissionListItem(MissionListItemViewType.UPCOMING_MISSIONS_HEADER)

    data class UpcomingMissionModel(
        override val id: Int = 0, val offerCardModel: SmallOfferCardModel = SmallOfferCardModel(),
        val startsInMs: Long = 0,
        val startDate: Date = Date(),
        @DimenRes val bgRadiusBottom: Int = R.dimen.no_radius,
        @DimenRes val paddingBottom: Int = R.dimen.no_radius,
        val lastOfKind: Boolean = false
    ) : MissionListItem(MissionListItemViewType.UPCOMING_MISSION, id)

    /**
     * As an object, it is one shared footer instance for every list.
     */
    object FooterModel: MissionListItem(MissionListItemViewType.FOOTER)
}
