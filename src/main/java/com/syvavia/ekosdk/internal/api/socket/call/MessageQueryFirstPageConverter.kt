package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoMessageAndUserEventMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Reads the first page of a channel's messages: the channel's stored messages are dropped and
 * the page stored in their place (in one transaction), so messages removed on the server do not
 * linger. Later pages go through MessageQueryConverter.
 */
class MessageQueryFirstPageConverter(private val channelId: String) : ResponseConverter<EkoMessageAndUserListDto> {

    override fun convert(response: SocketResponse): EkoMessageAndUserListDto {
        val dto = response.getData(EkoMessageAndUserListDto::class.java)
        val db = UserDatabase.get()
        db.runInTransaction {
            db.messageDao().deleteAllFromChannel(channelId)
            EkoMessageAndUserEventMapper.MAPPER.map(dto)
        }
        return dto
    }
}
