/*
 * Turns a campaign DTO and a progress DTO into a TimelineInfo holding the ordered timeline models,
 * then maps those models to adapter view parts. getTimeline builds the whole campaign: a main
 * header, then for each phase either a completed header (and maybe an expired header) or a phase
 * header followed by its milestones and an optional footer. It also adds popup, sync status and
 * sticky info for the active phase. getPhaseTimeline builds the same header, milestone and footer
 * run for one phase only, and createViewParts runs on either result to get the adapter's item
 * list.
 */
package loyalty.ui.timeline

import common.helpers.H
import common.helpers.TimeWrapper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import loyalty.data.mapper.LoyaltyPopupMapper
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyProgressDto
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.domain.model.LoyaltyExpiredPhaseHeader
import loyalty.domain.model.LoyaltyMainHeader
import loyalty.domain.model.LoyaltyMilestone
import loyalty.domain.model.LoyaltyMilestoneStatus
import loyalty.domain.model.LoyaltyPhaseFooter
import loyalty.domain.model.LoyaltyPhaseHeader
import loyalty.domain.model.LoyaltyPhaseType
import loyalty.domain.model.LoyaltyStickyPhaseInfo
import loyalty.domain.model.LoyaltySyncStatus
import loyalty.domain.model.TimelineInfo
import loyalty.domain.model.TooltipInfo

object LoyaltyTimelineHelper {

    /**
     * Missing campaign or progress data gives an empty timeline with every other field left at its
     * default. Items are appended in display order, so the main header comes first and each
     * phase's rows follow the campaign's phase order.
     */
    fun getTimeline(
        campaignDto: LoyaltyCampaignDto?,
        progressDto: LoyaltyProgressDto?,
        optedIn: Boolean,
        timeWrapper: TimeWrapper
    ): TimelineInfo {
        return if (campaignDto == null || progressDto == null) {
            TimelineInfo(items = emptyList())
        } else {
            val syncStatus = LoyaltySyncStatus.create(progressDto)
            val items = ArrayList<DiffUtilModel>()
            items.add(LoyaltyMainHeader.create(campaignDto))

            var stickyPhaseInfo: LoyaltyStickyPhaseInfo? = null
            campaignDto.phases.forEach { phase ->
                val phaseType = LoyaltyPhaseType.get(phase.phaseType)
                // Only the phase whose id matches activePhaseId is active; a MAIN phase that is
                // not active counts as expired, while other phase types are never expired here.
                val isActivePhase = phase.id == progressDto.activePhaseId
                val isExpiredPhase = phaseType == LoyaltyPhaseType.MAIN && !isActivePhase
                val securedRewardTooltipInfo = TooltipInfo.createSecuredRewardTooltipOrNull(campaignDto, phase)

                if (isExpiredPhase && optedIn) {
                    // A finished main phase collapses into a completed header instead of its milestones
                    val hasPreviousRecurringPhase = progressDto.hasPreviousRecurringPhase && campaignDto.expiredPhaseInfo.isNotEmpty()

                    items.add(
                        LoyaltyCompletedPhaseHeader.create(
                            phase, campaignDto, hasPreviousRecurringPhase
                        )
                    )
                    if (hasPreviousRecurringPhase) {
                        items.add(
                            LoyaltyExpiredPhaseHeader.create(
                                campaignDto, progressDto.previousRewardEarnedInfo
                            )
                        )
                    }
                } else {
                    val phaseHeader = LoyaltyPhaseHeader.create(
                        campaignDto, progressDto, phase, securedRewardTooltipInfo,
                        optedIn, timeWrapper, syncStatus
                    )
                    items.add(phaseHeader)

                    // Stays UNDEFINED if every milestone factory call returns null, in which case
                    // the phase counts as not completed; otherwise it holds the status of the last
                    // milestone actually added.
                    var lastMilestoneStatus = LoyaltyMilestoneStatus.UNDEFINED
                    phase.milestones.forEachIndexed { index, _ ->
                        LoyaltyMilestone.create(phase, index, progressDto, securedRewardTooltipInfo, optedIn, syncStatus)?.run {
                            items.add(this)
                            lastMilestoneStatus = status
                        }
                    }
                    val isPhaseCompleted = isPhaseCompleted(lastMilestoneStatus)
                    // The footer factory may return null, and then the phase ends with its last
                    // milestone.
                    LoyaltyPhaseFooter.createOrNull(phase, campaignDto, isPhaseCompleted, syncStatus)?.run {
                        items.add(this)
                    }
                    // Sticky info comes only from the active phase while opted in; if no phase
                    // matches, or the user has not opted in, it stays null.
                    if (isActivePhase && optedIn) {
                        stickyPhaseInfo = LoyaltyStickyPhaseInfo.create(phase, phaseHeader.remainingTimeVisible)
                    }
                }

                val recurringBonusInfo = if (phaseType == LoyaltyPhaseType.RECURRING) {
                    if (phase.endTime > timeWrapper.currentTimestamp) {
                        phase.endTime
                    } else null
                } else null
            }

            // Popups the mapper returns as null are dropped and only the first remaining one is
            // kept; with none left, popupInfo is null.
            val firstPopupInfo = LoyaltyPopupMapper.map(progressDto.popups)
                .filterNotNull()
                .firstOrNull()

            TimelineInfo(
                background = getTimelineBackground(campaignDto),
                popupInfo = firstPopupInfo,
                syncStatus = syncStatus,
                stickyPhaseInfo = stickyPhaseInfo,
                items = items
            )
        }
    }

