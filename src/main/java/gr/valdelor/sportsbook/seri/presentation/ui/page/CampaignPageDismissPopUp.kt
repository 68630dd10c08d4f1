/*
 * Wraps the page view model's pop-up dismissal as a no-argument callback for composables.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

internal class CampaignPageDismissPopUp(
    private val fragment: CampaignPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissPopUp()
    }
}
