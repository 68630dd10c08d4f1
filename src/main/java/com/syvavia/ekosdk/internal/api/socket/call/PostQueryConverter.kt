/*
 * Reads a post query page from a socket response and runs it through the post-and-user mapper;
 * unlike the global and user-feed converters, it clears and ranks nothing.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper

class PostQueryConverter : ResponseConverter<EkoPostQueryDto> {

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val postQuery = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(postQuery)
        return postQuery
    }

}
