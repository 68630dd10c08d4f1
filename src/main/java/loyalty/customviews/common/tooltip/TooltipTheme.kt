/*
 * Each theme carries an arrow drawable id and a background colour id from the app's generated R
 * resources.
 */
package loyalty.customviews.common.tooltip

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * The annotations let lint flag an id of the wrong resource kind.
 */
enum class TooltipTheme(
    @DrawableRes val arrowIcon: Int,
    @ColorRes val background: Int
) {
    CLOUD_BURST(
        R.drawable.ic_tooltip_arrow_cloud_burst,
        R.color.cloud_burst
    ),
    MOON(
        R.drawable.ic_tooltip_arrow_moon,
        R.color.moon
    )
}
