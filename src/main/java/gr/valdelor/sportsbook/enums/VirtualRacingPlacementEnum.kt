/*
 * Maps the finish-position keys for the first three places to their placement string resources.
 */
package gr.valdelor.sportsbook.enums

import gr.valdelor.sportsbook.R

enum class VirtualRacingPlacementEnum(
    val placement: String,
    val placementIdString: Int
) {
    FIRST_PLACEMENT("FinishPosition1", R.string.virtuals___results_placement_first),
    SECOND_PLACEMENT("FinishPosition2", R.string.virtuals___results_placement_second),
    THIRD_PLACEMENT("FinishPosition3", R.string.virtuals___results_placement_third);

    companion object {
        /**
         * Matching is exact and case-sensitive, so a key such as FinishPosition4 gives false.
         */
        fun isExistingPlacement(placement: String): Boolean = values()
            .any { vrpe -> vrpe.placement == placement }

        /**
         * Yields null for any key without a matching constant.
         */
        fun getValue(placement: String): Int? = values()
            .find { it.placement == placement }
            ?.placementIdString
    }
}
