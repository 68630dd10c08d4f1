/*
 * Status label that inflates its binding into this LinearLayout and exposes background, text and
 * text color as properties. Each property is applied to the views as soon as it is assigned,
 * independently of the others, so they can be set in any order. Only the padding is fixed at
 * construction.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import common.helpers.H
import gr.valdelor.sportsbook.databinding.SbMissionBetStatusLabelBinding

class OfferBetStatusLabelView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: SbMissionBetStatusLabelBinding =
        SbMissionBetStatusLabelBinding.inflate(
            LayoutInflater.from(context), this
        )

    /**
     * Takes a drawable resource id. Assigning null stores null but keeps the current background
     * instead of clearing it.
     */
    @DrawableRes
    var backgroundResId: Int? = null
        set(value) {
            field = value
            if (value != null) {
                background = H.getDrawable(value)
            }
        }

    var text: String? = null
        set(value) {
            field = value
            binding.labelText.text = value
        }

    /**
     * Takes a color resource id, resolved through H.getColor. As with backgroundResId, null leaves
     * the current text color in place.
     */
    @ColorRes
    var textColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                binding.labelText.setTextColor(H.getColor(value))
            }
        }

    init {
        setPadding(
            H.getPx(8),
            H.getPx(2),
            H.getPx(8),
            H.getPx(2)
        )
    }
}
