/*
 * Click listener for the prediction result view. It tells the page view model to dismiss the
 * prediction, then hides the root of the binding it holds.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.View
import common.helpers.extensions.hide
import gr.valdelor.sportsbook.databinding.SeriPredictionResultBinding

internal class CampaignPageDismissPredictionClick(
    private val fragment: CampaignPageFragment,
    private val binding: SeriPredictionResultBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.dismissPrediction()
        binding.root.hide()
    }
}
