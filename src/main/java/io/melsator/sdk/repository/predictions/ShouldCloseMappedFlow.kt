/*
 * Turns a string flow into a Boolean flow by passing each upstream value through
 * ShouldCloseMapCollector into the downstream collector.
 */
package io.melsator.sdk.repository.predictions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ShouldCloseMappedFlow(private val flow: Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShouldCloseMapCollector(collector))
    }
}
