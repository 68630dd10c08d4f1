package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector` for [LoyaltyViewModel.navigateToPopup]. The host
 * fragment responds to each emission by routing to
 * [LoyaltyBottomSheetFragment.navigateToPopup].
 */
internal class PopupCollector(
    private val fragment: LoyaltyBottomSheetFragment,
) : FlowCollector<Unit> {
    /**
     * Every emission calls navigateToPopup once, so repeated emissions mean repeated navigations.
     */
    override suspend fun emit(value: Unit) {
        fragment.navigateToPopup()
    }
}
