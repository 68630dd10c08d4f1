package io.melsator.sdk.repository.publicchat

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the values that are true. */
internal class TrueFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so a downstream wait continues until a true arrives.
        if (value) {
            collector.emit(value)
        }
    }
}
