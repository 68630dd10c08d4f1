/*
 * Builds the campaign page's domain model from a nullable DTO and replaces every missing field
 * with an empty string, zero or DEFAULT_COLOR. Sub-DTOs become section models, and absent ones
 * become the section's no-argument default. Each question group is tagged with its place in the
 * list and given the page's prediction status and colors.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.seri.data.campaigns.page.CampaignPageDto
import gr.valdelor.sportsbook.seri.utils.Position

data class CampaignPage(
    val campaignColor: String,
    val campaignPageBackgroundImage: String,
    val id: Int,
    val name: String,
    val campaingPageHeader: CampaignPageHeader,
    val predictionSection: PredictionSection,
    val questionGroup: List<QuestionGroup>,
    val userProgressData: UserProgressData,
    val pastPredictionsSection: PastPredictionsSection,
    val updateInMilSec: Long = 0
) {
    constructor(campaignPageDto: CampaignPageDto) : this(
        campaignColor = campaignPageDto.campaignColor ?: DEFAULT_COLOR,
        campaignPageBackgroundImage = campaignPageDto.campaignPageBackgroundImage ?: "",
        id = campaignPageDto.id ?: 0,
        name = campaignPageDto.name ?: "",
        campaingPageHeader = CampaignPageHeader(
            campaignPageDto.campaignPageTitle ?: "",
            campaignPageDto.campaignPageSubTitle ?: ""
        ),
        predictionSection = campaignPageDto.predictionSectionDto?.let {
            PredictionSection(it)
        } ?: PredictionSection(),
        questionGroup = campaignPageDto.questionGroupDtos?.mapIndexed { index, g ->
            // A single group gets its own position; otherwise first, last or middle by index
            var position = when (index) {
                0 -> Position.FIRST
                campaignPageDto.questionGroupDtos!!.size - 1 -> Position.LAST
                else -> Position.MIDDLE
            }
            if (campaignPageDto.questionGroupDtos!!.size == 1) {
                position = Position.UNIQUE_CAMPAIGN_PAGE
            }
            // All groups share one prediction status, which is 0 when the section or its status is
            // missing, plus the primary and second colors.
            QuestionGroup(
                g,
                PredictionSection.PredictionState.fromInt(
                    campaignPageDto.predictionSectionDto?.status ?: 0
                ),
                position,
                campaignPageDto.campaignColor ?: DEFAULT_COLOR,
                campaignPageDto.secondCampaignColor ?: DEFAULT_COLOR,
                false
            )
        } ?: emptyList(),
        userProgressData = campaignPageDto.userProgressDataDto?.let {
            // Progress data uses the primary and third colors.
            UserProgressData(it, campaignPageDto.campaignColor ?: DEFAULT_COLOR, campaignPageDto.thirdCampaignColor ?: DEFAULT_COLOR)
        } ?: UserProgressData(),
        pastPredictionsSection = PastPredictionsSection(campaignColor = campaignPageDto.campaignColor ?: DEFAULT_COLOR),
        updateInMilSec = campaignPageDto.updateInMilSec ?: 0L
    )

    private companion object {
        // Fallback for each of the three campaign colors whenever the DTO lacks them.
        const val DEFAULT_COLOR = "#FFFF"
    }
}
