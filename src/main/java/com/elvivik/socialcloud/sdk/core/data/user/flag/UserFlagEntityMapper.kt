package com.elvivik.socialcloud.sdk.core.data.user.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag

/**
 * Takes the server's flag record of each user, in order. The local flag is left unset here;
 * [UserFlagLocalDataStore.saveFlags] keeps the stored one.
 */
internal class UserFlagEntityMapper : EntityMapper<EkoUserDto, EkoUserFlag>() {

    override fun map(list: List<EkoUserDto>): List<EkoUserFlag> {
        return list.map { dto ->
            EkoUserFlag().apply {
                userId = dto.userId
                flag = dto.flag
            }
        }
    }
}
