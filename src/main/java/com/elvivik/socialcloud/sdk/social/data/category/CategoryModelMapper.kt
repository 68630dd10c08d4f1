/*
 * Turns a stored category entity into the public category model, field for field.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity

class CategoryModelMapper : ModelMapper<CommunityCategoryEntity, AmityCommunityCategory>() {

    /**
     * Needs no database or network access. avatarFileId is copied even though avatar is left null,
     * so the id is still there for the later avatar lookup.
     */
    override fun map(entity: CommunityCategoryEntity): AmityCommunityCategory {
        // avatar is attached later by CategoryComposerUseCase.
        return AmityCommunityCategory(
            categoryId = entity.categoryId,
            name = entity.name,
            avatarFileId = entity.avatarFileId,
            avatar = null,
            metadata = entity.metadata,
            isDeleted = entity.isDeleted,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }
}
