package loyalty.ui

import kotlinx.coroutines.flow.FlowCollector
import loyalty.domain.model.LoyaltyEntryInfo

/**
 * `FlowCollector` for [LoyaltyViewModel.navigateToLogin].
 * Forwards the [LoyaltyEntryInfo] payload to the host listener's
 * `navigateToLogin(fragment, entryInfo)` callback.
 */
internal class NavigateToLoginCollector(
    private val fragment: LoyaltyBottomSheetFragment,
) : FlowCollector<LoyaltyEntryInfo> {
    /**
     * With no listener attached, the login request is dropped and nothing else happens.
     */
    override suspend fun emit(value: LoyaltyEntryInfo) {
        fragment.listener?.navigateToLogin(fragment, value)
    }
}
