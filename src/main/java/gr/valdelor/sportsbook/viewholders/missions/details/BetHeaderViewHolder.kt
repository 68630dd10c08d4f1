/*
 * Binds the header row of a mission bet: title, description, value, odd and a status label whose
 * visibility and colours come from the model's status. The chevron shows the expanded state and
 * passes taps to the caller. The status label view is returned so the caller can keep working with
 * it.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.databinding.SbMissionBetHeaderBinding
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import gr.valdelor.sportsbook.views.OfferBetStatusLabelView

class BetHeaderViewHolder(private val binding: SbMissionBetHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: ExpandableBetModel.HeaderModel,
        onChevronClicked: () -> Unit
    ): OfferBetStatusLabelView {
        with(binding) {
            betTitle.text = model.title
            betDescription.text = model.description
            betValue.text = model.value
            // Expanded rows turn the chevron 180 degrees so it points the other way. Collapsed
            // rows set it back to 0, which a recycled view needs.
            betChevron.rotation =
                if (model.isExpanded) HALF_ROTATION_IN_DEGREES else NO_ROTATION_IN_DEGREES
            betChevron.setSafeOnClickListener { onChevronClicked() }

            betOdd.text = model.odd
            betOdd.isVisible = model.status.oddVisible

            betStatusLabel.isVisible = model.status.statusLabel.isVisible
            betStatusLabel.text = model.statusText
            betStatusLabel.textColor = model.status.statusLabel.textColorResId
            betStatusLabel.backgroundResId = model.status.statusLabel.backgroundResId
            return betStatusLabel
        }
    }

    companion object {
        const val HALF_ROTATION_IN_DEGREES = 180f
        const val NO_ROTATION_IN_DEGREES = 0f
    }
}
