/*
 * Files a question that has been shown into the repository's histories, after a five-second wait
 * for every type except promotions. Poll, trivia and prediction questions go to the front of the
 * pick history cache and invalidate the paging source. Tweets and factoids are prepended to their
 * state flows unless an item with that id is already there. Promotions are emitted and marked
 * displayed.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.QuestionType
import io.melsator.sdk.model.predictions.toInsightItem
import io.melsator.sdk.model.predictions.toLeaderboardHistory
import io.melsator.sdk.model.predictions.toTweetItem
import kotlinx.coroutines.delay

internal suspend fun PredictionsRepoImpl.handleShownQuestion(question: Question) {
    if (question.type != QuestionType.PROMOTION) {
        delay(5000L)
    }
    // Dropping the id from the spoiler set, for every type, lets loadHistoryItems return the
    // question again.
    spoilerPreventedQuestionIds.remove(question.id)
    when (question.type) {
        QuestionType.POLL,
        QuestionType.TRIVIA,
        QuestionType.PREDICTIONS -> {
            val item = question.toLeaderboardHistory()
            pickHistoryCache.putFirst(item)
            historyPagingSource?.invalidate()
        }
        QuestionType.TWEET -> {
            question.toTweetItem().let { item ->
                tweetItems.value.toMutableList().apply {
                    // The copy is assigned back only when an item was added, so collectors receive
                    // a new list.
                    if (find { it.id == item.id } == null) {
                        add(0, item)
                        tweetItems.value = this
                    }
                }
            }
        }
        QuestionType.FACTOID -> {
            question.toInsightItem().let { item ->
                insightItems.value.toMutableList().apply {
                    if (find { it.id == item.id } == null) {
                        add(0, item)
                        insightItems.value = this
                    }
                }
            }
        }
        QuestionType.PROMOTION -> {
            promotionSharedFlow.emit(question)
            displayedQuestionsIds.add(question.id)
        }
        else -> Unit
    }
}
