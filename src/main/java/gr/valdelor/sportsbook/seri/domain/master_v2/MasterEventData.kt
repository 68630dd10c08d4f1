package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.data.master_v2.MasterQuestionGroupsDto
import gr.valdelor.sportsbook.seri.utils.Position

data class MasterEventData(
    val listIndex: Int=0,
    val id:Int=0,
    val date: Long=0,
    val teamA: String="",
    val teamB: String="",
    val teamAJersey: String="",
    val teamBJersey: String="",
    val color1: String="",
    val color2: String="",
    val position: Position = Position.MIDDLE,
    val questions: List<MasterQuestionData> = emptyList(),
) {
    /**
     * listIndex is always 0 here, and null dto fields fall back to 0 or "". A single-question
     * event gets that question marked LAST.
     */
    constructor(dto: MasterQuestionGroupsDto, position: Position, color1: String, color2: String) : this (
        listIndex = 0,
        id = dto.id ?: 0,
        date = dto.date ?: 0,
        teamA = dto.text1 ?: "",
        teamB = dto.text2 ?: "",
        teamAJersey = (dto.firstImage ?: ""),
        teamBJersey = (dto.secondImage ?: ""),
        color1 = color1,
        color2 = color2,
        position = position,
        questions = dto.questions?.mapIndexed { index, questionDto ->
            val questionPositionInEvent =
                if (index == dto.questions.size - 1) Position.LAST else Position.MIDDLE
            // Banners show only on the first question of a FIRST or UNIQUE_CAMPAIGN_PAGE event.
            val shouldShowBanners = (position == Position.FIRST || position == Position.UNIQUE_CAMPAIGN_PAGE) && index == 0
            MasterQuestionData(
                dto = questionDto,
                position = questionPositionInEvent,
                color1 = color1,
                color2 = color2,
                isTheFirstQuestionFirstEvent = shouldShowBanners,
                isLastQuestionInTheList = isLastEvent(position, questionPositionInEvent)
            )
        } ?: emptyList()
    )

    /**
     * A UNIQUE_CAMPAIGN_PAGE event also counts as first.
     */
    val isFirst: Boolean get() = position == Position.FIRST || position == Position.UNIQUE_CAMPAIGN_PAGE
}

/**
 * Determines if the current event/question combination is the last item in the campaign.
 * @param eventPosition The position of the event within the campaign.
 * @param questionPositon The position of the question within its event.
 * @return True for the last question of the last event, or the last question of a unique campaign page.
 */
private fun isLastEvent(eventPosition: Position, questionPositon: Position): Boolean {
    // A unique campaign page is its own last event, so its LAST question qualifies too.
    return (eventPosition == Position.LAST && questionPositon == Position.LAST) ||
            (eventPosition == Position.UNIQUE_CAMPAIGN_PAGE && questionPositon == Position.LAST)
}
