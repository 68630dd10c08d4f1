/*
 * Models one social feed post as a Parcelable data class. It holds the post's identity, its target
 * (a user or a community), a type-tagged payload, counters, reactions, and related users, comments
 * and child posts. Several internal var fields, and the user, community, image, file and thumbnail
 * slots inside Target and Data, are left at defaults by the constructor and can be assigned after
 * it runs. The action methods (react, comment, report, delete, getReactions, subscription) create
 * helpers or use cases keyed by postId. DataType maps API type strings to sealed kinds, and Data
 * carries the matching payload variant.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.post.AmityPostEvents
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.reaction.AmityPostReactionQuery
import com.elvivik.socialcloud.sdk.core.reaction.AmityReactor
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentCreateTargeter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.AmityVideoResolution
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.usecase.file.GetAvailableVideoQualitiesUseCase
import com.syvavia.ekosdk.internal.usecase.file.GetVideoUrlUseCase
import com.syvavia.ekosdk.internal.usecase.post.PollGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.stream.ObserveStreamUseCase
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * TypeParceler tells Parcelize to write and read every nullable JsonObject property here, such as
 * metadata, through JsonObjectParceler.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * Being a data class, the generated equals, hashCode and copy cover every constructor property,
 * including the mutable vars. Two posts with the same id therefore compare unequal if their
 * populated users, comments or children lists differ.
 */
