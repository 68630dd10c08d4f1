package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserSingleMapper

/**
 * Reads a reply that carries users (a fetched, updated or flagged user) and stores them with their
 * files.
 */
class UserSingleConverter : ResponseConverter<EkoUserQueryDto> {

    override fun convert(response: SocketResponse): EkoUserQueryDto {
        val dto = response.getData(EkoUserQueryDto::class.java)
        return EkoUserSingleMapper.MAPPER.map(dto)
    }
}
