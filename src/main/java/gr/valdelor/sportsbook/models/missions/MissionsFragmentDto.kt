/*
 * Turns the Gson-parsed missions response into UI list items and models for the missions screen.
 * Each nullable section list goes through a private extension mapper, and each mapper turns a null
 * list into an empty one, so callers get no nulls from these members. The card properties are
 * getters, so they rebuild their lists on every access. Available and in-progress missions share
 * one card mapper that differs only by OfferCardState. Upcoming missions get small cards with
 * extra styling on the last item.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName
import common.models.offer_card.OfferCardState
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.mappers.missions.mapToOfferCardModel
import gr.valdelor.sportsbook.mappers.missions.mapToSmallOfferCardModel
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import java.util.Calendar

// holds data retrieved from api, handles it's mappings
data class MissionsFragmentDto(
    @SerializedName("hdt")
    private val _header: MissionFragmentHeaderDto?,
    @SerializedName("avm")
    private val availableMissions: List<NewMissionDto>?,
    @SerializedName("pam")
    private val inProgressMissions: List<NewMissionDto>?,
    @SerializedName("upm")
    private val upcomingMissions: List<NewMissionDto>?,
    @SerializedName("him")
    private val historyMissions: List<MissionHistoryDto>?,
    @SerializedName("backgroundImageUrl")
    private val _backgroundImageUrl: String?
) {
    // fragment details
    val header: MissionFragmentHeaderDto
        get() = _header ?: MissionFragmentHeaderDto()
    /**
     * A null URL from the response becomes an empty string.
     */
    val backgroundImageUrl: String
        get() = _backgroundImageUrl ?: ""

    // Offer Card Items
    val availableMissionOfferCards: List<MissionListItem>
        get() = availableMissions.toOfferCardItems(OfferCardState.AVAILABLE)
    val inProgressMissionOfferCards: List<MissionListItem>
        get() = inProgressMissions.toOfferCardItems(OfferCardState.IN_PROGRESS)
    val upcomingMissionOfferCards: List<MissionListItem>
        get() = upcomingMissions.toUpcomingItems()

    // Models
    fun getAvailableMissions(): List<MissionModel> =
        availableMissions.toMissionModels()

    fun getInProgressMissions(): List<MissionModel> =
        inProgressMissions.toMissionModels()

    fun getUpcomingMissions(): List<MissionModel> =
        upcomingMissions.toMissionModels()

    /**
     * A fresh Calendar per entry reads optinDate as epoch milliseconds and hands back a Date; a
     * null history list gives an empty list.
     */
    fun getHistoryMissions(): List<MissionHistoryModel> =
        historyMissions?.map {
            val cal = Calendar.getInstance()
            cal.timeInMillis = it.optinDate
            MissionHistoryModel(
                missionId = it.missionId,
                name = it.name,
                optinDate = cal.time,
                status = it.status,
            )
        } ?: emptyList()

    // mappers
    private fun List<NewMissionDto>?.toMissionModels(): List<MissionModel> {
        val missionList = mutableListOf<MissionModel>()
        if (this == null) return emptyList()
        // Marks the first and last positions: with three dtos, index 0 gets (true, false) and
        // index 2 gets (false, true), while a single dto gets (true, true).
        this.forEachIndexed() { index, dto ->
            missionList.add(
                MissionModel.parseMissionDto(
                    dto,
                    index == 0,
                    index == this.size - 1
                )
            )
        }
        return missionList
    }

    private fun List<NewMissionDto>?.toOfferCardItems(state: OfferCardState): List<MissionListItem> {
         return this?.map { dto ->
            val offerCardModel = dto.mapToOfferCardModel(state)
            // A missing id becomes 0.
            MissionListItem.AvailableMissionModel(dto.id ?: 0, offerCardModel)
        } ?: emptyList()
    }

    private fun List<NewMissionDto>?.toUpcomingItems(): List<MissionListItem> {
        return this?.mapIndexed { index, dto ->
            val isLastElement = index == this.size - 1
            val card = dto.mapToSmallOfferCardModel()
            // Only the last upcoming item gets the xlarge bottom radius, the large bottom padding
            // and lastOfKind set to true. The others use no_radius for both dimensions, and a
            // missing optinFrom becomes 0.
            MissionListItem.UpcomingMissionModel(
                id = dto.id ?: 0,
                offerCardModel = card,
                startsInMs = dto.optinFrom ?: 0,
                startDate = dto.startingDate,
                bgRadiusBottom = if (isLastElement) R.dimen.generic_radius_xlarge else R.dimen.no_radius,
                paddingBottom = if (isLastElement) R.dimen.generic_padding_xxxxlarge else R.dimen.no_radius,
                lastOfKind = isLastElement
            )
        } ?: emptyList()
    }
}
