/*
 * Holds the texts, image URLs, divider flag and style preset for a how-to-play header, and works
 * out at construction whether the date and subtitle rows should show. An empty string means the
 * value is absent, so an empty date or subtitle becomes GONE.
 */
package loyalty.customviews.howtoplay.header

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

data class HowToPlayHeaderOptions @JvmOverloads constructor(
    val title: String,
    val subTitle: String = "",
    val date: String = "",
    val logoUrl: String = "",
    val backgroundImageUrl: String = "",
    val divider: Boolean = true,
    val styleAttributes: StyleAttributes = StyleAttributes.DEFAULT
) {
    /**
     * Set once in init and kept outside the primary constructor, so equals ignores them, but
     * copy() recomputes them.
     */
    val dateVisibility: Int
    val subtitleVisibility: Int

    init {
        dateVisibility = if (date.isEmpty()) GONE else VISIBLE
        subtitleVisibility = if (subTitle.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Each preset bundles resource ids for the title, subtitle, date and divider colors plus the
     * drawable laid over the background image.
     */
    enum class StyleAttributes(
        @ColorRes val dateTextColor: Int,
        @DrawableRes val titleTextColor: Int,
        @ColorRes val subTitleTextColor: Int,
        val backgroundImageOverlay: Int,
        val dividerColor: Int
    ) {
        DEFAULT(
            dateTextColor = R.color.east_bay,
            titleTextColor = R.color.dark_steel,
            subTitleTextColor = R.color.east_bay,
            backgroundImageOverlay = R.drawable.gradient_bottom_g100_to_top_fade,
            dividerColor = R.color.smokey
        ),
        LOYALTY(
            dateTextColor = R.color.afrodite,
            titleTextColor = R.color.white_snow,
            subTitleTextColor = R.color.dark_snow,
            backgroundImageOverlay = R.drawable.gradient_bottom_steel_to_top_fade,
            dividerColor = R.color.dark_snow
        )
    }
}
