/*
 * Gives each price-change direction an arrow drawable, a color resource and an arrow visibility;
 * SAME has no drawable and keeps its arrow INVISIBLE.
 */
package gr.valdelor.sportsbook.enums

import android.view.View

import gr.valdelor.sportsbook.R

enum class PriceChangeEnum( val imageResource: Int?,
                           val color:Int,
                           val imageResourceVisibility:Int
) {
    UP(R.drawable.ic_arrow_upward_white_18dp , R.color.jungleGreen , View.VISIBLE),
    DOWN(R.drawable.ic_arrow_downward_white_18dp , R.color.torchRed , View.VISIBLE),
    SAME(null, R.color.ebonyClay,View.INVISIBLE)
}
