/*
 * A Parcelable community model whose metadata is parcelled through JsonObjectParceler. Most fields
 * are fixed at construction. The categories, avatar and creator are internal vars, so SDK code can
 * attach them afterwards. Until that happens, they read as an empty list, null and null.
 */
package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.EkoCategoryIds
import com.google.gson.JsonObject
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * A community as the app sees it: its settings and counts, its categories and, when attached, its
 * avatar and creator.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
data class AmityCommunity(
    val communityId: String,
    val channelId: String,
    val userId: String,
    val displayName: String,
    val description: String,
    val avatarFileId: String,
    val isOfficial: Boolean,
    val isPublic: Boolean,
    val onlyAdminCanPost: Boolean,
    val tags: AmityTags,
    val metadata: JsonObject?,
    val postsCount: Int,
    val membersCount: Int,
    val isJoined: Boolean,
    val isDeleted: Boolean,
    val categoryIds: EkoCategoryIds,
    internal var categories: List<AmityCommunityCategory> = emptyList(),
    internal var avatar: AmityImage? = null,
    internal var user: AmityUser? = null,
    val needApprovalOnPostCreation: Boolean,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val path: String
) : Parcelable {

    // This is empty until the categories matching categoryIds have been attached.
    fun getCategories(): List<AmityCommunityCategory> = categories

    // This is null until an image has been attached; avatarFileId alone does not load one.
    fun getAvatar(): AmityImage? = avatar

    fun getCreator(): AmityUser? = user
}
