/*
 * Holds the optional header, carousel and terms options and the background style that
 * HowToPlayView.setup applies; a null option hides that section.
 */
package loyalty.customviews.howtoplay

import androidx.annotation.ColorRes
import gr.valdelor.sportsbook.R
import loyalty.customviews.howtoplay.header.HowToPlayHeaderOptions
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselOptions
import loyalty.customviews.howtoplay.tc.HowToPlayTermsOptions

data class HowToPlayConfiguration(
    val headerOptions: HowToPlayHeaderOptions? = null,
    val instructionsCarouselOptions: HowToPlayInstructionsCarouselOptions? = null,
    val termsOptions: HowToPlayTermsOptions? = null,
    val styleAttributes: StyleAttributes = StyleAttributes.DEFAULT
) {
    /**
     * Each entry carries a colour resource ID for the container background; DEFAULT is used when
     * none is given.
     */
    enum class StyleAttributes(
        @ColorRes val background: Int
    ) {
        DEFAULT(R.color.g100),
        LOYALTY(R.color.loyalty_background)
    }
}
