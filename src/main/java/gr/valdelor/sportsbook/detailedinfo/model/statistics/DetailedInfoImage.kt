/*
 * Describes an image to show: a URL, a number, an optional color, and placeholder color and
 * drawable resources.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

data class DetailedInfoImage(
    val url: String = "",
    val number: String = "",
    val color: Int? = null,
    @ColorRes val placeHolderColorResource: Int = R.color.silver_mist,
    @DrawableRes val placeHolder: Int = -1
)
