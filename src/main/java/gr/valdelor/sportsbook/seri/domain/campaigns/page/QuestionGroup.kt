/*
 * Builds the domain model for one expandable group of questions from a QuestionGroupDto. Each
 * question DTO is mapped into a Question, and for a past group also into a PastQuestion, with only
 * the final item flagged as last. The collapse flag drives the opacity and arrow icon shown. The
 * two diff methods match groups by id and report a content change when the collapse state or
 * campaign colour differs.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionGroupDto
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.utils.Position

data class QuestionGroup(
    val secondaryColor: String = "",
    val date: Long = 0L,
    val id: Int = 0,
    val shirtUrl1: String = "",
    val shirtUrl2: String = "",
    val questions: List<Question> = emptyList(),
    val pastQuestions: List<PastQuestion> = emptyList(),
    val text1: String = "",
    val text2: String = "",
    val position: Position = Position.MIDDLE,
    var isCollapsed: Boolean = true,
    val campaignColor: String = "",
    val isPastQuestionGroup: Boolean = false
) : DiffUtilModel {

    /**
     * Questions are built whether or not the group is past. With three DTOs the indexes are 0, 1
     * and 2, and only index 2 is marked last.
     */
    constructor(
        questionGroupDto: QuestionGroupDto,
        status: PredictionSection.PredictionState,
        position: Position = Position.MIDDLE,
        campaignColor: String,
        secondCampaignColor: String,
        isPastQuestionGroup: Boolean
    ) : this(
        secondaryColor = secondCampaignColor,
        date = questionGroupDto.date,
        id = questionGroupDto.id,
        shirtUrl1 = questionGroupDto.shirtUrl1,
        shirtUrl2 = questionGroupDto.shirtUrl2,
        questions = questionGroupDto.questionDtos.mapIndexed { index, questionDto ->
            separateLastQuestion(
                campaignColor,
                questionGroupDto.questionDtos.size,
                status,
                index,
                questionDto
            )
        },
        pastQuestions = if (isPastQuestionGroup) {
            // Past questions also carry the group's position. Non-past groups get an empty list.
            questionGroupDto.questionDtos.mapIndexed { index, it ->
                separateLastPastQuestion(
                    campaignColor,
                    questionGroupDto.questionDtos.size,
                    index,
                    it,
                    position
                )
            }
        } else {
            emptyList()
        },
        text1 = questionGroupDto.text1,
        text2 = questionGroupDto.text2,
        position = position,
        isCollapsed = if (isPastQuestionGroup) {
            // Past groups always start expanded.
            false
        } else {
            // Other groups start expanded only in the FIRST position, so a MIDDLE group starts
            // collapsed.
            position != Position.FIRST
        },
        campaignColor = campaignColor,
        isPastQuestionGroup = isPastQuestionGroup
    )

    /**
     * Only the collapse state and campaign colour are compared, so changed questions or texts
     * under the same id count as unchanged content.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean =
        obj is QuestionGroup && obj.isCollapsed == isCollapsed && obj.campaignColor == campaignColor


    /**
     * Identity is the id alone.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean =
        obj is QuestionGroup && obj.id == id

    /**
     * A collapsed group is fully transparent and an expanded one is opaque.
     */
    val opacity: Float
        get() = if (isCollapsed) 0.0F else 1.0F

    /**
     * Down arrow while collapsed, up arrow while expanded.
     */
    val arrowImage: Int
        get() = if (isCollapsed) R.drawable.icon_arrow_down_white_2 else R.drawable.icon_arrow_up_white_2
}
