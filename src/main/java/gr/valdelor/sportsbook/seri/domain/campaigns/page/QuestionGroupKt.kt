/*
 * Helpers for QuestionGroup's secondary constructor that flag the final entry of a mapped question
 * list as last. The caller passes the DTO list size and each element's index from mapIndexed.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionDto
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.utils.Position

/**
 * With questionSize 3, index 2 gives true and indexes 0 and 1 give false. An empty list never
 * reaches this.
 */
internal fun separateLastQuestion(
    campaignColor: String,
    questionSize: Int,
    status: PredictionSection.PredictionState,
    index: Int,
    questionDto: QuestionDto
): Question =
    if (index == questionSize - 1) {
        Question(
            questionDto,
            status,
            true,
            campaignColor
        )
    } else {
        Question(
            questionDto,
            status,
            false,
            campaignColor
        )
    }


/**
 * Uses the same last-item rule but builds a PastQuestion, passing position through instead of a
 * status.
 */
internal fun separateLastPastQuestion(
    campaignColor: String,
    questionSize: Int,
    index: Int,
    questionDto: QuestionDto,
    position: Position
): PastQuestion =
    if (index == questionSize - 1) {
        PastQuestion(
            questionDto,
            true,
            campaignColor,
            position
        )
    } else {
        PastQuestion(
            questionDto,
            false,
            campaignColor,
            position
        )
    }
