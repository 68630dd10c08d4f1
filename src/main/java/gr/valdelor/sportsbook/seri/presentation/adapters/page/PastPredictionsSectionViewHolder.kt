/*
 * Binds the past-predictions entry card. The model's campaignColor tints the card stroke, the
 * title and, through a multiply filter, the image. The title is a fixed string resource, and
 * tapping the card calls onClick.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.graphics.PorterDuff

import arch.adapters.BaseViewHolder

import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SeriPastPredictionsSectionItemBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection

class PastPredictionsSectionViewHolder(
    private val binding: SeriPastPredictionsSectionItemBinding,
    private val onClick: () -> Unit
) : BaseViewHolder<PastPredictionsSection>(binding.root) {

    override fun bind(model: PastPredictionsSection) {
        with(binding) {
            pastCampaignCard.strokeColor = H.getColor(model.campaignColor)
            // Reattached on each bind, and it ignores the model, so every bound card fires the
            // same callback.
            pastCampaignCard.setSafeOnClickListener {
                onClick.invoke()
            }
            title.setTextColor(H.getColor(model.campaignColor))
            title.text = H.getString(R.string.past_prediction_element)
            image.setColorFilter(H.getColor(model.campaignColor), PorterDuff.Mode.MULTIPLY)
        }
    }
}
