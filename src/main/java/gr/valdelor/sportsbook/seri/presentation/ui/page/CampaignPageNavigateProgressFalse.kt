/*
 * Click listener that asks the page view model to navigate to progress and prizes, passing false.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.View

internal class CampaignPageNavigateProgressFalse(
    private val fragment: CampaignPageFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.navigateToProgressAndPrizes(
            false
        )
    }
}
