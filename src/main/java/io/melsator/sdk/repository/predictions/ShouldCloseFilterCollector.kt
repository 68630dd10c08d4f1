package io.melsator.sdk.repository.predictions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the closed question ids equal to questionId.
 */
internal class ShouldCloseFilterCollector(
    private val downstream: FlowCollector<String>,
    private val questionId: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == questionId) downstream.emit(value)
    }
}
