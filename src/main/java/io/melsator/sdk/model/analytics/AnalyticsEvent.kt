package io.melsator.sdk.model.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An analytics event kept until it is sent. type is stored by constant name (Converters).
 */
@Entity
data class AnalyticsEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val type: AnalyticsEventType,
)

/**
 * One constant per event family that AnalyticsRepo triggers.
 */
enum class AnalyticsEventType {
    AUTHENTICATION,
    LAUNCH_BUTTON,
    CONVERSATION,
    PERMISSION,
    SESSION_HEARTBEAT,
    INTERACTION,
    NOTIFICATION,
    CALL,
    WAVE,
    POLL,
    INVITATION,
}
