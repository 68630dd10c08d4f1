/*
 * Holds one chat channel's state as a parcelable snapshot, with private constructor fields read
 * back through plain getters. It also hands out per-channel builders for membership, moderation,
 * notification and latest-message queries, each keyed by the channel id. Through ReactorObject it
 * supplies its channel id as the unique id, together with its update time.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.channel.message.query.AmityChannelLatestMessageQuery
import com.google.gson.JsonObject
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * Parcelize generates the Parcel code from the constructor fields, and TypeParceler routes the
 * nullable Gson JsonObject metadata through JsonObjectParceler, since Gson's JsonObject is not
 * itself Parcelable.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * Only code in this module can create instances. unreadCount, hasUnreadMention and avatar are vars
 * that can change after construction, and as constructor properties they still count in equals,
 * hashCode and parceling.
 */
data class AmityChannel internal constructor(
    private val channelId: String,
    private val displayName: String,
    private val metadata: JsonObject? = null,
    private val messageCount: Int,
    private val isRateLimited: Boolean,
    private val isMuted: Boolean,
    private val lastActivity: DateTime,
    private val memberCount: Int,
    private val tags: AmityTags,
    internal var unreadCount: Int = 0,
    internal var hasUnreadMention: Boolean = false,
    private val type: Type,
    internal val avatarFileId: String? = null,
    internal var avatar: AmityImage? = null,
    private val isDeleted: Boolean,
    private val hasMention: Boolean = false,
    private val createdAt: DateTime,
    private val updatedAt: DateTime
) : Parcelable, ReactorObject {

    enum class Type(
        val apiKey: String
    ) {
        COMMUNITY("community"),
        LIVE("live"),
        BROADCAST("broadcast"),
        CONVERSATION("conversation"),
        STANDARD("standard"),
        PRIVATE("private");

        companion object {
            /**
             * Looks up the constant whose apiKey matches exactly, falling back to COMMUNITY for
             * null or unknown text, so enumOf("live") gives LIVE while enumOf(null) and
             * enumOf("Live") give COMMUNITY.
             */
            fun enumOf(value: String?): Type = values().find { it.apiKey == value } ?: COMMUNITY
        }
    }

    fun getChannelId(): String = channelId

    fun getType(): Type = type

    fun getDisplayName(): String = displayName

    fun getMetadata(): JsonObject? = metadata

    fun getMessageCount(): Int = messageCount

    fun getMemberCount(): Int = memberCount

    fun getUnreadCount(): Int = unreadCount

    fun isRateLimited(): Boolean = isRateLimited

    fun isMuted(): Boolean = isMuted

    fun getLastActivity(): DateTime? = lastActivity

    fun getTags(): AmityTags = tags

    fun getAvatar(): AmityImage? = avatar

    fun isDeleted(): Boolean? = isDeleted

    fun getCreatedAt(): DateTime? = createdAt

    fun getUpdatedAt(): DateTime? = updatedAt

    fun hasUnreadMention() = hasUnreadMention

    /**
     * Membership builder
     *
     * @return membership builder [AmityChannelParticipation]
     */
    fun membership() = AmityChannelParticipation(getChannelId())

    /**
     * Moderation builder
     *
     * @return moderation builder [AmityChannelModeration]
     */
    fun moderation() = AmityChannelModeration(getChannelId())

    /**
     * Notification builder
     *
     * @return notification builder - [AmityChannelNotification]
     */
    fun notification() = AmityChannelNotification(getChannelId())

    // Returns an unbuilt query builder scoped to this channel's id, leaving options and execution
    // to the caller.
    fun latestMessage() = AmityChannelLatestMessageQuery.Builder(getChannelId())

    override fun updatedAt(): DateTime? {
        return updatedAt
    }

    // Gives channelId as the unique id, so two snapshots of one channel share an identity even
    // when their other fields differ.
    override fun uniqueId(): String {
        return channelId
    }

}
