/*
 * Decodes a socket response straight into a reaction query result DTO, with no mapping or database
 * work before returning it.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoReactionQueryResultDto

class ReactionQueryConverterV2 : ResponseConverter<EkoReactionQueryResultDto> {

    override fun convert(response: SocketResponse): EkoReactionQueryResultDto {
        return response.getData(EkoReactionQueryResultDto::class.java)
    }

}
