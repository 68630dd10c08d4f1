package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoMessageAndUserEventMapper

/**
 * Reads a reply that carries messages (a query page, a created, edited or flagged message) and
 * stores them.
 */
class MessageQueryConverter : ResponseConverter<EkoMessageAndUserListDto> {

    override fun convert(response: SocketResponse): EkoMessageAndUserListDto {
        val dto = response.getData(EkoMessageAndUserListDto::class.java)
        return EkoMessageAndUserEventMapper.MAPPER.map(dto)
    }
}
