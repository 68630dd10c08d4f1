/*
 * Turns a socket response into a chat settings DTO and runs it through the chat settings mapper,
 * returning that same object as the mapper left it.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChatSettingsMapper

class ChatSettingsConverter : ResponseConverter<ChatSettingsDto> {

    override fun convert(response: SocketResponse): ChatSettingsDto {
        val chatSettingsDto = response.getData(ChatSettingsDto::class.java)
        EkoChatSettingsMapper.MAPPER.map(chatSettingsDto)
        return chatSettingsDto
    }

}
