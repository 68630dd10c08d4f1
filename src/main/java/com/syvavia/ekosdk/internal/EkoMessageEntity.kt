/*
 * Defines the Room row for the "message" table, keyed by messageId and tied to a channel by
 * channelId, with counters, reactions, mentionees, sync state and a JSON payload. Fields marked
 * @Ignore (user, file, myReactions) are not stored and are attached in memory; file feeds into
 * rawData when present. Equality, hashing and string output defer to EkoObject first and then
 * cover the stored fields only.
 */
package com.syvavia.ekosdk.internal

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * The composite indexes serve queries that filter by channelId and then order by createdAt or
 * select by channelSegment. syncState is indexed on its own.
 */
@Entity(
    tableName = "message",
    indices = [
        Index("channelId"),
        Index("syncState"),
        Index(value = ["channelId", "createdAt"]),
        Index(value = ["channelId", "channelSegment"])],
)
open class EkoMessageEntity : EkoObject(), TaggedEkoObject {
    @PrimaryKey
    var messageId: String = ObjectId.get().toHexString()

    var channelId: String = ""
    var userId: String = ""
    var parentId: String? = null
    var fileId: String? = null
    /**
     * The setter keeps the larger value, so a segment only grows. With 5 stored, setting 3 leaves
     * 5 and setting 8 stores 8. Because the field starts at 0, negative values never take effect.
     */
    var channelSegment = 0
        set(value) {
            field = Math.max(field, value)
        }

    var childrenNumber = 0
    var editedAt: DateTime? = null
    var isDeleted = false
    var readByCount = 0
    var flagCount = 0
    override var tags = AmityTags()
    var reactions = AmityReactionMap()
    var reactionCount = 0
    /**
     * New messages default to the SYNCED state name and the CUSTOM type key. Both are kept as
     * strings, with setState and dataType converting.
     */
    var syncState: String = AmityMessage.State.SYNCED.stateName
    var type: String = AmityMessage.DataType.CUSTOM.apiKey
    var data: JsonObject? = null

    var metadata: JsonObject? = null
    var mentionees:List<EkoMentioneesDto> = listOf()

    override fun getId(): String = messageId

    /**
     * Not a column, so on a row read back from the table it stays null until a caller sets it.
     */
    @Ignore
    var user: UserEntity? = null

    @Ignore
    var file: EkoFileEntity? = null

    val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.enumOf(type)

    /**
     * Writes messageId, and the serialized file when one is attached, into data itself and returns
     * that same object. Each read therefore changes data, which equals and hashCode use. With null
     * data nothing is written and null is returned.
     */
    val rawData: JsonObject?
        get() {
            data?.run {
                addProperty("messageId", messageId)
                file?.let {
                    add("file", EkoGson.get().toJsonTree(it))
                }
            }
            return data
        }

    fun setState(state: AmityMessage.State) {
        syncState = state.stateName
    }

    override fun equals(obj: Any?): Boolean {
        // Only stored fields are compared, so user, file and myReactions do not affect equality.
        if (super.equals(obj)) {
            val o = obj as EkoMessageEntity
            return Objects.equal(messageId, o.messageId) &&
                    Objects.equal(channelId, o.channelId) &&
                    Objects.equal(userId, o.userId) &&
                    Objects.equal(parentId, o.parentId) &&
                    Objects.equal(fileId, o.fileId) &&
                    Objects.equal(channelSegment, o.channelSegment) &&
                    Objects.equal(childrenNumber, o.childrenNumber) &&
                    Objects.equal(editedAt, o.editedAt) &&
                    Objects.equal(isDeleted, o.isDeleted) &&
                    Objects.equal(readByCount, o.readByCount) &&
                    Objects.equal(flagCount, o.flagCount) &&
                    Objects.equal(tags, o.tags) &&
                    Objects.equal(reactions, o.reactions) &&
                    Objects.equal(reactionCount, o.reactionCount) &&
                    Objects.equal(type, o.type) &&
                    Objects.equal(data, o.data) &&
                    Objects.equal(syncState, o.syncState) &&
                    Objects.equal(metadata, o.metadata) &&
                    Objects.equal(mentionees, o.mentionees)
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            super.hashCode(), messageId, channelId, userId, parentId,
            fileId, channelSegment, childrenNumber, editedAt, isDeleted, readByCount, flagCount,
            tags, reactions, reactionCount, syncState, type, data, metadata, mentionees
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("messageId", messageId)
            .add("channelId", channelId)
            .add("userId", userId)
            .add("parentId", parentId)
            .add("fileId", fileId)
            .add("channelSegment", channelSegment)
            .add("childrenNumber", childrenNumber)
            .add("editedAt", editedAt)
            .add("isDeleted", isDeleted)
            .add("readByCount", readByCount)
            .add("flagCount", flagCount)
            .add("tags", tags)
            .add("reactions", reactions)
            .add("reactionCount", reactionCount)
            .add("syncState", syncState)
            .add("type", type)
            .add("data", data)
            .add("metadata", metadata)
            .add("mentionees", mentionees)
        return super.internalToString(toStringHelper)
    }

    /**
     * Kept out of the table like user and file, and defaults to an empty list.
     */
    @Ignore
    var myReactions: List<String> = listOf()
}
