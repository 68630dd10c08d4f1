package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoStreamListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoStreamEntityMapper

/**
 * Reads the stream(s) that the server answers and stores them with their users and files.
 */
class CreateStreamConverter : ResponseConverter<EkoStreamListDto> {

    override fun convert(response: SocketResponse): EkoStreamListDto {
        val dto = response.getData(EkoStreamListDto::class.java)
        EkoStreamEntityMapper.persist(dto)
        return dto
    }
}
