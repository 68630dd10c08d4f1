/*
 * Models one past prediction question, built from a QuestionDto plus placement data that the
 * caller supplies. The secondary constructor turns the DTO's integer answer indices and status
 * into enum values. The two DiffUtilModel overrides split identity, which is the id alone, from
 * content, which is every field.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position

data class PastQuestion(
    val id: Int = 0,
    val title: String = "",
    val answer1: String = "",
    val answer2: String = "",
    val selectedAnswerIndex: BetAnswerSelected = BetAnswerSelected.NONE,
    val settledAnswerIndex: BetAnswerSelected = BetAnswerSelected.NONE,
    val questionStatus: PredictionSection.PredictionState = PredictionSection.PredictionState.NONE,
    val isLastQuestion: Boolean = false,
    val campaignColor: String = "",
    val questionGroupPosition: Position
) : DiffUtilModel {

    /**
     * isLast, campaignColor and questionGroupPosition do not come from the DTO, so the caller must
     * provide them when it builds each question.
     */
    constructor(
        questionDto: QuestionDto,
        isLast: Boolean,
        campaignColor: String,
        questionGroupPosition: Position
    ) : this(
        id = questionDto.id,
        title = questionDto.title,
        answer1 = questionDto.answer1,
        answer2 = questionDto.answer2,
        selectedAnswerIndex = BetAnswerSelected.fromInt(questionDto.selectedAnswerIndex),
        settledAnswerIndex = BetAnswerSelected.fromInt(questionDto.settledAnswerIndex),
        questionStatus = PredictionSection.PredictionState.fromInt(questionDto.questionStatus),
        isLastQuestion = isLast,
        campaignColor = campaignColor,
        questionGroupPosition = questionGroupPosition
    )

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        // Data-class equality compares every constructor property, so a change in isLastQuestion,
        // campaignColor or questionGroupPosition also counts as changed content.
        return if (obj is PastQuestion)
            obj == this
        else
            false
    }

    /**
     * Identity is the id alone, so two questions with id 7 but different titles are the same item
     * with changed content.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is PastQuestion && obj.id == id
    }
}
