/*
 * Flow wrapper that passes every upstream string, together with the question id, through
 * ShouldCloseFilterCollector before it reaches the downstream collector.
 */
package io.melsator.sdk.repository.predictions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ShouldCloseFilteredFlow(
    private val flow: Flow<String>,
    private val questionId: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ShouldCloseFilterCollector(collector, questionId))
    }
}
