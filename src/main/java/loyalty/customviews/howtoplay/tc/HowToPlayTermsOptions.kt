/*
 * Carries the title, HTML body text and style preset for a collapsible terms panel. The nested
 * enum groups the resource ids that HowToPlayTermsView applies to the toggle button, icons and
 * body text, and DEFAULT is used when no preset is given.
 */
package loyalty.customviews.howtoplay.tc

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

data class HowToPlayTermsOptions @JvmOverloads constructor(
    val title: String,
    val content: String = "",
    val styleAttributes: StyleAttributes = StyleAttributes.DEFAULT
) {
    /**
     * A titleIcon or contentTextColor of 0 is handled specially by HowToPlayTermsView: 0 adds
     * start padding in place of an icon, and 0 keeps the layout's text colour.
     */
    enum class StyleAttributes(
        @DrawableRes val buttonTextColor: Int,
        @DrawableRes val buttonBackground: Int,
        @ColorRes val titleIcon: Int,
        val toggleIcon: Int,
        val contentTextColor: Int
    ) {
        DEFAULT(
            buttonTextColor = R.color.white_snow,
            buttonBackground = R.color.slate,
            titleIcon = R.drawable.ic_terms_conditions,
            toggleIcon = R.drawable.ic_chevron_down,
            contentTextColor = R.color.slate
        ),
        LOYALTY(
            buttonTextColor = R.color.white_snow,
            buttonBackground = R.color.licorice,
            titleIcon = R.drawable.ic_terms_conditions,
            toggleIcon = R.drawable.ic_chevron_down,
            contentTextColor = R.color.smokey
        )
    }
}
