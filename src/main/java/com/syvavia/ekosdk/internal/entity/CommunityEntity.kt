/*
 * Holds one community as a Room row in the community table keyed by communityId. It also carries
 * avatarFile, user and a category list, which Room ignores and callers fill in after loading. The
 * init block is last in the class, so it runs after every property initializer, replaces the null
 * defaults with concrete values and gives each new instance a fresh ObjectId hex key. equals,
 * hashCode and internalToString all cover the same eighteen stored fields, so a field added to
 * equals also has to go into hashCode, or equal objects could hash differently.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.Ignore

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.CategoryEkoObject
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(primaryKeys = ["communityId"], tableName = "community")
open class CommunityEntity : EkoObject(), CategoryEkoObject, TaggedEkoObject {


    /**
     * Non-null with no initializer; Kotlin accepts this only because the init block assigns it a
     * new ObjectId hex string, so an unsaved instance still has a distinct primary key.
     */
    var communityId: String
    var channelId: String? = null
    var description: String? = null
    var path: String
    var userId: String? = null
    var displayName: String? = null
    var avatarFileId: String? = null
    @Ignore
    var avatarFile: EkoFileEntity? = null
    /**
     * Declared null here, but init later sets it to false, as it does for isPublic,
     * onlyAdminCanPost, both counts, isJoined, isDeleted and needApprovalOnPostCreation.
     */
    var isOfficial: Boolean? = null
    var isPublic: Boolean? = null
    var onlyAdminCanPost: Boolean? = null
    override var tags: AmityTags = AmityTags()
    var metadata: JsonObject? = null
    @Ignore
    var user: UserEntity? = null
    var postsCount: Int? = null
    var membersCount: Int? = null
    var isJoined: Boolean? = null
    /**
     * Reached through the explicit getCategoryIds and setCategoryIds pair that implements
     * CategoryEkoObject; unlike the resolved categories list, it takes part in equals and
     * hashCode.
     */
    private var categoryIds: EkoCategoryIds = EkoCategoryIds()
    /**
     * Reads fall back to an empty list when no categories have been set, so callers never get
     * null; writes go to the Room-ignored categoryList.
     */
    var categories: List<CommunityCategoryEntity>
        get() = categoryList ?: emptyList()
        set(value) {
            categoryList = value
        }
    var isDeleted: Boolean? = null
    /**
     * Starts as an empty string from init; like editedAt, it is left out of equals, hashCode and
     * internalToString.
     */
    var mid: String
    var editedAt: DateTime? = null
    var needApprovalOnPostCreation: Boolean? = null

    /**
     * Satisfies EkoObject with communityId, the same value Room uses as the primary key.
     */
    override fun getId() = communityId.toString()

    override fun getCategoryIds(): EkoCategoryIds = categoryIds

    fun setCategoryIds(categoryIds: EkoCategoryIds) {
        this.categoryIds = categoryIds
    }

    /**
     * Compares stored fields only, so user, avatarFile, categories, mid and editedAt never affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other is CommunityEntity
                && communityId == other.communityId
                && path == other.path
                && channelId == other.channelId
                && userId == other.userId
                && displayName == other.displayName
                && description == other.description
                && avatarFileId == other.avatarFileId
                && isOfficial == other.isOfficial
                && isPublic == other.isPublic
                && onlyAdminCanPost == other.onlyAdminCanPost
                && tags == other.tags
                && metadata == other.metadata
                && postsCount == other.postsCount
                && membersCount == other.membersCount
                && isJoined == other.isJoined
                && isDeleted == other.isDeleted
                && categoryIds == other.categoryIds
                && needApprovalOnPostCreation == other.needApprovalOnPostCreation
    }

    /**
     * Guava's Objects.hashCode over exactly the fields equals compares, so equal objects always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            communityId,
            path,
            channelId,
            userId,
            displayName,
            description,
            avatarFileId,
            isOfficial,
            isPublic,
            onlyAdminCanPost,
            tags,
            metadata,
            postsCount,
            membersCount,
            isJoined,
            isDeleted,
            categoryIds,
            needApprovalOnPostCreation
        )
    }

    @Ignore
    private var categoryList: List<CommunityCategoryEntity>? = null

    /**
     * Adds each stored field to the helper, skipping that step when the helper is null, then
     * passes the helper to the superclass to build the text; isDeleted appears under the label
     * isClosed.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.run {
            add("communityId", communityId)
            add("path", path)
            add("channelId", channelId)
            add("userId", userId)
            add("displayName", displayName)
            add("description", description)
            add("avatarFileId", avatarFileId)
            add("isOfficial", isOfficial)
            add("isPublic", isPublic)
            add("onlyAdminCanPost", onlyAdminCanPost)
            add("tags", tags)
            add("metadata", metadata)
            add("postsCount", postsCount)
            add("membersCount", membersCount)
            add("isJoined", isJoined)
            add("isClosed", isDeleted)
            add("categoryIds", categoryIds)
            add("needApprovalOnPostCreation", needApprovalOnPostCreation)
        }
        return super.internalToString(toStringHelper)
    }

    /**
     * Runs after every initializer above; for example, isJoined goes from null to false, and path
     * and mid become empty strings.
     */
    init {
        communityId = ObjectId.get().toHexString()
        mid = ""
        path = ""
        isOfficial = false
        isPublic = false
        onlyAdminCanPost = false
        membersCount = 0
        postsCount = 0
        isJoined =false
        isDeleted = false
        needApprovalOnPostCreation = false
    }


}
