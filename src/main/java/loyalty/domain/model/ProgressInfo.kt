/*
 * Measures a user's position between two milestone thresholds: whether their points fall in
 * [milestonePoints, nextMilestonePoints), how many points remain, and progress as a fraction.
 */
package loyalty.domain.model

data class ProgressInfo(
    val milestonePoints: Int,
    val nextMilestonePoints: Int,
    val userPoints: Int,
) {
    private val progressDiff: Int = userPoints - milestonePoints
    val isUserInMilestoneBounds: Boolean = milestonePoints <= userPoints && userPoints < nextMilestonePoints
    val hasProgress: Boolean = progressDiff > 0
    val pointsUntilNextMilestone: Int = if (isUserInMilestoneBounds) nextMilestonePoints - userPoints else 0
    /**
     * With thresholds 100 and 200 and 150 points, progress is 50 / 100 = 0.5. At or below 100
     * points it is 0.
     */
    val progressPercent: Float = if (nextMilestonePoints == 0 || !hasProgress) {
        0F
    } else {
        progressDiff.toFloat() / (nextMilestonePoints - milestonePoints)
    }
}
