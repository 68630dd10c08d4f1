/*
 * Domain model for one campaign prediction question, built from a transfer object plus page
 * context and compared during list diffing, where equalsItem matches rows by id and equalsContent
 * by full data equality.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionDto
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected

data class Question(
    val answer1: String = "",
    val answer1Percentage: Int = 0,
    val answer2: String = "",
    val answer2Percentage: Int = 0,
    val answerActionUrl: String = "",
    val id: Int = 0,
    val predictionState: PredictionSection.PredictionState,
    val lockTime: Long = 0L,
    val selectedAnswerIndex: BetAnswerSelected = BetAnswerSelected.NONE,
    val title: String = "",
    val isLastQuestion: Boolean = false,
    val campaignColor: String = "",
) : DiffUtilModel {
    /**
     * Takes the answer 2 percentage from answer1Percentage through getAnswer2Percentage rather
     * than from a separate field, and maps the integer selection through
     * BetAnswerSelected.fromInt.
     */
    constructor(
        questionDto: QuestionDto,
        predictionState: PredictionSection.PredictionState,
        isLast: Boolean,
        campaignColor: String
    ) : this(
        answer1 = questionDto.answer1,
        answer1Percentage = questionDto.answer1Percentage,
        answer2 = questionDto.answer2,
        answer2Percentage = questionDto.answer1Percentage.getAnswer2Percentage(),
        answerActionUrl = questionDto.answerActionUrl,
        id = questionDto.id,
        predictionState = predictionState,
        lockTime = questionDto.lockTime,
        selectedAnswerIndex = BetAnswerSelected.fromInt(questionDto.selectedAnswerIndex),
        title = questionDto.title,
        isLastQuestion = isLast,
        campaignColor = campaignColor,
    )

    /**
     * Uses the data class equals, so a change in any property, including predictionState,
     * isLastQuestion or campaignColor, counts as changed content.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean =
        obj is Question && obj == this

    /**
     * Two questions with equal id are the same row even if their content differs.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean =
        obj is Question && obj.id == id
}
