package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoReactionQueryResultDto

/**
 * Deserializes the answer of a reaction query of one reference; storing it is left to the caller's
 * mapper.
 */
class ReactionQueryConverter(
    val referenceId: String,
    val referenceType: String,
    val lastMapReactionId: String?
) : ResponseConverter<EkoReactionQueryResultDto> {

    override fun convert(response: SocketResponse): EkoReactionQueryResultDto {
        return response.getData(EkoReactionQueryResultDto::class.java)
    }
}
