package io.melsator.sdk.repository.predictions

import com.melsator.interactive.feed.QuestionResponse
import io.melsator.sdk.model.predictions.Question
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each subscription response to the question it carries, processed for eventId; responses
 * without a question, or whose question is not to be shown, are dropped.
 */
internal class QuestionsMapCollector(
    private val downstream: FlowCollector<Question>,
    private val repo: PredictionsRepoImpl,
    private val eventId: Long,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as QuestionResponse
        response.data.attributes.takeIf { it.hasQuestion() }?.question
            ?.let { proto -> repo.processQuestion(proto, eventId, tag = "Subscription") }
            ?.let { downstream.emit(it) }
    }
}
