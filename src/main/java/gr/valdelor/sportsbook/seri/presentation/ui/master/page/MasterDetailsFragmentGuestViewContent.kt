/*
 * Composable that renders the guest-view prompt for the details screen. It collects the login
 * state and the guest-view visibility from two state flows and passes them to
 * AnimatedGuestViewItem, together with a login callback and a register callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterGuestViewStatus
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.AnimatedGuestViewItem

@Composable
fun MasterDetailsFragmentGuestViewContent(fragment: MasterDetailsFragment) {
    val loginState by fragment.activityViewModel.loginState.collectAsState()
    val displayGuestView by fragment.viewModel.displayGuestView.collectAsState()
    // The callbacks are remembered with the activity view model as the key, so recomposition
    // reuses the same lambda instances until that view model changes.
    val navigateToLogin = remember(fragment.activityViewModel) {
        {
            // The guest-view status is set to NORMAL_LOGIN before the login navigation; the
            // register callback makes no such update.
            fragment.viewModel.updateGuestViewStatus(MasterGuestViewStatus.NORMAL_LOGIN)
            fragment.activityViewModel.navigateToLogin()
        }
    }
    val navigateToRegister = remember(fragment.activityViewModel) {
        {
            fragment.activityViewModel.navigateToRegister()
        }
    }
    AnimatedGuestViewItem(
        loginState,
        displayGuestView,
        navigateToLogin,
        navigateToRegister
    )
}
