/*
 * Presents an untyped upstream flow as a flow of Question by collecting it through a
 * QuestionsMapCollector given the downstream collector, the repository and the event id.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.Question
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionsMappingFlow(
    private val upstream: Flow<Any?>,
    private val repo: PredictionsRepoImpl,
    private val eventId: Long
) : Flow<Question> {

    @Suppress("DuplicatedCode", "UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Question>) {
        upstream.collect(QuestionsMapCollector(collector, repo, eventId))
    }
}
