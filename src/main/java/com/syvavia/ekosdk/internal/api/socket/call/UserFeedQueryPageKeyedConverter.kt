/*
 * Decodes a socket response into a post query DTO and returns it as is, with no cache clearing or
 * mapping.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

class UserFeedQueryPageKeyedConverter : ResponseConverter<EkoPostQueryDto> {

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        return response.getData(EkoPostQueryDto::class.java)
    }

}
