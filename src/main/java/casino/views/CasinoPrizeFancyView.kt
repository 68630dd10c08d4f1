/*
 * Binds one prize row by looking up its icon and two texts once. setPrize then fills the texts and
 * has Glide load the icon that CasinoUctHelper picks for the prize type.
 */
package casino.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import casino.helpers.CasinoUctHelper
import com.bumptech.glide.Glide
import gr.valdelor.sportsbook.R

class CasinoPrizeFancyView(val view: View) {

    private val prizeIcon: ImageView = view.findViewById(R.id.iv_prize_icon)
    private val prizeValueTextView: TextView = view.findViewById(R.id.tv_tournament_prize_value)
    private val prizeDescriptionTextView: TextView = view.findViewById(R.id.tv_tournament_prize_description)

    fun setPrize(prizeName: String, prizeValue: String, prizeType: Int) {
        // The value goes into the value field, and the name goes into the description field.
        prizeValueTextView.text = prizeValue
        prizeDescriptionTextView.text = prizeName
        Glide.with(view.context)
            .load(CasinoUctHelper.getPrizeImage(prizeType))
            .into(prizeIcon)
    }
}
