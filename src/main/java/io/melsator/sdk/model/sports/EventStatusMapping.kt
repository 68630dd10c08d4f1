package io.melsator.sdk.model.sports

/**
 * Unset and unrecognized statuses count as not started.
 */
internal fun com.melsator.sports.common.EventStatus.toDomain(): EventStatus = when (this) {
    com.melsator.sports.common.EventStatus.EVENT_STATUS_LIVE -> EventStatus.Live
    com.melsator.sports.common.EventStatus.EVENT_STATUS_ENDED -> EventStatus.Ended
    else -> EventStatus.Pregame
}
