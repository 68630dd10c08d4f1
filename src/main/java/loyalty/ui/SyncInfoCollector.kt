/*
 * Shows each emitted sync-info string through the fragment's showSyncInfoMessage, one call per
 * emission.
 */
package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

class SyncInfoCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<String> {
    override suspend fun emit(msg: String) {
        fragment.showSyncInfoMessage(msg)
    }
}
