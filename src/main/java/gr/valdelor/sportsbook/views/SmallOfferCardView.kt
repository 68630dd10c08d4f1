/*
 * A rounded, padded card that shows a title, an icon and a countdown timer. The init block sets
 * its padding and background once. bind fills the content and the timer type, while setUpTimer
 * separately passes the remaining time to the same timer view. For the icon, a local resource id
 * wins over loading from a URL through the supplied image utility.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.models.offer_card.SmallOfferCardModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewSmallOfferCardBinding
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRounded

class SmallOfferCardView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding = ViewSmallOfferCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = H.getDimension(R.dimen.generic_margin_large).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundRounded(
            H.getColor(R.color.g700),
            H.getDimension(R.dimen.generic_radius_large),
            H.getDimension(R.dimen.generic_radius_large)
        )
    }

    fun bind(model: SmallOfferCardModel, imageUtils: ImageUtilsIf) {
        binding.tvTitle.text = model.title
        handleIcon(model, imageUtils)
        binding.timerView.setType(model.timerType)
    }

    /**
     * The leading-zero flag and the entity count go unchanged to the timer view, which alone
     * decides how they are shown.
     */
    fun setUpTimer(
        remainingTimeMs: Long,
        addLeadingZeros: Boolean = true,
        timeEntities: Int = 2
    ) {
        binding.timerView.setRemainingTime(remainingTimeMs, addLeadingZeros, timeEntities)
    }

    private fun handleIcon(smallOfferCardModel: SmallOfferCardModel, imageUtils: ImageUtilsIf) {
        val iconId = smallOfferCardModel.iconResId

        // The URL is only used when no resource id is given.
        if (iconId != null) {
            binding.ivIcon.setImageResource(iconId)
        } else {
            imageUtils.loadImage(
                binding.root.context,
                smallOfferCardModel.iconUrl,
                binding.ivIcon
            )
        }
    }
}
