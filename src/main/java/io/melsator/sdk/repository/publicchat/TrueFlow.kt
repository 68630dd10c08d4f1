/*
 * Filters a Boolean flow down to its true values, so first() on it suspends until one arrives.
 */
package io.melsator.sdk.repository.publicchat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TrueFlowCollector(collector))
    }
}
