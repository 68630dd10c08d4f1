/*
 * Holds the layout values for each thumbnail variant: a ConstraintLayout ratio string, a title
 * line limit, and dimension resource ids for width, height, spacing and the title's bottom
 * spacing.
 */
package stories.utils

import androidx.annotation.DimenRes
import gr.valdelor.sportsbook.R

enum class ThumbnailAttributes(
    @DimenRes val dimensionRation: String,
    @DimenRes val titleMaxLines: Int,
    @DimenRes val width: Int,
    @DimenRes val height: Int,
    val spacing: Int,
    val titleBottomSpacing: Int
) {
    /**
     * The unnamed arguments are, in order, titleMaxLines, spacing and titleBottomSpacing. The
     * X_SMALL variants have an empty ratio and a limit of 7 lines, but the resize extensions only
     * act on the SMALL sets.
     */
    X_SMALL_ATTRIBUTES(dimensionRation = "", 7, width = R.dimen.story_thumbnail_width, height = R.dimen.story_thumbnail_height, R.dimen.generic_margin, R.dimen.generic_margin_large),
    SMALL_ATTRIBUTES(dimensionRation = "5:7", 3, width = R.dimen.story_thumbnail_width_small, height = R.dimen.story_thumbnail_height_small, R.dimen.generic_margin_large, R.dimen.generic_margin_12dp),
    X_SMALL_ENHANCED_ATTRIBUTES(dimensionRation = "", 7, width = R.dimen.story_thumbnail_enhanced_width, height = R.dimen.story_thumbnail_enhanced_height, R.dimen.generic_margin, R.dimen.generic_margin_large),
    SMALL_ENHANCED_ATTRIBUTES(dimensionRation = "5:7", 3, width = R.dimen.story_thumbnail_enhanced_width_small, height = R.dimen.story_thumbnail_enhanced_height_small, R.dimen.generic_margin_large, R.dimen.generic_margin_large)
}
