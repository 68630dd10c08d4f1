/*
 * Passes each emitted pair to animateSheetHeaderColor, with first as the first argument and second
 * as the second.
 */
package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

class HeaderColorCollector(private val fragment: LoyaltyBottomSheetFragment) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        fragment.animateSheetHeaderColor(value.first, value.second)
    }
}
