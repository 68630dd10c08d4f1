/*
 * Fills a category's avatar image from its avatar file id, changing and returning the same
 * instance it was given.
 */
package com.elvivik.socialcloud.sdk.social.domain.category

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory

class CategoryComposerUseCase: ComposerUseCase() {
    fun execute(category: AmityCommunityCategory): AmityCommunityCategory {
        // With no file id, or when no image is found, the avatar is left as it was.
        category.avatarFileId?.let {
            val image = ImageGetUseCase().execute(it)
            if (image != null) {
                category.avatar = image
            }
        }

        return category
    }
}
