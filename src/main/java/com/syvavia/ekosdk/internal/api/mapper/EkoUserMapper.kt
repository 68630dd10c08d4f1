/*
 * Builds a UserEntity from a server user. A missing mid or path becomes an empty string, and a
 * missing ban or deleted flag becomes false. Everything else is copied as it comes.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

/**
 * Turns a server user into its stored row.
 */
interface EkoUserMapper : EkoObjectMapper<EkoUserDto, UserEntity> {
    companion object {
        val MAPPER: EkoUserMapper = object : EkoUserMapper {
            override fun map(dto: EkoUserDto): UserEntity {
                return UserEntity(
                    userId = dto.userId,
                    mid = dto.mid.orEmpty(),
                    path = dto.path.orEmpty(),
                    displayName = dto.displayName,
                    roles = dto.roles,
                    permissions = dto.permissions,
                    flagCount = dto.flagCount,
                    metadata = dto.metadata,
                    avatarFileId = dto.avatarFileId,
                    avatarCustomUrl = dto.avatarCustomUrl,
                    description = dto.description,
                    isGlobalBan = dto.isGlobalBan() ?: false,
                    isDeleted = dto.isDeleted() ?: false
                ).apply {
                    // The constructor call does not take the timestamps, so they are set
                    // afterwards on the built entity.
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
