/*
 * Wraps one collector so that a stream of share actions shared by many callers reaches it filtered
 * to a single action id.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.utils.ShareProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the actions made under actionId.
 */
internal class ShareActionFilterCollector(
    private val collector: FlowCollector<ShareProvider.Action>,
    private val actionId: String
) : FlowCollector<ShareProvider.Action> {

    override suspend fun emit(value: ShareProvider.Action) {
        // A matching action suspends here until the wrapped collector has taken it; any other
        // action is dropped at once.
        if (value.actionId == actionId) collector.emit(value)
    }
}
