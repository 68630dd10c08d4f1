/*
 * Click listener bound to a single prediction section. On click it asks the page view model to
 * remove the prediction identified by that section's questionId.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.View
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection

internal class CampaignPageRemovePredictionClick(
    private val fragment: CampaignPageFragment,
    private val prediction: PredictionSection
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.removePrediction(
            prediction.questionId
        )
    }
}
