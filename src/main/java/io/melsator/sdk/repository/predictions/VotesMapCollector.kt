package io.melsator.sdk.repository.predictions

import com.melsator.interactive.feed.QuestionResponse
import io.melsator.sdk.model.predictions.QuestionAnswer
import io.melsator.sdk.model.predictions.toDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each question subscription response to the answers of its question, with their votes.
 */
internal class VotesMapCollector(
    private val downstream: FlowCollector<List<QuestionAnswer>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as QuestionResponse
        downstream.emit(response.data.attributes.question.toDomain().answers)
    }
}
