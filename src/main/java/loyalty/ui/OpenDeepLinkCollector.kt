package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [LoyaltyViewModel.openDeepLink].
 * When URL redirect happens, the [fragment] is dismissed and the URL is passed on to its listener.
 */
internal class OpenDeepLinkCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The sheet is dismissed even when no listener is attached.
        fragment.dismiss()
        // With no listener attached, the URL is dropped after the sheet closes.
        fragment.listener?.handleUrlRedirection(value)
    }
}
