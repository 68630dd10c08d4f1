/*
 * Renders the guest-facing overlay of the campaign page in Compose. It reads login, guest-view and
 * pop-up state from the fragment's page and activity view models. Inside one Box it stacks an
 * optional pop-up dialog and the animated guest view. The login and register callbacks are shared
 * by the pop-up buttons and the guest view, so both paths dismiss the pop-up before navigating.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.AnimatedGuestViewItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up.MasterPopUpItem

internal class CampaignPageGuestViewContent(
    private val fragment: CampaignPageFragment
) {
    @Composable
    operator fun invoke() {
        val isUserLoggedInState = fragment.activityViewModel.loginState.collectAsState()
        val displayGuestViewState = fragment.viewModel.displayGuestView.collectAsState()
        val displayPopUpState = fragment.viewModel.popUp.collectAsState()
        // Unlike the three values above, this flag is read directly through value rather than
        // collected as state.
        val displayPopUpDialogState = fragment.viewModel.showPopUpDialog.value

        // Listeners are remembered per view model instance
        val dismissPopUp = remember(fragment.viewModel) { CampaignPageDismissPopUp(fragment) }
        val navigateToLogin = remember(fragment.activityViewModel) { CampaignPageLoginPopUpClick(fragment) }
        val navigateToRegister = remember(fragment.activityViewModel) { CampaignPageRegisterPopUpClick(fragment) }

        Box {
            // The pop-up's texts and image come from popUp, but whether the dialog appears depends
            // only on showPopUpDialog.
            if (displayPopUpDialogState) {
                MasterPopUpItem(
                    image = displayPopUpState.value.image,
                    title = displayPopUpState.value.title,
                    subTitle = displayPopUpState.value.subTitle,
                    buttonText1 = displayPopUpState.value.buttonText1,
                    buttonText2 = displayPopUpState.value.buttonText2,
                    hasTwoButtons = displayPopUpState.value.hasTwoButton,
                    onDismissClick = dismissPopUp,
                    onButton1Click = navigateToLogin,
                    onButton2Click = navigateToRegister
                )
            }

            // Declared after the dialog, so within the Box it is drawn on top of the pop-up.
            AnimatedGuestViewItem(
                isUserLoggedInState.value,
                displayGuestViewState.value,
                navigateToLogin,
                navigateToRegister
            )
        }
    }
}
