package gr.valdelor.sportsbook.helpers

import android.view.Gravity
import android.widget.ImageView
import com.fullstory.FS
import common.helpers.extensions.show

object TableMarketUIHelper {
    /**
     * Each stats column gets half the weight of a full selection column.
     */
    const val TEXT_COLUMN_WEIGHT = 0.5f

    /**
     * Sets up a flag image view with the appropriate resource based on the image ID.
     *
     * @param flagImageView The ImageView to display the flag
     * @param imageId The ID to derive the flag from
     * @param imageType The type of ID being provided
     * @param hideFlagVisibility Visibility state when no flag is available
     */
    fun setupFlag(flagImageView: ImageView, imageId: String?, imageType: Int, hideFlagVisibility: Int) {
        // A null or blank id hides the flag with the visibility the caller chooses, such as GONE
        // or INVISIBLE.
        if (imageId != null && !imageId.isBlank()) {
            val icon = JalriDexHelper.getIconIdForTeamId(
                flagImageView.context,
                imageId,
                imageType
            )
            FS.Resources_setImageResource(flagImageView, icon);
            flagImageView.show()
        } else {
            flagImageView.visibility = hideFlagVisibility
        }
    }

    /**
     * Returns the column weight sum for layout configuration.
     *
     * @param isOverUnderMarket Whether this is an Over/Under market
     * @param statsSize Number of stats columns
     * @param selectionSize Number of selection columns
     * @param hasStatsMarket Whether the market has stats columns
     * @return The calculated weight sum as a float
     */
    fun getColumnsWeightSum(
        isOverUnderMarket: Boolean,
        statsSize: Int,
        selectionSize: Int,
        hasStatsMarket: Boolean = false
    ): Float {
        // For example, Over/Under with 2 selections gives 3.0, and statsSize is ignored. Otherwise
        // 3 selections and 2 stats give 3 + 2 × 0.5 = 4.0. 0 selections with stats and 4 stats
        // columns give 1 + 2.0 = 3.0.
        return if (isOverUnderMarket) {
            // One extra column next to the selection columns
            (selectionSize + 1).toFloat()
        } else {
            // Stats columns count with TEXT_COLUMN_WEIGHT each
            // With stats but no selections, the selections still take one column
            val effectiveSelectionSize =
                if (selectionSize == 0 && hasStatsMarket) 1 else selectionSize
            // hasStatsMarket only matters when selectionSize is 0.
            effectiveSelectionSize + (statsSize * TEXT_COLUMN_WEIGHT)
        }
    }

    /**
     * Gets the gravity for selection text views based on market type.
     *
     * @param isStatsMarket Whether this is a stats market
     * @return The appropriate gravity constant
     */
    fun getSelectionGravity(isStatsMarket: Boolean): Int {
        return if (isStatsMarket) {
            Gravity.END // End
        } else {
            Gravity.START // Start
        }
    }

    /**
     * Gets the weight for selection views based on market type.
     *
     * @param isOverUnderMarket Whether this is an Over/Under market
     * @return The weight value (1.25f for Over/Under, 1f for others)
     */
    fun getSelectionWeight(isOverUnderMarket: Boolean): Float {
        return if (isOverUnderMarket) {
            1.25f
        } else {
            1f
        }
    }
}
