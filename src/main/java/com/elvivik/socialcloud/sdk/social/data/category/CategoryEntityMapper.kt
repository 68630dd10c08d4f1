/*
 * Turns the category dtos of a query response into database entities, copying the seven fields
 * across unchanged.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto

/**
 * Maps community category dto models to entities, in order.
 */
class CategoryEntityMapper : EntityMapper<EkoCommunityCategoryDto, CommunityCategoryEntity>() {

    override fun map(list: List<EkoCommunityCategoryDto>): List<CommunityCategoryEntity> {
        // Builds one fresh entity per dto. An empty list gives an empty list, and no field is
        // checked or defaulted, so values in a dto carry over as they are.
        return list.map { dto ->
            CommunityCategoryEntity().apply {
                categoryId = dto.categoryId
                name = dto.name
                avatarFileId = dto.avatarFileId
                metadata = dto.metadata
                isDeleted = dto.isDeleted
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