    /**
     * Unlike getTimeline, there is no main header, no completed or expired collapsing and no
     * sticky or popup info, and the phase is always built as synced. If no phase has phaseId, the
     * items list is empty but the background is still set.
     */
    fun getPhaseTimeline(
        campaignDto: LoyaltyCampaignDto?,
        progressDto: LoyaltyProgressDto?,
        phaseId: Int,
        optedIn: Boolean,
        timeWrapper: TimeWrapper
    ): TimelineInfo {
        return if (campaignDto == null || progressDto == null) {
            TimelineInfo(items = emptyList())
        } else {
            val syncStatus = LoyaltySyncStatus.Synced
            val items = ArrayList<DiffUtilModel>()
            campaignDto.phases.forEach { phase ->
                if (phase.id == phaseId) {
                    val securedRewardTooltipInfo = TooltipInfo.createSecuredRewardTooltipOrNull(campaignDto, phase)
                    items.add(
                        LoyaltyPhaseHeader.create(
                            campaignDto, progressDto, phase, securedRewardTooltipInfo,
                            optedIn, timeWrapper, syncStatus
                        )
                    )

                    var lastMilestoneStatus = LoyaltyMilestoneStatus.UNDEFINED
                    phase.milestones.forEachIndexed { index, _ ->
                        LoyaltyMilestone.create(phase, index, progressDto, securedRewardTooltipInfo, optedIn, syncStatus)?.run {
                            items.add(this)
                            lastMilestoneStatus = status
                        }
                    }

                    val isPhaseCompleted = isPhaseCompleted(lastMilestoneStatus)
                    LoyaltyPhaseFooter.createOrNull(phase, campaignDto, isPhaseCompleted, syncStatus)?.run {
                        items.add(this)
                    }
                }
            }

            TimelineInfo(getTimelineBackground(campaignDto), items = items)
        }
    }

    /**
     * A null timeline gives an empty list; items of any other model class are skipped, and the
     * rest keep their order.
     */
    fun createViewParts(timelineInfo: TimelineInfo?): List<LoyaltyAdapterViewPart> {
        val timeline = timelineInfo?.items ?: emptyList()
        val list = ArrayList<LoyaltyAdapterViewPart>()
        timeline.forEach {
            val item: LoyaltyAdapterViewPart? = when (it) {
                is LoyaltyMainHeader -> LoyaltyAdapterViewPart.MainHeader(it)
                is LoyaltyExpiredPhaseHeader -> LoyaltyAdapterViewPart.ExpiredPhaseHeader(it)
                is LoyaltyCompletedPhaseHeader -> LoyaltyAdapterViewPart.CompletedPhaseHeader(it)
                is LoyaltyPhaseFooter -> LoyaltyAdapterViewPart.PhaseFooter(it)
                is LoyaltyMilestone -> {
                    // Active milestones, and phase headers whose first milestone is active, get
                    // the focus-eligible view types.
                    if (it.status.isActive()) LoyaltyAdapterViewPart.ActiveMilestone(it)
                    else LoyaltyAdapterViewPart.Milestone(it)
                }
                is LoyaltyPhaseHeader -> {
                    if (it.isFirstMilestoneActive) LoyaltyAdapterViewPart.ActivePhaseHeader(it)
                    else LoyaltyAdapterViewPart.PhaseHeader(it)
                }
                else -> null
            }
            item?.run { list.add(this) }
        }
        return list
    }

    /**
     * Both COMPLETED and COLLECTED count as finished, so a phase whose last added milestone is
     * COLLECTED is passed to the footer as completed.
     */
    private fun isPhaseCompleted(lastMilestoneStatus: LoyaltyMilestoneStatus) =
        lastMilestoneStatus == LoyaltyMilestoneStatus.COMPLETED || lastMilestoneStatus == LoyaltyMilestoneStatus.COLLECTED

    /**
     * Uses the medium image when isTablet() is true and the small one otherwise.
     */
    private fun getTimelineBackground(campaignDto: LoyaltyCampaignDto) = if (H.isTablet()) {
        campaignDto.backgroundImageMedium
    } else campaignDto.backgroundImageSmall
}
