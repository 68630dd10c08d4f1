/*
 * A Parcelable comment model that also serves as a ReactorObject keyed by its comment id. Its
 * metadata and raw data are parcelled through JsonObjectParceler. The fields latestReplies,
 * myReactions, mentionees and user are internal vars, so SDK code can attach them after
 * construction. The reference type is mapped to a Reference, and the stored sync-state text is
 * mapped to a State.
 */
package com.elvivik.socialcloud.sdk.social.comment

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.gson.JsonObject
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * A comment on a post (or a reply to another comment), as the app sees it.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * Plain fields are exposed through getters, while the internal fields are also read directly
 * inside the SDK.
 */
data class AmityComment(
    internal val commentId: String,
    internal val referenceType: String,
    internal val referenceId: String,
    private val userId: String,
    internal val parentId: String?,
    private val rootId: String?,
    private val dataType: String,
    private val rawData: JsonObject?,
    private val metadata: JsonObject?,
    private val childrenNumber: Int,
    internal var latestReplies: List<AmityComment> = emptyList(),
    private val flagCount: Int,
    internal var myReactions: List<String> = emptyList(),
    private val reactionCount: Int,
    private val reactions: AmityReactionMap,
    private val isDeleted: Boolean,
    private val editedAt: DateTime?,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?,
    private val syncState: String,
    internal var mentionees: List<AmityMentionee> = emptyList(),
    internal var user: AmityUser? = null,
    private val path: String? = null,
) : Parcelable, ReactorObject {

    // This is null when the comment has no update time.
    override fun updatedAt(): DateTime? = updatedAt

    // The comment id is the identity used to match this object across updates.
    override fun uniqueId(): String = commentId


    fun getCommentId(): String = commentId
    fun getUserId(): String = userId
    fun getParentId(): String? = parentId
    fun getRootId(): String? = rootId
    fun getDataType(): String = dataType
    fun getData(): JsonObject? = rawData
    fun getMetadata(): JsonObject? = metadata
    fun getChildrenNumber(): Int = childrenNumber
    fun getLatestReplies(): List<AmityComment> = latestReplies
    fun getFlagCount(): Int = flagCount
    fun getMyReactions(): List<String> = myReactions
    fun getReactionCount(): Int = reactionCount
    fun getReactionMap(): AmityReactionMap = reactions
    fun isDeleted(): Boolean = isDeleted
    // This is true only when editedAt is later than createdAt. A missing editedAt gives false, and
    // an edit time equal to the creation time also gives false. With Joda, a null createdAt
    // compares against the current moment.
    fun isEdited(): Boolean = editedAt?.isAfter(createdAt) ?: false
    fun getEditedAt(): DateTime? = editedAt
    fun getCreatedAt(): DateTime? = createdAt
    fun getUpdatedAt(): DateTime? = updatedAt
    // The raw state text is mapped on every call; see State.enumOf for unknown values.
    fun getState(): State = State.enumOf(syncState)
    fun getMentionees(): List<AmityMentionee> = mentionees
    // This stays null until the creator's user has been attached.
    fun getCreator(): AmityUser? = user
    fun getPath(): String? = path

    /** What the comment is on, from its reference type and id. */
    val reference: Reference
        get() = Reference.from(referenceType, referenceId)

    // Only the reference type "post" is recognised. Reference type "post" with id "P7" becomes
    // POST("P7"), and any other type becomes UNKNOWN, which discards the id.
    sealed class Reference {

        internal companion object {
            internal fun from(referenceType: String, referenceId: String): Reference {
                return when (referenceType) {
                    "post" -> POST(postId = referenceId)
                    else -> UNKNOWN
                }
            }
        }

        class POST(val postId: String) : Reference()

        object UNKNOWN : Reference()
    }

    enum class State(val stateName: String) {
        CREATED("created"),
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        companion object {
            fun enumOf(value: String?): State {
                // A null or unrecognised state name reads as SYNCED. For example, "pending" gives
                // SYNCED, and "failed" gives FAILED.
                return values().firstOrNull { it.stateName == value } ?: SYNCED
            }
        }
    }
}
