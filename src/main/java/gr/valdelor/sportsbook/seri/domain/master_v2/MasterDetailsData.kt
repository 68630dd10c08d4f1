/*
 * Turns a master campaign DTO, whose fields may be null, into a domain model with default values.
 * It also builds a progress modal from the first prize won, the texts, the first color and a
 * question total. Each question group becomes an event tagged by its place in the list.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterQuestionGroupsDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterCampaignProgressStatus
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterProgressStatus
import gr.valdelor.sportsbook.seri.utils.Position

/**
 * The lock time is taken from the DTO's end date. The progress modal has no default, so it must
 * always be passed in.
 */
data class MasterDetailsData(
    val campaignId: Int = 0,
    val name: String = "",
    val lockTime: Long = 0,
    val color1: String = "",
    val color2: String = "",
    val color3: String = "",
    val progressStatus: MasterProgressStatus = MasterProgressStatus.NONE,
    val masterCampaignProgressStatus: MasterCampaignProgressStatus = MasterCampaignProgressStatus.OPEN,
    val masterHeader: CampaignPageHeader = CampaignPageHeader(),
    val campaignBackgroundImage: String = "",
    val userProgressModal: UserProgressModal,
    val masterEvents: List<MasterEventData> = emptyList()
) {
    /**
     * A null number falls back to 0, a null text to empty, and a null list to empty. The status
     * ints fall back to fromInt(0), and a missing prize becomes a default RewardDto.
     */
    constructor(dto: MasterDetailsDto) : this(
        dto.id ?: 0,
        dto.name ?: "",
        dto.dateTo ?: 0L,
        dto.color1 ?: "",
        dto.color2 ?: "",
        dto.color3 ?: "",
        MasterProgressStatus.fromInt(dto.progressStatus ?: 0),
        MasterCampaignProgressStatus.fromInt(dto.masterCampaignProgressStatus ?: 0),
        CampaignPageHeader(
            dto.campaignPageTitle ?: "",
            dto.campaignPageSubTitle ?: ""
        ),
        dto.campaignPageBackgroundImage ?: "",
        UserProgressModal(
            dto.prizesWon?.firstOrNull() ?: RewardDto(),
            dto.progressText ?: "",
            dto.settlementText ?: "",
            dto.color1 ?: "",
            (dto.questionGroups ?: emptyList()).getTotalQuestions()
        ),
        dto.questionGroups?.mapIndexed { index, group ->
            var position =
                if (index == 0) Position.FIRST else if (index == dto.questionGroups.size - 1) Position.LAST else Position.MIDDLE
            // For one group the index-0 FIRST is replaced here, so three groups give FIRST,
            // MIDDLE, LAST, two give FIRST, LAST, and one gives UNIQUE_CAMPAIGN_PAGE.
            if (dto.questionGroups.size == 1) position = Position.UNIQUE_CAMPAIGN_PAGE
            // Every event gets the campaign's first two colors.
            MasterEventData(group, position, dto.color1 ?: "", dto.color2 ?: "")
        } ?: emptyList()
    )
}

// Sums the question counts of all groups that have a question list.
private fun List<MasterQuestionGroupsDto>.getTotalQuestions(): Int = if (this.isEmpty()) 0 else {
    // Groups with 3, null and 2 questions give 3 + 2 = 5; the null group adds nothing.
    mapNotNull { group -> group.questions?.size }.fold(0) { acc, i -> acc + i }
}
