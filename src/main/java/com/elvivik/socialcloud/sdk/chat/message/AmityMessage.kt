/*
 * Holds one chat message as an immutable, parcelable value and turns its raw server fields into
 * typed views. The payload travels as a JsonObject plus a DataType, and the Data property decodes
 * it into one of the sealed Data subclasses on every read. The sync state string and the nullable
 * edit time are decoded the same way on each read. The action methods build a use case, flagger,
 * reactor or query builder keyed only by messageId, so they rely on no other state of the
 * instance. Equality and hashing are hand-written over every constructor property.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.os.Parcel
import android.os.Parcelable

import co.amity.rxupload.FileProperties

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.reaction.AmityMessageReactionQuery
import com.elvivik.socialcloud.sdk.core.reaction.AmityReactor
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.FilePropertiesParceler
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.usecase.message.IsMessageFlaggedByMeUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageDeleteUseCase
import com.syvavia.ekosdk.message.AmityMessageContract
import com.syvavia.ekosdk.message.flag.AmityMessageFlagger
import com.google.common.base.Objects
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import io.reactivex.Completable

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * JsonObject is not Parcelable, so rawData and metadata are written and read through
 * JsonObjectParceler.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * messageId defaults to a fresh ObjectId hex string, so two instances built without an id never
 * share one. parentId, rawData, createdAt, updatedAt, metadata and mentionees have no default and
 * must always be passed.
 */
