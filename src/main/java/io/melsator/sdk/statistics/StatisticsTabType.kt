package io.melsator.sdk.statistics

/** The tabs of the statistics overlay; which ones show depends on the sport and the event status. */
enum class StatisticsTabType {
    SUMMARY,
    BOX_SCORE,
    SCORES,
    PLAY_BY_PLAY,
    STANDINGS,
    LINE_UPS,
    TIMELINE,
}
