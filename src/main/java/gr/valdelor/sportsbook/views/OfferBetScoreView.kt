/*
 * Score label that inflates its binding layout straight into this LinearLayout and exposes the
 * shown text as the score property. Padding and background are set in init, after the superclass
 * constructor, so they override any padding or background given in XML attributes.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SbMissionBetScoreBinding

class OfferBetScoreView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: SbMissionBetScoreBinding =
        SbMissionBetScoreBinding.inflate(
            LayoutInflater.from(context), this
        )

    /**
     * Each assignment writes through to the text view immediately; null leaves it empty.
     */
    var score: String? = null
        set(value) {
            field = value
            binding.betScore.text = value
        }

    init {
        setPadding(
            H.getPx(8),
            H.getPx(4),
            H.getPx(8),
            H.getPx(4)
        )
        background = H.getDrawable(R.drawable.calendar_popup_bg)
    }
}
