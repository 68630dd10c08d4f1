package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.models.offer_card.HeroOfferCardModel
import common.models.offer_card.HeroOfferCardState
import common.models.offer_card.OfferCardLabel
import gr.valdelor.sportsbook.databinding.ViewHeroOfferCardBinding

/**
 * A hero offer card that displays a main image, a title, a label and a timer,
 * together with a status label driven by its state.
 */
class HeroOfferCardView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The binding inflates with this view as parent, so the card's children are placed inside this
     * ConstraintLayout.
     */
    private val binding: ViewHeroOfferCardBinding =
        ViewHeroOfferCardBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: HeroOfferCardModel, imageUtils: ImageUtilsIf) {
        with(binding) {
            tvTitle.text = model.title
            tvLabelText.text = model.label.title?.let { H.getString(it) }
            imageUtils.loadImage(root.context, model.imageUrl, ivMainImage)
            timerView.setType(model.timerType)
            handleLabelIcon(model.label, imageUtils)

            // State is applied last and is also public, so later state changes can go through
            // updateState without a full rebind.
            updateState(model.state)
        }
    }

    fun setUpTimer(remainingTimeMs: Long, addLeadingZeros: Boolean = true, timeEntities: Int = 2) {
        binding.timerView.setRemainingTime(remainingTimeMs, addLeadingZeros, timeEntities)
    }

    /** Resolves label icon from resource first, falling back to URL if no resource is provided. */
    private fun handleLabelIcon(label: OfferCardLabel, imageUtils: ImageUtilsIf) = with(binding) {
        label.iconResId?.let {
            ivLabelIcon.setImageResource(it)
        } ?: run {
            imageUtils.loadImage(root.context, label.iconUrl, ivLabelIcon)
        }
    }

    /** Applies the new [state] to every view element that varies with state changes. */
    fun updateState(state: HeroOfferCardState) = with(binding) {
        // GONE rather than INVISIBLE, so a hidden timer or status label frees its space in the
        // layout.
        timerView.visibility = if (state.timerVisible) VISIBLE else GONE
        statusLabelView.visibility = if (state.statusLabelVisible) VISIBLE else GONE
        // A null text resource clears the label text instead of keeping the previous one.
        statusLabelView.text = state.statusLabelText?.let { H.getString(it) }
        statusLabelView.setIconResId(state.statusLabelIconResId)
        statusLabelView.setBackgroundColor(state.statusLabelBackgroundColor?.let { H.getColor(it) })
    }
}