data class AmityMessage(

        override val messageId: String = ObjectId.get().toHexString(),

        override val channelId: String = "",

        override val userId: String = "",

        override val parentId: String?,

        override val channelSegment: Int = 0,

        override val childrenNumber: Int = 0,

        private val rawEditedAt: DateTime? = null,

        override val isDeleted: Boolean = false,

        override val readByCount: Int = 0,

        override val flagCount: Int = 0,

        override val tags: AmityTags = AmityTags(),

        override val myReactions: List<String> = listOf(),

        private val reactions: AmityReactionMap = AmityReactionMap(),

        override val reactionCount: Int = 0,

        override val user: AmityUser? = null,

        private val type: DataType = DataType.CUSTOM,

        private val rawData: JsonObject?,

        private val syncState: String = State.SYNCED.stateName,

        override val createdAt: DateTime,

        override val updatedAt: DateTime,

        override val metadata: JsonObject?,

        override val mentionees: List<AmityMentionee>

) : AmityMessageContract, Parcelable {

    // When rawEditedAt is null this returns the current time, so repeated reads can differ. Use
    // isEdited to tell whether the message was really edited.
    override val editedAt: DateTime
        get() = rawEditedAt ?: DateTime.now()

    override val dataType: AmityMessage.DataType
        get() = type

    // Decoded again on every access and never cached. A null rawData is replaced by an empty
    // JsonObject before decoding.
    override val data: AmityMessage.Data
        get() = Data.from(dataType, rawData ?: JsonObject())

    // Unknown state strings fall back to SYNCED, the same value the syncState default holds.
    override val state: AmityMessage.State
        get() = State.enumOf(syncState)

    // Only a strict isAfter counts as edited. A null rawEditedAt, or one equal to createdAt, gives
    // false.
    override val isEdited: Boolean
        get() = rawEditedAt?.isAfter(createdAt) ?: false

    // apiKey is the lowercase string that identifies the type in payloads.
    enum class DataType(val apiKey: String) {
        TEXT("text"),
        IMAGE("image"),
        FILE("file"),
        AUDIO("audio"),
        CUSTOM("custom");

        companion object {

            /**
             * Matching is exact and case-sensitive, so "text" gives TEXT but "TEXT" or an unknown
             * key gives CUSTOM.
             */
            fun enumOf(value: String): DataType {
                return DataType.values().firstOrNull { it.apiKey == value } ?: DataType.CUSTOM
            }
        }
    }

    sealed class Data : Parcelable {

        companion object {

            /**
             * messageId and caption fall back to "" when their keys are absent. TEXT is built by
             * Gson from the whole object. IMAGE and FILE take the caption and the FileProperties
             * mapped from the same object. AUDIO takes no caption. CUSTOM, the else branch, keeps
             * the object as is.
             */
            internal fun from(dataType: DataType, data: JsonObject): AmityMessage.Data {
                val messageId = data.get("messageId")?.asString ?: ""
                val caption = data.get("caption")?.asString ?: ""
                return when (dataType) {
                    DataType.TEXT -> EkoGson.get().fromJson(data, TEXT::class.java)
                    DataType.IMAGE -> AmityMessage.Data.IMAGE(messageId, caption, AmityFilePropertiesMapper().map(data))
                    DataType.FILE -> AmityMessage.Data.FILE(messageId, caption, AmityFilePropertiesMapper().map(data))
                    DataType.AUDIO -> AmityMessage.Data.AUDIO(messageId, AmityFilePropertiesMapper().map(data))
                    else -> AmityMessage.Data.CUSTOM(data)
                }
            }
        }

        /**
         * Gson maps the "text" key onto rawText through its SerializedName.
         */
        @Parcelize
        class TEXT internal constructor(
                val messageId: String,
                @SerializedName("text")
                private val rawText: String? = ""
        ) : AmityMessage.Data() {

            /**
             * A null rawText reads as an empty string here.
             */
            val text: String
                get() = rawText ?: ""

            fun edit() = AmityTextMessageEditOption(messageId)

            /**
             * Compares rawText, not text, so a null rawText and "" are unequal even though both
             * read as "".
             */
            override fun equals(other: Any?): Boolean {
                if (other == null || other !is TEXT) return false
                return Objects.equal(other.messageId, messageId)
                        && Objects.equal(other.rawText, rawText)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, rawText)
            }
        }

        /**
         * FileProperties is parcelled through FilePropertiesParceler, as in FILE and AUDIO.
         */
        @Parcelize
        @TypeParceler<FileProperties?, FilePropertiesParceler>()
        class IMAGE internal constructor(
                val messageId: String,
                val caption: String?,
                private val fileProperties: FileProperties? = null
        ) : AmityMessage.Data() {

            // Null when the payload produced no file properties; otherwise a new AmityImage is
            // built on each read.
            val image: AmityImage?
                get() = fileProperties?.let { AmityImage(fileProperties) }

            // Two images are equal only when messageId, caption and fileProperties all match.
            override fun equals(other: Any?): Boolean {
                if (other == null || other !is IMAGE) return false
                return Objects.equal(other.messageId, messageId)
                        && Objects.equal(other.caption, caption)
                        && Objects.equal(other.fileProperties, fileProperties)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, caption, fileProperties)
            }
        }

        @Parcelize
        @TypeParceler<FileProperties?, FilePropertiesParceler>()
        class FILE internal constructor(
                val messageId: String,
                val caption: String?,
                private val fileProperties: FileProperties? = null
        ) : AmityMessage.Data() {

            // Null without file properties; otherwise a new AmityFile is built on each read.
            val file: AmityFile?
                get() = fileProperties?.let { AmityFile(fileProperties) }

            override fun equals(other: Any?): Boolean {
                if (other == null || other !is FILE) return false
                return Objects.equal(other.messageId, messageId)
                        && Objects.equal(other.caption, caption)
                        && Objects.equal(other.fileProperties, fileProperties)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, caption, fileProperties)
            }
        }

        @Parcelize
        @TypeParceler<FileProperties?, FilePropertiesParceler>()
        /**
         * Unlike IMAGE and FILE, this carries no caption, so equality and hashing use only
         * messageId and fileProperties.
         */
        class AUDIO internal constructor(
                val messageId: String,
                private val fileProperties: FileProperties? = null
        ) : AmityMessage.Data() {

            // Null without file properties; otherwise a new AmityAudio is built on each read.
            val audio: AmityAudio?
                get() = fileProperties?.let { AmityAudio(fileProperties) }

            override fun equals(other: Any?): Boolean {
                if (other == null || other !is AUDIO) return false
                return Objects.equal(other.messageId, messageId)
                        && Objects.equal(other.fileProperties, fileProperties)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(messageId, fileProperties)
            }
        }

        @Parcelize
        @TypeParceler<JsonObject, JsonObjectParceler>()
        /**
         * Keeps the whole payload; every accessor reads from it directly.
         */
        class CUSTOM internal constructor(
                private val data: JsonObject
        ) : AmityMessage.Data() {

            // Read from the payload on every access, not from a stored field.
            val messageId: String
                get() = data.get("messageId").asString

            // Returns the held object itself, so changes made through it show up in this instance.
            val rawData: JsonObject
                get() = data

            // Deserializes the full payload into clazz with the shared Gson instance, so clazz
            // must match the payload's field names.
            fun <T> getSerializedData(clazz: Class<T>): T? {
                return EkoGson.get().fromJson(data, clazz)
            }

            // Like TEXT.edit, the edit option is keyed only by messageId.
            fun edit() = AmityCustomTextMessageEditOption(messageId)

            // Equality depends entirely on the JsonObject's own structural equality.
            override fun equals(other: Any?): Boolean {
                if (other == null || other !is CUSTOM) return false
                return Objects.equal(other.data, data)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(data)
            }
        }
    }

    enum class State(val stateName: String) {
        CREATED("created"),
        UPLOADING("uploading"),
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        companion object {

            /**
             * Exact match on stateName. Anything else, including "", gives SYNCED.
             */
            fun enumOf(value: String): AmityMessage.State {

                return values().firstOrNull { it.stateName == value } ?: SYNCED
            }
        }
    }

    // A new MessageDeleteUseCase is built on each call and given only messageId.
    fun delete(): Completable = MessageDeleteUseCase().execute(messageId)

    // Asks the use case on each call instead of reading a stored field.
    override fun isFlaggedByMe(): Boolean = IsMessageFlaggedByMeUseCase().execute(messageId)

    fun report(): AmityMessageFlagger = AmityMessageFlagger(messageId)

    // Targets this message through ReactionReferenceType.MESSAGE and messageId.
    fun react(): AmityReactor = AmityReactor(ReactionReferenceType.MESSAGE, messageId)

    // Returns a builder scoped to this message, which the caller configures further.
    fun getReactions(): AmityMessageReactionQuery.Builder = AmityMessageReactionQuery.Builder(messageId)

    // Returns the held map itself, not a copy.
    override fun getReactionMap(): AmityReactionMap = reactions

    // Compares every constructor property, private ones included, but none of the derived ones. It
    // uses rawEditedAt, so the now() fallback in editedAt never affects equality.
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is AmityMessage -> return false
            else -> return messageId == other.messageId
                    && channelId == other.channelId
                    && userId == other.userId
                    && parentId == other.parentId
                    && channelSegment == other.channelSegment
                    && childrenNumber == other.childrenNumber
                    && rawEditedAt == other.rawEditedAt
                    && isDeleted == other.isDeleted
                    && readByCount == other.readByCount
                    && flagCount == other.flagCount
                    && tags == other.tags
                    && myReactions == other.myReactions
                    && reactions == other.reactions
                    && reactionCount == other.reactionCount
                    && user == other.user
                    && type == other.type
                    && rawData == other.rawData
                    && syncState == other.syncState
                    && createdAt == other.createdAt
                    && updatedAt == other.updatedAt
                    && metadata == other.metadata
                    && mentionees == other.mentionees
        }
    }

    // Combines the same properties as equals, in the same order, with multiplier 31, so equal
    // messages hash equally. Null values add 0 and isDeleted adds 1 or 0. Int overflow simply
    // wraps around.
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = result * 31 + channelId.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + (parentId?.hashCode() ?: 0)
        result = result * 31 + channelSegment
        result = result * 31 + childrenNumber
        result = result * 31 + (rawEditedAt?.hashCode() ?: 0)
        result = result * 31 + (if (isDeleted) 1 else 0)
        result = result * 31 + readByCount
        result = result * 31 + flagCount
        result = result * 31 + tags.hashCode()
        result = result * 31 + myReactions.hashCode()
        result = result * 31 + reactions.hashCode()
        result = result * 31 + reactionCount
        result = result * 31 + (user?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        result = result * 31 + (rawData?.hashCode() ?: 0)
        result = result * 31 + syncState.hashCode()
        result = result * 31 + createdAt.hashCode()
        result = result * 31 + updatedAt.hashCode()
        result = result * 31 + (metadata?.hashCode() ?: 0)
        result = result * 31 + mentionees.hashCode()
        return result
    }

    // Prints raw fields. The editedAt label shows rawEditedAt, so it may print null, and data
    // shows the raw JSON rather than the decoded Data.
    override fun toString(): String {
        return "AmityMessage(messageId=$messageId, channelId=$channelId, userId=$userId, parentId=$parentId, channelSegment=$channelSegment, childrenNumber=$childrenNumber, editedAt=$rawEditedAt, isDeleted=$isDeleted, readByCount=$readByCount, flagCount=$flagCount, tags=$tags, myReactions=$myReactions, reactions=$reactions, reactionCount=$reactionCount, user=$user, type=$type, data=$rawData, syncState=$syncState, createdAt=$createdAt, updatedAt=$updatedAt, metadata=$metadata, mentionees=$mentionees)"
    }

}
