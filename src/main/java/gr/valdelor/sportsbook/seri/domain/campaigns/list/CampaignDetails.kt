/*
 * Builds a non-null campaign model from a CampaignDto. Missing DTO fields get defaults, and nested
 * reward and tag lists are wrapped into RewardModel and Tag. The caller decides the status instead
 * of reading it from the DTO.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import common.helpers.CommonUtils
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.domain.CampaignType
import java.util.Date

data class CampaignDetails(
    val id: Int,
    val type: CampaignType,
    val name: String,
    val campaignStatus: CampaignStatus,
    val dateFrom: Date,
    val dateTo: Date,
    val topSeriPrizes: List<RewardModel>,
    val extraRewards: List<RewardModel>,
    val challengesRewards: List<RewardModel>,
    val backgroundImage: String,
    val secondaryImage: String,
    val title: String,
    val topPrizesText: String,
    val extraRewardsText: String,
    val challengesText: String,
    val tags: List<Tag>,
    val campaignPageBackgroundImage: String,
    val notifications: CampaignNotifications
) : KaizenComparableModel {
    /**
     * Returns false for every argument, so content comparison never treats two campaigns as having
     * the same content.
     */
    override fun equalsContent(obj: KaizenComparableModel): Boolean {
        return false
    }

    /**
     * Null id becomes 0 and null type is read as CampaignType.fromInt(1). Null strings become
     * empty and null lists become empty lists.
     */
    constructor(dto: CampaignDto, campaignStatus: CampaignStatus) : this (
        id = dto.id ?: 0,
        type = CampaignType.fromInt(dto.type ?: 1),
        name = dto.name.orEmpty(),
        campaignStatus = campaignStatus,
        dateFrom = CommonUtils.getDateFromLong(dto.dateFrom),
        dateTo =  CommonUtils.getDateFromLong(dto.dateTo),
        topSeriPrizes = dto.topSeriPrizes?.map { RewardModel(it) }.orEmpty(),
        extraRewards = dto.extraRewards?.map { RewardModel(it) }.orEmpty(),
        challengesRewards = dto.challengesRewards?.map { RewardModel(it) }.orEmpty(),
        backgroundImage = dto.backgroundImage.orEmpty(),
        secondaryImage = dto.secondaryImage.orEmpty(),
        title = dto.title.orEmpty(),
        topPrizesText = dto.topPrizesText.orEmpty(),
        extraRewardsText = dto.extraRewardsText.orEmpty(),
        challengesText = dto.challengesText.orEmpty(),
        tags = dto.tags?.map { Tag(it) }.orEmpty(),
        campaignPageBackgroundImage = dto.campaignPageBackgroundImage.orEmpty(),
        notifications = CampaignNotifications(dto.notifications)
    )

    enum class CampaignStatus { ACTIVE, UPCOMING, EXPIRED }

    /**
     * Compares in milliseconds against the current clock. For example, a dateTo one second in the
     * past gives -1000, so the result is true; an exactly equal time gives 0, so the result is
     * false.
     */
    fun isActiveCampaignAndFinished(): Boolean {
        return (campaignStatus == CampaignStatus.ACTIVE && (dateTo.time - Date().time) < 0)
    }
}
