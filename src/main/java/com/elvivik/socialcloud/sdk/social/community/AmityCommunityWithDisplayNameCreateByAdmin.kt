/*
 * Collects the optional fields of a new community around a required display name and turns them,
 * when build is called, into one AmityCommunityCreator that carries all eight values.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.community.update.AmityCommunityPostSettings
import com.google.gson.JsonObject

class AmityCommunityWithDisplayNameCreateByAdmin {
        /**
         * Collects the fields of a new community; fields never set stay null and are left out of
         * the request.
         */
        class Builder(private val displayName: String) {
            private var avatarFileId: String? = null
            private var categoryIds: List<String>? = null
            private var description: String? = null
            private var isPublic: Boolean? = null
            private var metadata: JsonObject? = null
            private var userIds: List<String>? = null
            private var needApprovalOnPostCreation: Boolean? = null

            /**
             * Each setter overwrites any earlier value and returns this builder, so calls chain in
             * any order and the last call for a field wins.
             */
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

            fun userIds(userIds: List<String>) = apply {
                this.userIds = userIds
            }

            /**
             * Only the image's fileId is kept; the AmityImage itself is not held by the builder.
             */
            fun avatar(avatar: AmityImage) = apply {
                this.avatarFileId = avatar.fileId
            }

            /**
             * Only the post-review switch is read from the settings object, and it is stored as
             * needApprovalOnPostCreation.
             */
            fun postSettings(postSettings: AmityCommunityPostSettings) = apply {
                this.needApprovalOnPostCreation = postSettings.isPostReviewEnabled
            }

            /**
             * Arguments are passed by position, so their order must match AmityCommunityCreator's
             * constructor; swapping two fields of the same type, such as categoryIds and userIds,
             * would still compile. Each call builds a new creator from the current values.
             */
            fun build() = AmityCommunityCreator(
                displayName,
                description,
                isPublic,
                categoryIds,
                metadata,
                userIds,
                avatarFileId,
                needApprovalOnPostCreation
            )
        }
}
