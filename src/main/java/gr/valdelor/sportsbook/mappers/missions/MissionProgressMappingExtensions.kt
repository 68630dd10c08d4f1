/*
 * Builds progress bar models and a "current/target" label for missions, using either
 * MissionProgressDto or the nested ProgressDto of SbMissionProgressDto. For bet-count missions
 * (format 1) the bar gets one step for each unit of the target; any other format, or a null DTO,
 * gets a single step. Missing progress and target values become 0f.
 */
package gr.valdelor.sportsbook.mappers.missions

import common.helpers.ConfigurableCurrencyFormatter

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.missions.MissionProgressDto
import gr.valdelor.sportsbook.models.missions.dto.progress.ProgressDto
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress

const val BET_STAKE_STEP_NUMBER = 1
const val MISSION_TYPE_BETCOUNT = 1

fun MissionProgressDto?.mapOfferProgress() : OfferProgress {
    return OfferProgress(
        currentValue = this?.missionProgress ?: 0f,
        targetValue = this?.missionTarget ?: 0f,
        steps = getProgressSteps(),
        drawableId = R.drawable.bg_progress_gradient_yellow
    )
}

fun MissionProgressDto?.getProgressStakeText(): String {
    // Progress 3f and target 5f with format 1 give the current value followed by "/5", with
    // neither part showing a currency symbol, and a null progress leaves only the target part.
    return getProgressCurrentValue(this?.missionProgress) + getProgressTargetValue(this?.missionTarget, this?.missionFormat)
}

private fun MissionProgressDto?.getProgressSteps(): Int {

    val missionFormat = this?.missionFormat

    return if(this != null && missionFormat == MISSION_TYPE_BETCOUNT) {
        // toInt truncates, so a target of 4.7f gives 4 steps.
        this.missionTarget.toInt()
    } else {
        BET_STAKE_STEP_NUMBER
    }

}

fun SbMissionProgressDto?.mapOfferProgress() : OfferProgress {

    val progress = this?.progress?.missionProgress ?: 0f
    val target = this?.progress?.missionTarget ?: 0f
    val progressSteps = this?.progress.getProgressSteps()
    // This is called on a receiver that may be null, and the drawable comes from whatever status
    // determineUserStatus() returns.
    val progressDrawable = this.determineUserStatus().progressDrawable

    return OfferProgress(
        currentValue = progress,
        targetValue = target,
        steps = progressSteps,
        drawableId = progressDrawable
    )
}

private fun ProgressDto?.getProgressSteps(): Int {

    val missionFormat = this?.missionFormat

    return if(this != null && missionFormat == MISSION_TYPE_BETCOUNT) {
        // Here the target is nullable, and a null target on a bet-count mission gives 0 steps.
        this.missionTarget?.toInt() ?: 0
    } else {
        BET_STAKE_STEP_NUMBER
    }
}

fun getProgressCurrentValue(progress: Float?): String {
    return if(progress != null) {
        ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(progress, removeTrailingZeroDecimals = true)
    } else {
        ""
    }
}

fun getProgressTargetValue(target: Float?, type: Int?): String {
    if(target == null) return ""
    // Bet-count targets are plain counts and have no currency symbol, while every other format is
    // treated as an amount and formatted with its currency symbol.
    return if(type == MISSION_TYPE_BETCOUNT) {
        "/" + ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(target, removeTrailingZeroDecimals = true)
    } else {
        "/" + ConfigurableCurrencyFormatter.getFormattedAmount(target, removeTrailingZeroDecimals = true)
    }
}
