/*
 * Builds an update for an existing community by ID. Each setter stores one value on the same
 * mutable builder and returns it. build() packs the values into an AmityCommunityUpdate, which
 * does nothing until its update() is called.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.community.update.AmityCommunityPostSettings
import com.google.gson.JsonObject

class AmityCommunityWithCommunityIdByAdminUpdate {
        class Builder(private val communityId: String) {
            /**
             * Set by avatar(), which keeps only the image's fileId and not the image itself.
             */
            private var avatarFileId: String? = null
            private var categoryIds: List<String>? = null
            private var description: String? = null
            private var displayName: String? = null
            private var isPublic: Boolean? = null
            private var metadata: JsonObject? = null
            private var needApprovalOnPostCreation: Boolean? = null
            /**
             * Kept whole rather than split apart, since build() reads onlyAdminCanPost from it at
             * build time.
             */
            private var postSettings: AmityCommunityPostSettings? = null

            fun displayName(displayName: String) = apply {
                this.displayName = displayName
            }

            fun description(description: String) = apply {
                this.description = description
            }

            fun isPublic(isPublic: Boolean) = apply {
                this.isPublic = isPublic
            }

            fun categoryIds(categoryIds: List<String>) = apply {
                this.categoryIds = categoryIds
            }

            fun metadata(metadata: JsonObject) = apply {
                this.metadata = metadata
            }

            fun avatar(avatar: AmityImage) = apply {
                this.avatarFileId = avatar.fileId
            }

            @Deprecated("Use postSettings() instead")
            fun isPostReviewEnabled(isPostReviewEnabled: Boolean) = apply {
                // Example: postSettings(s) with review enabled, followed by
                // isPostReviewEnabled(false), builds with review off while onlyAdminCanPost still
                // comes from s.
                this.needApprovalOnPostCreation = isPostReviewEnabled
            }

            fun postSettings(postSettings: AmityCommunityPostSettings) = apply {
                this.postSettings = postSettings
                // Copied into the review flag so a later isPostReviewEnabled call can still
                // override it; setters take effect in call order and the last write wins.
                this.needApprovalOnPostCreation = postSettings.isPostReviewEnabled
            }

            /**
             * The review flag comes from whichever of postSettings or isPostReviewEnabled was called
             * last; the final argument comes only from postSettings. Unset values are null.
             */
            fun build() = AmityCommunityUpdate(
                communityId,
                displayName,
                description,
                isPublic,
                categoryIds,
                metadata,
                avatarFileId,
                needApprovalOnPostCreation,
                postSettings?.onlyAdminCanPost
            )
        }
}
