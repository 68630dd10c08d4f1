/*
 * Stores one video stream as a Room row in the stream table keyed by streamId, with watcher,
 * broadcaster and recording data kept as Gson JSON values. The thumbnail file and user entity sit
 * in Room-ignored private fields that callers attach through setters. The public thumbnailImage
 * and user properties map them to SDK types anew on every read, and streamStatus parses the stored
 * status string each time. equals compares thirteen stored fields, while hashCode uses twelve of
 * them and leaves out isDeleted.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.amity.types.ObjectId

@Entity(tableName = "stream")
open class EkoStreamEntity : EkoObject() {

    /**
     * Given a new ObjectId hex string in init, so each instance has a unique key from
     * construction.
     */
    @PrimaryKey
    var streamId: String


    /**
     * Unlike the nullable fields, this flag and isDeleted default to false.
     */
    var isReconnecting: Boolean = false
    var title: String? = null
    var description: String? = null
    var metadata: JsonObject? = null
    var watcherData: JsonObject? = null
    var broadcasterData: JsonObject? = null
    var recordings: JsonArray? = null
    var thumbnailFileId: String? = null
    @Ignore
    private var thumbnailFile: EkoFileEntity? = null
    var userId: String? = null
    @Ignore
    private var userEntity: UserEntity? = null
    var status: String? = null
    var resolution: String? = null
    var isDeleted: Boolean = false

    override fun getId() = streamId

    fun setThumbnailFile(thumbnailFile: EkoFileEntity?) {
        this.thumbnailFile = thumbnailFile
    }

    fun setUser(user: UserEntity?) {
        userEntity = user
    }

    /**
     * Builds a new mapper on each access and, when it yields properties, wraps them in a new
     * AmityImage; otherwise the result is null.
     */
    val thumbnailImage: AmityImage?
        get() = AmityFilePropertiesMapper().map(thumbnailFile)?.let { AmityImage(it) }

    /**
     * Null when no user entity has been attached; otherwise a fresh EkoUserMapper converts it on
     * each read.
     */
    val user: AmityUser?
        get() = userEntity?.let { EkoUserMapper().map(it) }

    /**
     * Converted from the stored status string on every read through AmityStream.Status.enumOf,
     * which receives null when status is unset.
     */
    val streamStatus: AmityStream.Status
        get() = AmityStream.Status.enumOf(status)

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        return other is EkoStreamEntity
                && streamId == other.streamId
                && title == other.title
                && isReconnecting == other.isReconnecting
                && description == other.description
                && thumbnailFileId == other.thumbnailFileId
                && userId == other.userId
                && metadata == other.metadata
                && watcherData == other.watcherData
                && broadcasterData == other.broadcasterData
                && recordings == other.recordings
                && status == other.status
                && isDeleted == other.isDeleted
                && resolution == other.resolution
    }

    /**
     * Leaving out isDeleted is consistent with equals, since equal streams share all twelve hashed
     * values and so hash alike; streams that differ only in isDeleted get the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
                streamId,
                isReconnecting,
                title,
                description,
                metadata,
                thumbnailFileId,
                userId,
                watcherData,
                broadcasterData,
                recordings,
                status,
                resolution
        )
    }

    /**
     * Lists every stored column, isDeleted included, before delegating to the superclass; with a
     * null helper, nothing is added.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.run {
            add("streamId", streamId)
            add("isReconnecting", isReconnecting)
            add("title", title)
            add("description", description)
            add("metadata", metadata)
            add("watcherData", watcherData)
            add("broadcasterData", broadcasterData)
            add("recordings", recordings)
            add("thumbnailFileId", thumbnailFileId)
            add("userId", userId)
            add("status", status)
            add("resolution", resolution)
            add("isDeleted", isDeleted)
        }
        return super.internalToString(toStringHelper)
    }

    /**
     * Only streamId needs init, because every other property has its own initializer.
     */
    init {
        streamId = ObjectId.get().toHexString()
    }
}
