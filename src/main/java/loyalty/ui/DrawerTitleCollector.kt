/*
 * Copies each emitted title, null included, into the fragment's title view; nothing is written
 * while binding is null.
 */
package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

class DrawerTitleCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<String?> {
    override suspend fun emit(titleText: String?) {
        fragment.binding?.tvTitle?.text = titleText
    }
}
