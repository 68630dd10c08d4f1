/*
 * Room type converters that store dates as epoch milliseconds, string collections and participant
 * statuses as JSON text, and enums by name or ordinal. Each JSON reader turns unparsable text into
 * null rather than throwing, and it stays silent when the text is empty. The enum readers differ.
 * Chat status and analytics type throw on unknown names, notification type falls back to Unset,
 * and topic type falls back to CHAT.
 */
package io.melsator.common.data.database

import androidx.room.TypeConverter
import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.getJson
import io.melsator.sdk.model.analytics.AnalyticsEventType
import io.melsator.sdk.model.calls.SybeMexParticipantStatus
import io.melsator.sdk.model.messaging.ChatMessageStatus
import io.melsator.sdk.model.messaging.TopicType
import io.melsator.sdk.model.notifications.NotificationType
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal class Converters {

    /**
     * Null stays null both ways, so a nullable Date column round-trips as SQL NULL.
     */
    @TypeConverter
    fun timestampToDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToString(date: Date?): Long? = date?.time

    /**
     * For example, "[\"a\",\"b\"]" gives [a, b]. Text that is not valid JSON is logged and gives
     * null. "" also gives null, but without logging.
     */
    @TypeConverter
    fun stringToStringList(value: String?): List<String>? {
        val json = getJson()
        return value?.let { string ->
            runCatching { json.decodeFromString<List<String>?>(string) }
                .onFailure {
                    // empty input is not worth a warning
                    if (string.isNotEmpty()) {
                        SLRLog.w("JsonUtil", "json parsing exception:  $string")
                        it.printStackTrace()
                    }
                }
                .getOrNull()
        }
    }

    @TypeConverter
    fun stringListToString(list: List<String>?): String? {
        val json = getJson()
        // A null list is encoded as the JSON text null. Its reader decodes that back to null, so
        // this path never writes SQL NULL.
        return json.encodeToString(list)
    }

    @TypeConverter
    fun stringToParticipantStatuses(value: String?): List<SybeMexParticipantStatus>? {
        val json = getJson()
        return value?.let { string ->
            runCatching { json.decodeFromString<List<SybeMexParticipantStatus>?>(string) }
                .onFailure {
                    if (string.isNotEmpty()) {
                        SLRLog.w("JsonUtil", "json parsing exception:  $string")
                        it.printStackTrace()
                    }
                }
                .getOrNull()
        }
    }

    @TypeConverter
    fun stringToStringMap(value: String?): Map<String, String>? {
        val json = getJson()
        return value?.let { string ->
            runCatching { json.decodeFromString<Map<String, String>?>(string) }
                .onFailure {
                    if (string.isNotEmpty()) {
                        SLRLog.w("JsonUtil", "json parsing exception:  $string")
                        it.printStackTrace()
                    }
                }
                .getOrNull()
        }
    }

    /**
     * valueOf throws IllegalArgumentException on a stored name that no constant matches, for
     * example after a rename, and that aborts the read.
     */
    @TypeConverter
    fun stringToChatStatus(value: String?): ChatMessageStatus? = value?.let { ChatMessageStatus.valueOf(it) }

    @TypeConverter
    fun chatStatusToString(eventType: ChatMessageStatus?) = eventType?.name

    @TypeConverter
    fun stringMapToString(list: Map<String, String>?): String? {
        val json = getJson()
        return json.encodeToString(list)
    }

    @TypeConverter
    fun participantStatusesToString(items: List<SybeMexParticipantStatus>?): String? {
        val json = getJson()
        return json.encodeToString(items)
    }

    /**
     * Like the chat status reader, this throws when no constant matches the name. It does not fall
     * back to a default.
     */
    @TypeConverter
    fun stringToAnalyticsEventType(value: String) = enumValueOf<AnalyticsEventType>(value)

    @TypeConverter
    fun analyticsEventTypeToString(value: AnalyticsEventType) = value.name

    /**
     * Topic types are stored by position, so reordering or inserting constants changes the meaning
     * of rows already saved.
     */
    @TypeConverter
    fun topicTypeToInt(value: TopicType) = value.ordinal

    @TypeConverter
    fun intToTopicType(value: Int) =
        TopicType.values().firstOrNull { it.ordinal == value } ?: TopicType.CHAT

    @TypeConverter
    fun stringToNotificationType(value: String) =
        runCatching { enumValueOf<NotificationType>(value) }.getOrDefault(NotificationType.Unset)

    @TypeConverter
    fun notificationTypeToString(value: NotificationType) = value.name
}
