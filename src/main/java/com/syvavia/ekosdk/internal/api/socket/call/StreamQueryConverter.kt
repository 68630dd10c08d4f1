package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoStreamQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoStreamEntityMapper

/**
 * Reads one page of a stream query and stores its streams with their users and files.
 */
class StreamQueryConverter : ResponseConverter<EkoStreamQueryDto> {

    override fun convert(response: SocketResponse): EkoStreamQueryDto {
        val dto = response.getData(EkoStreamQueryDto::class.java)
        EkoStreamEntityMapper.persist(dto.result)
        return dto
    }
}
