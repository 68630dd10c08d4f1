package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowQueryMapper

/**
 * Reads one page of a follower or following query and stores its follows, users and files.
 */
class FollowQueryConverter : ResponseConverter<EkoFollowQueryDto> {

    override fun convert(response: SocketResponse): EkoFollowQueryDto {
        val dto = response.getData(EkoFollowQueryDto::class.java)
        return EkoFollowQueryMapper.MAPPER.map(dto)
    }
}
