/*
 * Pop-up login callback: it dismisses the pop-up first, then asks the activity view model for
 * login navigation.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

internal class CampaignPageLoginPopUpClick(
    private val fragment: CampaignPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissPopUp()
        fragment.activityViewModel.navigateToLogin()
    }
}
