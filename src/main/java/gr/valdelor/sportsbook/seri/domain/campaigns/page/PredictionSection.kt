/*
 * Turns a nullable prediction DTO into a non-null display model, replacing each missing field with
 * an empty string, false or zero. The integer status is resolved through PredictionState.fromInt,
 * and the matching enum entry supplies the Android string, color, drawable and icon resource ids
 * that the private top-level getters copy into the model. Unknown or missing status codes fall
 * back to NONE, which has the same slate styling as OPEN, LOCKED, VOID and LOADING.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.data.campaigns.page.PredictionSectionDto

/**
 * Resource id fields default to 0 rather than to the ids of the NONE entry, so only the DTO
 * constructor fills them.
 */
data class PredictionSection(
    val addToBetslipButton: Boolean = false,
    val answerText: String = "",
    val discardActionUrl: String = "",
    val discardButton: Boolean = false,
    val dismissActionUrl: String = "",
    val dismissButton: Boolean = false,
    val lockTime: Long = 0L,
    val questionId: Int = 0,
    val questionText: String = "",
    val selectionId: Long = 0L,
    val status: PredictionState = PredictionState.NONE,
    val background: Int = 0,
    val colorText: Int = 0,
    val statusText: Int = 0,
    val statusTextColor: Int = 0,
    val imageStatus: Int = 0,
    val eventName: String = ""
) {
    /**
     * A null status becomes 0 and then NONE, giving background bg_dark_snow_rounded and
     * imageStatus 0. colorText takes the entry's statusTextColor and statusTextColor takes its
     * statusColor, so for WIN colorText is missions_green and statusTextColor is zeus.
     */
    constructor(predictionSectionDto: PredictionSectionDto) : this(
        addToBetslipButton = predictionSectionDto.addToBetslipButton ?: false,
        answerText = predictionSectionDto.answerText.orEmpty(),
        discardActionUrl = predictionSectionDto.discardActionUrl.orEmpty(),
        discardButton = predictionSectionDto.discardButton ?: false,
        dismissActionUrl = predictionSectionDto.dismissActionUrl.orEmpty(),
        dismissButton = predictionSectionDto.dismissButton ?: false,
        lockTime = predictionSectionDto.lockTime ?: 0L,
        questionId = predictionSectionDto.questionId ?: 0,
        questionText = predictionSectionDto.questionText.orEmpty(),
        selectionId = predictionSectionDto.selectionId ?: 0L,
        status = PredictionState.fromInt(predictionSectionDto.status ?: 0),
        background = getBackgroundPrediction(PredictionState.fromInt(predictionSectionDto.status ?: 0)),
        colorText = getColorPrediction(PredictionState.fromInt(predictionSectionDto.status ?: 0)),
        statusText = getStatusPredictionText(PredictionState.fromInt(predictionSectionDto.status ?: 0)),
        statusTextColor = getStatusPredictionColor(PredictionState.fromInt(predictionSectionDto.status ?: 0)),
        imageStatus = getImageStatus(PredictionState.fromInt(predictionSectionDto.status ?: 0)),
        eventName = predictionSectionDto.eventName.orEmpty()
    )

    /**
     * value is the numeric status code; the other parameters are resource ids, and imageStatus 0
     * means no icon.
     */
    enum class PredictionState(val value: Int, val statusString: Int, val statusColor: Int, val statusTextColor: Int, val statusBackground: Int, val imageStatus: Int) {
        NONE(0, R.string.seri_prediction_void, R.color.slate, R.color.slate, R.drawable.bg_dark_snow_rounded, 0),
        OPEN(1, R.string.seri_prediction_void, R.color.slate, R.color.slate, R.drawable.bg_dark_snow_rounded, 0),
        LOCKED(2, R.string.seri_prediction_void, R.color.slate, R.color.slate, R.drawable.bg_dark_snow_rounded, 0),
        WIN(3, R.string.seri_prediction_won, R.color.zeus, R.color.missions_green, R.drawable.seri_past_prediction_won_bg, R.drawable.ic_seri_won),
        LOSE(4, R.string.seri_prediction_lost, R.color.mars, R.color.mars, R.drawable.seri_past_prediction_lost_bg, R.drawable.ic_seri_lost),
        VOID(5, R.string.seri_prediction_void, R.color.slate, R.color.slate, R.drawable.bg_dark_snow_rounded, 0),
        LOADING(6, R.string.seri_prediction_void, R.color.slate, R.color.slate, R.drawable.bg_dark_snow_rounded, 0);
        companion object {
            /**
             * The lookup map is built once per class load; the seven codes 0 to 6 are distinct, so
             * each code maps to exactly one entry.
             */
            private val map = values().associateBy(PredictionState::value)
            fun fromInt(type: Int): PredictionState {
                // Any code outside 0 to 6, such as -1 or 9, yields NONE.
                return map[type] ?: NONE
            }
        }
    }
}

/**
 * These file-private getters are called only from the DTO constructor and each returns one enum
 * property unchanged.
 */
private fun getStatusPredictionText(status: PredictionSection.PredictionState): Int {
    return status.statusString
}

private fun getStatusPredictionColor(status: PredictionSection.PredictionState): Int {
    return status.statusColor
}

/**
 * Returns statusTextColor, which the constructor stores in colorText.
 */
private fun getColorPrediction(status: PredictionSection.PredictionState): Int {
    return status.statusTextColor
}

private fun getBackgroundPrediction(status: PredictionSection.PredictionState): Int {
    return status.statusBackground
}

private fun getImageStatus(status: PredictionSection.PredictionState): Int {
    return status.imageStatus
}
