/*
 * Fills a community's categories, avatar image and creating user from their stored ids, calling
 * one get use case for each.
 */
package com.elvivik.socialcloud.sdk.social.domain.community

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.domain.category.CategoryGetUseCase

class CommunityComposerUseCase : ComposerUseCase() {
    fun execute(community: AmityCommunity): AmityCommunity {
        // Mutates and returns the same community with its categories, avatar and creator.
        community.categories = CategoryGetUseCase().execute(community.categoryIds)
        // An empty avatar file id skips the lookup, which leaves avatar as it was.
        if (community.avatarFileId.isNotEmpty()) {
            community.avatar = ImageGetUseCase().execute(community.avatarFileId)
        }
        // The user lookup always runs, whatever the avatar check decided.
        community.user = UserGetUseCase().execute(community.userId)
        return community
    }
}
