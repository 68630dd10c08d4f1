package com.elvivik.socialcloud.sdk.core.reaction

import android.os.Parcelable
import com.syvavia.ekosdk.ReactorObject
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

/**
 * updatedAt() returns createdAt, so the two are always equal for a reaction.
 */
@Parcelize
data class AmityReaction(
    override val reactionId: String,
    private val referenceType: String,
    private val referenceId: String,
    override val reactionName: String,
    override val userId: String,
    override val userDisplayName: String,
    override val createdAt: DateTime
) : ReactorObject, AmityReactionContract, Parcelable {

    /**
    * Reference of this reaction.
    *
    * @return [Reference] of this reaction
    */
    override val reference: Reference
        get() = Reference.from(referenceType, referenceId)

    /**
    * Gets the updated at date of the reaction
    *
    * @return [DateTime] of the reaction
    */
    override fun updatedAt(): DateTime = createdAt

    /**
    * The method returns unique reactionId
    *
    * @return [String] of the reactionId
    */
    override fun uniqueId(): String = reactionId

    /**
     * Sealed, so a when over Reference can be exhaustive without an else branch.
     */
    sealed class Reference {

        internal companion object {
            internal fun from(referenceType: String, referenceId: String): Reference {
                // Exact, case-sensitive match. Any other type string maps to UNKNOWN instead of
                // throwing.
                return when (referenceType) {
                    "post" -> POST(postId = referenceId)
                    "message" -> MESSAGE(messageId = referenceId)
                    "comment" -> COMMENT(commentId = referenceId)
                    else -> UNKNOWN
                }
            }
        }

        /**
         * Plain classes, not data classes, so equality is by identity. The reference getter builds
         * a new instance on each access, so two reads are not equal.
         */
        class POST(val postId: String): Reference()

        class MESSAGE(val messageId: String): Reference()

        class COMMENT(val commentId: String): Reference()

        object UNKNOWN: Reference()
    }
}
