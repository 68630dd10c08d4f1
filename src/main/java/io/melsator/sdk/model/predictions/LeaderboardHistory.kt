package io.melsator.sdk.model.predictions

/**
 * The result of a pick; PickHistory's status maps here by ordinal.
 */
enum class HistoryStatus {
    UNSET,
    DNP,
    WON,
    LOST,
}

/**
 * One row of the pick history. canAnswer starts as openForVoting; updated marks a row changed
 * since it was loaded.
 */
data class LeaderboardHistory(
    val id: String,
    val title: String,
    val statusText: String? = null,
    val status: HistoryStatus,
    val openForVoting: Boolean,
    val type: QuestionType,
    val isF2p: Boolean = false,
    val canAnswer: Boolean = openForVoting,
    val updated: Boolean = false,
) {
    val questionId: String get() = id
}
