/*
 * Builds the past-predictions view of a campaign page from its DTO, turning each question group
 * into a QuestionGroup flagged as past and tagged with its place in the list; missing fields fall
 * back to defaults.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import gr.valdelor.sportsbook.seri.data.campaigns.page.CampaignPageDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.utils.Position

data class PastPredictionsPage(
    val campaignColor: String,
    val campaignPageBackgroundImage: String,
    val id: Int,
    val name: String,
    val questionGroup: List<QuestionGroup>,
) {

    constructor(
        campaignPageDto: CampaignPageDto
    ) : this(
        campaignColor = campaignPageDto.campaignColor ?: DEFAULT_COLOR,
        campaignPageBackgroundImage = campaignPageDto.campaignPageBackgroundImage ?: "",
        id = campaignPageDto.id ?: 0,
        questionGroup = campaignPageDto.questionGroupDtos?.mapIndexed { index, questionGroupDto ->
            val position = when (index) {
                0 -> Position.FIRST
                campaignPageDto.questionGroupDtos.size - 1 -> Position.LAST
                else -> Position.MIDDLE
            }.run {
                // A lone group would be FIRST from the index check, so it is replaced by
                // UNIQUE_PAST_PREDICTION.
                if (campaignPageDto.questionGroupDtos.size == 1) Position.UNIQUE_PAST_PREDICTION else this
            }
            // Every group gets the same status, read from the page's prediction section; a missing
            // section or status goes through fromInt(0).
            val status = PredictionSection.PredictionState.fromInt(campaignPageDto.predictionSectionDto?.status ?: 0)
            QuestionGroup(
                questionGroupDto = questionGroupDto,
                status = status,
                position = position,
                campaignColor = campaignPageDto.campaignColor ?: DEFAULT_COLOR,
                secondCampaignColor = campaignPageDto.secondCampaignColor ?: DEFAULT_COLOR,
                isPastQuestionGroup = true
            )
        } ?: emptyList(),
        name = campaignPageDto.name ?: ""
    )

    private companion object {
        const val DEFAULT_COLOR = "#FFFF"
    }
}
