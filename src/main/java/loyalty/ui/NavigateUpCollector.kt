/*
 * Bridges a Unit signal flow to the sheet fragment, so each collected signal triggers one up
 * navigation.
 */
package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector` for [LoyaltyViewModel.navigateUp]. Delegates to
 * [LoyaltyBottomSheetFragment.navigateUp].
 */
internal class NavigateUpCollector(
    private val fragment: LoyaltyBottomSheetFragment,
) : FlowCollector<Unit> {
    /**
     * The Unit value carries nothing; only the arrival of an emission matters.
     */
    override suspend fun emit(value: Unit) {
        fragment.navigateUp()
    }
}
