/*
 * Holds one casino mission's display data and turns its progress and dates into UI strings and
 * flags. Status checks compare progress.optinStatus with the companion codes. The stake text shows
 * a staked/goal pair only once the mission has started and the user is opted in; otherwise it
 * shows just the goal. The date text chooses "starts", "ends" or "ended" from the current time
 * against startingDate and endingDate, while opt-in availability uses the separate opt-in window.
 * progress is the only var field; every other value is fixed when the model is built.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.models.rewards.Reward
import common.models.rewards.RewardClassification
import common.models.rewards.RewardType

import gr.valdelor.sportsbook.R

data class CasinoMissionModel(
    val missionId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val missionImage: String = "",
    val howToPlayHtml: String = "",
    val tncHtml: String = "",
    val rewards: Reward = Reward(type = RewardType.UNKNOWN, classification = RewardClassification.NONE),
    var progress: CasinoMissionProgressBarModel = CasinoMissionProgressBarModel(),
    val startingDate: Long = 0,
    val endingDate: Long = 0,
    val optInStartingDate: Long = 0,
    val optInEndingDate: Long = 0,
) {
    /**
     * Both conditions must hold for the comparison text: hasStarted comes from the caller and
     * opt-in comes from the status. In every other case the goal alone is shown, e.g. endingValue
     * 50 gives the "stake to get" line with 50 formatted as currency.
     */
    fun getStakeText(hasStarted: Boolean): String {
        val stakeGoal = progress.endingValue.toDouble()
        return if (hasStarted && isOptedIn()) {
            getComparedAmount()
        } else {
            H.getString(
                R.string.in_game_widget_casino_missions_stake_to_get,
                ConfigurableCurrencyFormatter.getFormattedAmount(stakeGoal, true)
            )
        }
    }

    fun getPrizeStakeTextInfo(): String {
        // The remaining stake is the goal minus the progress so far, e.g. goal 100 and completed
        // 30 gives 70. Nothing clamps it, so progress past the goal gives a negative amount.
        val stakedMore = progress.endingValue - progress.progressCompleted
        val stakedMoreFormattedText =
            ConfigurableCurrencyFormatter.getFormattedAmount(stakedMore.toDouble(), true)

        return H.getString(
            R.string.in_game_widget_casino_missions_stake_more,
            stakedMoreFormattedText
        )
    }

    /**
     * Any status other than 0 counts as opted in, including COMPLETED and FAILED.
     */
    fun isOptedIn() = progress.optinStatus != NOT_OPTED_IN

    fun hasReachedGoal() = progress.optinStatus == COMPLETED

    fun shouldShowRewardStakeInfo() = progress.optinStatus == IN_PROGRESS

    fun getOpenClosesText(
        currentTimeInMillis: Long,
        dateFormatHelper: DateFormatHelper
    ): String {
        // The branches are tested in order: before startingDate gives "starts", from startingDate
        // up to but not including endingDate gives "ends", and anything later gives "ended". With
        // both dates left at 0, any positive time reads as ended.
        return when {
            currentTimeInMillis < startingDate -> {
                val startDateFormatted = dateFormatHelper.getShortDateNoYear(startingDate, false)
                H.getString(R.string.seri_challenges_starts_in) + " $startDateFormatted"
            }
            currentTimeInMillis < endingDate -> {
                val endDateFormatted = dateFormatHelper.getShortDateNoYear(endingDate, false)
                H.getString(R.string.seri_challenges_ends_in) + " $endDateFormatted"
            }
            else -> {
                H.getString(R.string.in_game_widget_date_ended)
            }
        }
    }

    fun getOptInButtonAvailable(currentTimeInMillis: Long): Boolean {
        // The window is half-open, including optInStartingDate and excluding optInEndingDate. With
        // both dates at their default of 0 it is never available.
        return currentTimeInMillis < optInEndingDate && currentTimeInMillis >= optInStartingDate
    }

    private fun getComparedAmount(): String {
        val stakeGoal = progress.endingValue.toDouble()
        val staked = progress.progressCompleted

        val stakedFormattedText =
            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(staked, true)
        val stakeGoalFormattedText =
            ConfigurableCurrencyFormatter.getFormattedAmount(stakeGoal, true)
        return H.getString(
            R.string.in_game_widget_casino_missions_staked,
            "$stakedFormattedText/$stakeGoalFormattedText"
        )
    }

    /**
     * These are the status codes stored in progress.optinStatus. FAILED is not used by any check
     * in this class.
     */
    companion object {
        const val NOT_OPTED_IN = 0
        const val IN_PROGRESS = 1
        const val COMPLETED = 2
        const val FAILED = 3
    }
}
