package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity

/**
 * Turns a stored user row into the [AmityUser] that the SDK hands out.
 */
class EkoUserMapper {

    fun map(entity: UserEntity): AmityUser = AmityUser(
        entity.userId,
        entity.displayName,
        entity.metadata,
        entity.roles,
        entity.flagCount,
        entity.updatedAt
    )
}
