package loyalty.customviews.howtoplay.instructions

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R
import loyalty.domain.model.HowToPlayInstructionIf

/**
 * Auto-scroll related params:
 * autoScrollTimeOffsetMs - Time offset in ms between two auto-scrolls
 * stopAutoScrollAfterUserInteraction - Stop auto-scrolling after the user has interacted (onTouch or onScroll) with the parent View
 * stopAutoScrollOnLastPage - Stop auto-scrolling after the user has reached the last page in the collection
 * infiniteScrolling - Scroll to the beginning after the user has reached the last page
 */
data class HowToPlayInstructionsCarouselOptions @JvmOverloads constructor(
    val title: String,
    val instructions: List<HowToPlayInstructionIf>,
    val autoScroll : Boolean = false,
    val autoScrollTimeOffsetMs : Long = 6000,
    val stopAutoScrollAfterUserInteraction : Boolean = true,
    val stopAutoScrollOnLastPage : Boolean = true,
    val infiniteScrolling : Boolean = false,
    val animateTransitions: Boolean = false,
    // Pass TRUE if the RecyclerViews inside the child items have vertical scrolling enabled
    val verticalNestedScrollingEnabled : Boolean = true,
    val styleAttributes : StyleAttributes = StyleAttributes.DEFAULT)
{
    /**
     * Each constant bundles Android resource ids, not resolved values, so they must be resolved
     * against resources before use. pageIndicatorSize and pageIndicatorHorizontalSpace also hold
     * R.dimen ids, not pixel sizes.
     */
    enum class StyleAttributes(
            @ColorRes val titleTextColor: Int,
            @DrawableRes val instructionTitleTextColor: Int,
            @DrawableRes val instructionBodyTextColor: Int,
            @DimenRes val pageIndicatorActive: Int,
            @DimenRes val pageIndicatorDefault: Int,
            val pageIndicatorSize: Int,
            val pageIndicatorHorizontalSpace: Int) {

        DEFAULT (
                titleTextColor = R.color.black_pearl,
                instructionTitleTextColor = R.color.black_pearl,
                instructionBodyTextColor = R.color.slate,
                pageIndicatorActive = R.drawable.circle_moon,
                pageIndicatorDefault = R.drawable.circle_smokey,
                pageIndicatorSize = R.dimen.generic_margin_large,
                pageIndicatorHorizontalSpace = R.dimen.generic_margin_small
        ),
        /**
         * Uses its own indicator size and spacing dimens; it is never the default, so callers must
         * pass it explicitly.
         */
        LOYALTY(
                titleTextColor = R.color.white_snow,
                instructionTitleTextColor = R.color.white_snow,
                instructionBodyTextColor = R.color.smokey,
                pageIndicatorActive = R.drawable.circle_white_snow,
                pageIndicatorDefault = R.drawable.circle_slate,
                pageIndicatorSize = R.dimen.how_to_play_indicator_size_8dp,
                pageIndicatorHorizontalSpace = R.dimen.how_to_play_indicators_horizontal_spacing
        )
    }
}
