package io.melsator.sdk.repository.predictions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every closed question id that arrives means "close": it is passed on as true.
 */
internal class ShouldCloseMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(true)
    }
}
