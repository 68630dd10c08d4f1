/*
 * Presents an untyped upstream flow as a flow of answer lists; each collection runs the upstream
 * into a VotesMapCollector wrapping the downstream collector.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.QuestionAnswer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VotesMappingFlow(private val upstream: Flow<Any?>) : Flow<List<QuestionAnswer>> {

    @Suppress("DuplicatedCode", "UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<QuestionAnswer>>) {
        upstream.collect(VotesMapCollector(collector))
    }
}
