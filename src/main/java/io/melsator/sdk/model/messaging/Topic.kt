package io.melsator.sdk.model.messaging

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.melsator.common.data.tinode.O_PERMISSION
import java.util.Date

/**
 * A chat topic. type is stored by ordinal (Converters), so new constants go at the end.
 */
@Entity
data class Topic(
    @PrimaryKey
    val chatId: String,
    val name: String?,
    val seq: Int,
    val readSeq: Int,
    val recvSeq: Int,
    val createdAt: Date?,
    val updatedAt: Date?,
    val touchedAt: Date?,
    @Embedded
    val access: Access?,
    val type: TopicType,
    @Embedded
    val privateData: TopicPrivateData?,
) {
    var sybeMexStreamId: String? = null
    var sybeMexStreamName: String? = null

    /** The user owns the topic: the access given holds the owner permission. */
    val isOwner: Boolean get() = access?.given?.contains(O_PERMISSION) == true
}

data class Access(
    val want: String?,
    val given: String?,
)

data class TopicPrivateData(
    val mute: Boolean,
)

/**
 * Stored by ordinal: WP is 1 (the watch party queries filter on Topic.type = 1).
 */
enum class TopicType {
    CHAT,
    WP,
    MANAGED_GROUP,
}
