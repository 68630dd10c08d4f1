package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserSingleMapper

/**
 * Reads one page of a user query and stores its users and their files.
 */
class UserQueryConverter : ResponseConverter<EkoUserListDto> {

    override fun convert(response: SocketResponse): EkoUserListDto {
        val dto = response.getData(EkoUserListDto::class.java)
        EkoUserSingleMapper.MAPPER.map(EkoUserQueryDto().apply {
            users = dto.users
            files = dto.files
        })
        return dto
    }
}
