/*
 * Collects the view model's deep-link URLs for this fragment's lifecycle, dismissing the sheet on
 * each.
 */
package loyalty.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LoyaltyBottomSheetFragment.collectOpenDeepLink() {
    lifecycleScope.launch {
        viewModel.openDeepLink.collect(OpenDeepLinkCollector(this@collectOpenDeepLink))
    }
}
