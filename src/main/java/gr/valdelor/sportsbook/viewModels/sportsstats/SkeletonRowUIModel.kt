/*
 * Skeleton row model: the curve is VISIBLE only when isLastItem is true, and null or false give
 * GONE.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import android.view.View

data class SkeletonRowUIModel(
    val isLastItem: Boolean? = false
) {
    val getLastViewCurveVisibility = if (isLastItem == true) View.VISIBLE else View.GONE
}
