/*
 * Converts API user DTOs to stored UserEntity objects one by one, keeping order and size, so an
 * empty list yields an empty list.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserMapper

internal class UserEntityMapper : EntityMapper<EkoUserDto, UserEntity>() {
    override fun map(list: List<EkoUserDto>): List<UserEntity> {
        return list.map { EkoUserMapper.MAPPER.map(it) }
    }
}
