/*
 * Groups dimension resources for five reward sizes. Each entry names a height, an icon size and
 * margin, horizontal and vertical padding, and text sizes for classification, amount and type. get
 * turns an XML ordinal into an entry.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import androidx.annotation.DimenRes
import gr.valdelor.sportsbook.R

enum class RewardSize(
    @DimenRes val height: Int,
    @DimenRes val iconSize: Int,
    @DimenRes val iconMargin: Int,
    @DimenRes val paddingHorizontal: Int,
    @DimenRes val paddingVertical: Int,
    @DimenRes val textSizeClassification: Int,
    val textSizeAmount: Int,
    val textSizeType: Int
) {
    /**
     * Ordinals follow declaration order, from EXTRA_SMALL at 0 to EXTRA_LARGE at 4, so reordering
     * entries changes which size an XML value selects. This is the only entry that uses the small
     * icon margin; all others use the medium one.
     */
    EXTRA_SMALL(
        height = R.dimen.reward_height_xs,
        iconSize = R.dimen.reward_icon_xs,
        iconMargin = R.dimen.reward_icon_margin_sm,
        paddingHorizontal = R.dimen.reward_padding_horizontal_xs,
        paddingVertical = R.dimen.reward_padding_vertical_xs,
        textSizeClassification = R.dimen.reward_text_size_classification_xs,
        textSizeAmount = R.dimen.reward_text_size_amount_xs,
        textSizeType = R.dimen.reward_text_size_type_xs
    ),

    /**
     * The fallback that get returns for any ordinal outside 0 to 4.
     */
    SMALL(
        height = R.dimen.reward_height_sm,
        iconSize = R.dimen.reward_icon_sm,
        iconMargin = R.dimen.reward_icon_margin_md,
        paddingHorizontal = R.dimen.reward_padding_horizontal_sm,
        paddingVertical = R.dimen.reward_padding_vertical_sm,
        textSizeClassification = R.dimen.reward_text_size_classification_sm,
        textSizeAmount = R.dimen.reward_text_size_amount_sm,
        textSizeType = R.dimen.reward_text_size_type_sm
    ),

    /**
     * Shares its icon margin with SMALL, LARGE and EXTRA_LARGE; its other dimensions are its own
     * medium resources.
     */
    MEDIUM(
        height = R.dimen.reward_height_md,
        iconSize = R.dimen.reward_icon_md,
        iconMargin = R.dimen.reward_icon_margin_md,
        paddingHorizontal = R.dimen.reward_padding_horizontal_md,
        paddingVertical = R.dimen.reward_padding_vertical_md,
        textSizeClassification = R.dimen.reward_text_size_classification_md,
        textSizeAmount = R.dimen.reward_text_size_amount_md,
        textSizeType = R.dimen.reward_text_size_type_md
    ),

    LARGE(
        height = R.dimen.reward_height_lg,
        iconSize = R.dimen.reward_icon_lg,
        iconMargin = R.dimen.reward_icon_margin_md,
        paddingHorizontal = R.dimen.reward_padding_horizontal_lg,
        paddingVertical = R.dimen.reward_padding_vertical_lg,
        textSizeClassification = R.dimen.reward_text_size_classification_lg,
        textSizeAmount = R.dimen.reward_text_size_amount_lg,
        textSizeType = R.dimen.reward_text_size_type_lg
    ),

    EXTRA_LARGE(
        height = R.dimen.reward_height_xl,
        iconSize = R.dimen.reward_icon_xl,
        iconMargin = R.dimen.reward_icon_margin_md,
        paddingHorizontal = R.dimen.reward_padding_horizontal_xl,
        paddingVertical = R.dimen.reward_padding_vertical_xl,
        textSizeClassification = R.dimen.reward_text_size_classification_xl,
        textSizeAmount = R.dimen.reward_text_size_amount_xl,
        textSizeType = R.dimen.reward_text_size_type_xl
    );

    companion object {
        /**
         * Uses getOrNull, so get(4) gives EXTRA_LARGE, while get(5) or get(-1) gives SMALL instead
         * of throwing.
         */
        fun get(ordinal: Int): RewardSize {
            return entries.getOrNull(ordinal) ?: SMALL
        }
    }
}
