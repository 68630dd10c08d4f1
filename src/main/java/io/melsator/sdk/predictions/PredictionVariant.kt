package io.melsator.sdk.predictions

/**
 * One answer of a question as the predictions screen shows it. value is the number of points the
 * answer wins (predictions), percent the share of votes it got.
 */
data class PredictionVariant(
    val id: String,
    val text: String,
    val icon: String? = null,
    val isRight: Boolean = false,
    /** Whether the row may show if it is right or wrong (trivia, or a resolved question). */
    val displayIsRight: Boolean = false,
    val selected: Boolean = false,
    val submitted: Boolean = false,
    val value: Int = 0,
    val percent: Float = 0f,
    val hidden: Boolean = false,
    val hideAnimStarted: Boolean = false,
    /** Dimmed, as a trivia answer that is neither right nor picked. */
    val translucent: Boolean = false,
)
