/*
 * Turns a question DTO from the data layer into an immutable display model for one prediction
 * question. The secondary constructor fills every field from the DTO, replacing missing values
 * with defaults. It relies on the private top-level helpers below to work out the collapse state,
 * the correct-answer text, and each selection's template and selected flag.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import gr.valdelor.sportsbook.seri.data.master_v2.MasterQuestionDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterSelectionDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterSelectionTemplatesDto
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.utils.Position

data class MasterQuestionData(
    val listIndex: Int = 0,
    val id: Int = 0,
    val questionTitle: String = "",
    val predictionStatus: MasterPredictionStatus = MasterPredictionStatus.NONE,
    val totalColumns: Int = 0,
    val selectedAnswer: Long = 0L,
    val selectedAnswerTitle: String = "",
    val selectedAnswerTemplate: String = "",
    val correctAnswerText: String = "",
    val color1: String = "",
    val color2: String = "",
    val maxHeight: Int = 0,
    val hasExpandCollapseMechanism:Boolean = false,
    val position: Position = Position.MIDDLE,
    val isCollapsed:Boolean = false,
    val isLastQuestionInTheList: Boolean = false,
    val selections:List<MasterSelections> = emptyList()
) {
    /**
     * Constants for the layout-height estimate: a fixed base plus a fixed amount per selection.
     */
    companion object {
        private const val PLACEHOLDER = 150
        private const val SELECTION_HEIGHT = 45
    }

    /**
     * Always sets listIndex to 0 and leaves the selected-answer title and template empty.
     * totalColumns falls back to 1, not 0. maxHeight for three selections is 3 * 45 + 150 = 285,
     * and with no selections it is just 150.
     */
    constructor(
        dto: MasterQuestionDto,
        isLastQuestionInTheList:Boolean,
        position: Position,
        isTheFirstQuestionFirstEvent:Boolean,
        color1: String, color2: String) : this(
        listIndex = 0,
        id = dto.id ?: 0,
        questionTitle = dto.title ?: "",
        predictionStatus = MasterPredictionStatus.fromInt(
                dto.predictionStatus?:0,
                dto.selectedAnswerId),
        totalColumns = dto.totalColumns ?: 1,
        selectedAnswer = dto.selectedAnswerId ?: 0L,
        selectedAnswerTitle = "",
        selectedAnswerTemplate = "",
        correctAnswerText = findCorrectAnswer(dto.selections, dto.correctAnswerId),
        color1 = color1,
        color2 = color2,
        maxHeight = (dto.selections?.size ?: 0) * SELECTION_HEIGHT + PLACEHOLDER,
        hasExpandCollapseMechanism = false,
        position = position,
        isCollapsed =
            shouldBeCollapsed(
                isTheFirstOfFirst = isTheFirstQuestionFirstEvent,
                predictionStatus =
                    MasterPredictionStatus.fromInt(
                            dto.predictionStatus?:0,
                            dto.selectedAnswerId)),
        isLastQuestionInTheList = isLastQuestionInTheList,
        selections =
            dto.selections?.map { selectionDto: MasterSelectionDto ->
                MasterSelections.Selection(
                    dto = selectionDto,
                    template =
                    getTemplate(
                        dto.masterSelectionsTemplates ?: listOf(),
                        selectionDto.templateId),
                    isSelected =
                    isSelectedOne(
                        selectionId = selectionDto.id ?: 0L,
                        theAnsweredId = dto.selectedAnswerId ?: Long.MIN_VALUE
                    )
                )
            } ?: listOf()
    )

}

/**
 * Only an OPEN question that is the first question of the first event stays expanded. For example,
 * OPEN and not first gives true, and any non-OPEN status gives true whatever the flag.
 */
private fun shouldBeCollapsed(
    isTheFirstOfFirst: Boolean,
    predictionStatus: MasterPredictionStatus
): Boolean {
    if (predictionStatus != MasterPredictionStatus.OPEN) {
        return true
    }
    return !isTheFirstOfFirst
}

/**
 * Returns the template of the first entry whose templateId equals the selection's, or an empty
 * string when nothing matches.
 */
private fun getTemplate(
    masterSelectionsTemplates: List<MasterSelectionTemplatesDto>,
    selectionType: Int?
): String =
    masterSelectionsTemplates.find { it.templateId == selectionType }?.template ?: ""

// Title of the last selection whose id matches the correct answer, or "" if none.
private fun findCorrectAnswer(selections: List<MasterSelectionDto>?, correctAnswerId: Long?): String =
    correctAnswerId?.let { answerId ->

        selections
            ?.filter { it.id == answerId }
            ?.lastOrNull()
            ?.title ?: ""
    } ?: ""

/**
 * A missing answered id becomes Long.MIN_VALUE and a missing selection id becomes 0. So a
 * selection with no id is not marked selected when no answer exists.
 */
private fun isSelectedOne(selectionId: Long, theAnsweredId: Long): Boolean =
    selectionId == theAnsweredId
