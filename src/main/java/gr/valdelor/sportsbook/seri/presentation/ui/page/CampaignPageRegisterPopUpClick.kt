/*
 * Pop-up register callback: it dismisses the pop-up first, then asks the activity view model to
 * navigate to registration.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

internal class CampaignPageRegisterPopUpClick(
    private val fragment: CampaignPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissPopUp()
        fragment.activityViewModel.navigateToRegister()
    }
}