data class AmityPost(
    private val postId: String,
    internal val target: Target,
    private val parentPostId: String?,
    internal val postedUserId: String,
    internal val sharedUserId: String?,
    internal val type: DataType,
    internal val data: Data,
    private val metadata: JsonObject?,
    private val sharedCount: Int,
    internal var isFlaggedByMe: Boolean = false,
    internal var myReactions: List<String> = emptyList(),
    private val reactions: AmityReactionMap,
    private val reactionCount: Int,
    private val commentCount: Int,
    private val flagCount: Int,
    internal var latestComments: List<AmityComment> = emptyList(),
    internal val childrenPostIds: List<String>,
    internal var children: List<AmityPost> = emptyList(),
    internal var postedUser: AmityUser? = null,
    internal var sharedUser: AmityUser? = null,
    private val isDeleted: Boolean,
    private val feedType: AmityFeedType,
    internal var mentionees: List<AmityMentionee> = emptyList(),
    private val editedAt: DateTime?,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?,
    internal val path : String,
) : Parcelable, ReactorObject {

    fun getPostId(): String = postId
    fun getTarget(): Target = target
    fun getParentPostId(): String? = parentPostId
    fun getType(): DataType = type
    fun getData(): Data = data
    fun getSharedCount(): Int = sharedCount
    fun getReactionMap() = reactions
    fun getReactionCount(): Int = reactionCount
    fun getCommentCount(): Int = commentCount
    fun getFlagCount(): Int = flagCount
    fun getMyReactions(): List<String> = myReactions
    fun getLatestComments(): List<AmityComment> = latestComments
    fun getChildren(): List<AmityPost> = children
    fun getPostedUser(): AmityUser? = postedUser
    // True only when editedAt is non-null and strictly later than createdAt. For example, created
    // 10:00 and edited 10:05 gives true, while equal timestamps give false. A null editedAt
    // short-circuits to false. Under Joda's isAfter, a null createdAt means the comparison is
    // against the current instant.
    fun isEdited() = editedAt?.isAfter(createdAt) ?: false
    fun getEditedAt(): DateTime? = editedAt
    fun getCreatedAt(): DateTime? = createdAt
    fun getUpdatedAt(): DateTime? = updatedAt
    fun isFlaggedByMe(): Boolean = isFlaggedByMe
    fun isDeleted(): Boolean = isDeleted
    fun getPostedUserId(): String = postedUserId
    fun getFeedType(): AmityFeedType = feedType
    fun getMetadata(): JsonObject? = metadata
    fun getMentionees(): List<AmityMentionee> = mentionees

    // Supplies the post's updatedAt through the ReactorObject contract.
    override fun updatedAt(): DateTime? = updatedAt

    // The post id serves as the ReactorObject unique identifier.
    override fun uniqueId(): String = postId

    /**
     * Perform reaction related operations on this post object
     */
    fun react(): AmityReactor {
        // The reactor is scoped by the POST reference type plus this post's id, so reactions go to
        // this post only.
        return AmityReactor(ReactionReferenceType.POST, postId)
    }

    fun comment(): AmityCommentCreateTargeter.Builder {
        // Returns a comment builder already targeted at this post's id. The caller still has to
        // finish and build it.
        return AmityCommentCreateTargeter().post(this.postId)
    }

    // The flagger is keyed only by postId.
    fun report(): AmityPostFlagger {
        return AmityPostFlagger(postId)
    }

    // Defaults to a soft delete by delegating with hardDelete set to false.
    fun delete(): Completable = delete(false)

    // Passes the id and hard-delete flag to a fresh PostDeleteUseCase. Its result goes through
    // toV2 to yield the io.reactivex Completable returned here.
    fun delete(hardDelete: Boolean): Completable {
        return PostDeleteUseCase()
            .execute(postId, hardDelete)
            .toV2()
    }

    // Only creates a query builder for this post's reactions.
    fun getReactions(): AmityPostReactionQuery.Builder {
        return AmityPostReactionQuery.Builder(postId)
    }

    fun subscription(events: AmityPostEvents): AmityTopicSubscription {
        // The topic wraps this whole post instance together with the requested event set.
        return AmityTopicSubscription(AmityTopic.POST(this, events))
    }

    // Where the post was published. For USER and COMMUNITY, the id is fixed at construction, while
    // the resolved user, community and posting member start as null and may be assigned later.
    sealed class Target : Parcelable {
        @Parcelize
        class USER internal constructor(
            internal val targetUserId: String,
            internal var targetUser: AmityUser? = null
        ) : Target() {
            fun getUserId() = targetUserId
            fun getUser(): AmityUser? = targetUser
        }

        @Parcelize
        class COMMUNITY internal constructor(
            internal val targetCommunityId: String,
            internal var targetCommunity: AmityCommunity? = null,
            internal var postedCommunityMember: AmityCommunityMember? = null
        ) : Target() {
            fun getCommunityId() = targetCommunityId
            fun getCommunity() = targetCommunity
            fun getPostedMember() = postedCommunityMember
        }

        @Parcelize
        object UNKNOWN : Target()
    }

    // apiKey is the string this enum is matched against in enumOf.
    enum class TargetType(val apiKey: String) {
        USER("user"), COMMUNITY("community");

        companion object {
            /**
             * Linear scan with exact, case-sensitive matching. For example, "community" gives
             * COMMUNITY, while "Community", "group" or null all fall back to USER.
             */
            fun enumOf(value: String?): TargetType {
                TargetType.values().forEach {
                    if (it.apiKey == value) {
                        return it
                    }
                }
                // If the value is null/unknown, default value is USER.
                return USER
            }
        }
    }

    // Each kind exposes apiKey, its type string, and fileIdKey. IMAGE, FILE and LIVE_STREAM use
    // "fileId", VIDEO uses "thumbnailFileId", and TEXT, POLL and CUSTOM use "".
    sealed class DataType : Parcelable {

        abstract val apiKey: String
        abstract val fileIdKey : String

        @Parcelize
        object TEXT : DataType() {
            override val apiKey: String = "text"
            override val fileIdKey: String = ""
        }

        @Parcelize
        object IMAGE : DataType() {
            override val apiKey: String = "image"
            override val fileIdKey: String = "fileId"
        }

        @Parcelize
        object VIDEO : DataType() {
            override val apiKey: String = "video"
            override val fileIdKey: String = "thumbnailFileId"
        }

        @Parcelize
        object POLL : DataType() {
            override val apiKey: String = "poll"
            override val fileIdKey: String = ""
        }

        @Parcelize
        object FILE : DataType() {
            override val apiKey: String = "file"
            override val fileIdKey: String = "fileId"
        }

        @Parcelize
        object LIVE_STREAM : DataType() {
            override val apiKey: String = "liveStream"
            override val fileIdKey: String = "fileId"
        }

        /**
         * Unlike the other kinds, CUSTOM is a class with no equals override. Two CUSTOM("x")
         * instances are therefore equal only if they are the same object.
         */
        @Parcelize
        class CUSTOM(val customTypeName: String) : DataType() {
            override val apiKey: String
                get() = customTypeName
            override val fileIdKey: String
                get() = ""
        }

        companion object {
            /**
             * Matches the string exactly against the six built-in keys. For example, "liveStream"
             * gives LIVE_STREAM, while "livestream" gives CUSTOM("livestream"). Null becomes
             * CUSTOM with an empty name, and every call on a non-built-in value creates a new
             * CUSTOM instance.
             */
            fun sealedOf(dataType: String?): DataType {
                return when (dataType) {
                    TEXT.apiKey -> TEXT
                    IMAGE.apiKey -> IMAGE
                    VIDEO.apiKey -> VIDEO
                    POLL.apiKey -> POLL
                    FILE.apiKey -> FILE
                    LIVE_STREAM.apiKey -> LIVE_STREAM
                    else -> CUSTOM(dataType ?: "")
                }
            }
            /**
             * Only image, video and file count as attachments. "liveStream" returns false even
             * though LIVE_STREAM defines a fileIdKey.
             */
            fun isAttachmentType(apiKey: String?) : Boolean{
                return apiKey == IMAGE.apiKey || apiKey == VIDEO.apiKey || apiKey == FILE.apiKey
            }
        }
    }

    // Payload variants, one per DataType kind. Every variant except TEXT defines equality on
    // postId plus rawData, so ids and objects assigned later (fileId, image, file, thumbnail,
    // streamId, pollId) do not affect equals or hashCode.
    sealed class Data : Parcelable {

        @Parcelize
        class TEXT internal constructor(
            internal val postId: String,
            internal val text: String
        ) : Data() {
            fun getPostId() = postId
            fun getText() = text
            /**
             * The edit option is keyed by the post id, not by the current text.
             */
            fun edit(): AmityTextPostEditOption {
                return AmityTextPostEditOption(getPostId())
            }

            /**
             * Equality uses postId and text, so two TEXT payloads for the same post with different
             * text are unequal.
             */
            override fun equals(other: Any?): Boolean {
                return if (other != null && other is TEXT) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.text, text)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, text)
            }
        }

        @Parcelize
        @TypeParceler<JsonObject?, JsonObjectParceler>()
        class IMAGE internal constructor(
            internal val postId: String,
            internal val fileId: String,
            internal val rawData: JsonObject?,
            internal var image: AmityImage? = null
        ) : Data() {
            fun getPostId() = postId
            fun getImage() = image

            // fileId and the attached image are ignored. Two IMAGE payloads with the same postId
            // and equal rawData compare equal, even if only one has its image set.
            override fun equals(other: Any?): Boolean {
                return if (other != null && other is IMAGE) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }

        @Parcelize
        @TypeParceler<JsonObject?, JsonObjectParceler>()
        class FILE internal constructor(
            internal val postId: String,
            internal val fileId: String,
            internal val rawData: JsonObject?,
            internal var file: AmityFile? = null
        ) : Data() {
            fun getPostId() = postId
            fun getFile() = file

            // As with IMAGE, the attached file and fileId play no part in equality.
            override fun equals(other: Any?): Boolean {
                return if (other != null && other is FILE) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }
        @Parcelize
        @TypeParceler<JsonObject?, JsonObjectParceler>()
        class VIDEO internal constructor(
            internal val postId: String,
            internal val thumbnailFileId: String,
            internal val rawData: JsonObject?,
            internal var thumbnail: AmityImage? = null
        ) : Data() {
            fun getPostId() = postId
            fun getThumbnailImage() = thumbnail

            // With quality left null, the use case chooses. rawData is passed as is, even when it
            // is null.
            fun getVideo(quality: AmityVideo.Quality? = null): Single<AmityVideo> {
                return GetVideoUrlUseCase().execute(rawData, quality)
            }

            @Deprecated("Use getAvailableResolutions() instead")
            fun getAvailableQualities() = GetAvailableVideoQualitiesUseCase().execute(rawData)

            // Runs getVideo with no quality and maps the resulting video to its resolution list.
            // Each call builds a new use case chain rather than reusing an earlier result.
            fun getAvailableResolutions(): Single<List<AmityVideoResolution>> {
                return getVideo()
                    .map { video ->
                        video.getResolutions()
                    }
            }

            // thumbnailFileId and thumbnail are excluded, matching the other attachment variants.
            override fun equals(other: Any?): Boolean {
                return if (other != null && other is VIDEO) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }
        @Parcelize
        @TypeParceler<JsonObject?, JsonObjectParceler>()
        class LIVE_STREAM(
            internal val postId: String,
            internal val streamId: String,
            internal val rawData: JsonObject?,
        ) : Data() {
            fun getPostId() = postId

            // Looks the stream up by streamId, not rawData. Each call creates a new
            // ObserveStreamUseCase and Flowable.
            fun getStream(): Flowable<AmityStream>{
                return ObserveStreamUseCase().execute(streamId)
            }

            override fun equals(other: Any?): Boolean {
                return if (other != null && other is LIVE_STREAM) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }

        @Parcelize
        @TypeParceler<JsonObject?, JsonObjectParceler>()
        class POLL(
            internal val postId: String,
            internal val pollId: String,
            internal val rawData: JsonObject?
        ) : Data() {

            fun getPostId() = postId
            fun getPollId() = pollId

            // getPoll runs the same PollGetUseCase call as observePoll, so the two return
            // equivalent streams.
            @Deprecated("Please use observePoll() instead")
            fun getPoll(): Flowable<AmityPoll> = PollGetUseCase().execute(pollId).toV2()
            fun observePoll(): Flowable<AmityPoll> = PollGetUseCase().execute(pollId).toV2()

            override fun equals(other: Any?): Boolean {
                return if (other != null && other is POLL) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }

        @Parcelize
        @TypeParceler<JsonObject?, JsonObjectParceler>()
        class CUSTOM(
            internal val postId: String,
            internal val type: DataType.CUSTOM,
            internal val rawData: JsonObject?
        ) : Data() {
            fun getPostId() = postId
            // Returns the custom type's name, the same string as the CUSTOM DataType's apiKey.
            fun getDataType() = type.customTypeName
            fun getRawData() = rawData
            // Returns null when rawData is null. Otherwise EkoGson's Gson instance maps the JSON
            // object onto clazz, so fields missing from rawData keep clazz's defaults and any
            // mismatch surfaces as a Gson exception.
            fun <T> getSerializedData(clazz: Class<T>): T? = rawData?.let { EkoGson.get().fromJson(rawData, clazz) }

            // The type field is ignored. Only postId and rawData decide equality, so payloads with
            // different custom names but equal JSON compare equal.
            override fun equals(other: Any?): Boolean {
                return if (other != null && other is CUSTOM) {
                    Objects.equal(other.postId, postId) && Objects.equal(other.rawData, rawData)
                } else false
            }

            override fun hashCode(): Int {
                return Objects.hashCode(postId, rawData)
            }
        }
    }
}
