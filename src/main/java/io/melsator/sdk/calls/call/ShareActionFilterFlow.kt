/*
 * Wraps a share-action flow so that each collection of it passes a ShareActionFilterCollector,
 * built from the downstream collector and actionId, to the upstream flow.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.utils.ShareProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShareActionFilterFlow(
    private val flow: Flow<ShareProvider.Action>,
    private val actionId: String
) : Flow<ShareProvider.Action> {

    override suspend fun collect(collector: FlowCollector<ShareProvider.Action>) {
        flow.collect(ShareActionFilterCollector(collector, actionId))
    }
}
