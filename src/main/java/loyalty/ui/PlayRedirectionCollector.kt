package loyalty.ui

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import kotlinx.coroutines.flow.FlowCollector

/**
 * `FlowCollector` for [LoyaltyViewModel.navigateToPlayRedirection].
 * Either hands the URL to the host listener's `handleUrlRedirection`
 * (when non-empty) or navigates to the host's casino experience
 * (when blank), then dismisses the sheet.
 */
internal class PlayRedirectionCollector(
    private val fragment: LoyaltyBottomSheetFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A whitespace-only string counts as blank, so it goes to the casino branch.
        if (value.isNotEmptyOrBlank()) {
            fragment.listener?.handleUrlRedirection(value)
        } else {
            fragment.listener?.navigateToCasino()
        }
        // The sheet is dismissed on both branches, even when no listener is attached.
        fragment.dismiss()
    }
}
