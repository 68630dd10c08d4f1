/*
 * Stores chat settings as a side effect of mapping: map writes one ChatSettingsEntity under the
 * fixed key CHAT_SETTINGS_ID and returns the same dto unchanged.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the chat settings from the server in their one row (CHAT_SETTINGS_ID), which
 * GetChatSettingsUseCase reads.
 */
interface EkoChatSettingsMapper : EkoObjectMapper<ChatSettingsDto, ChatSettingsDto> {
    companion object {
        const val CHAT_SETTINGS_ID = "CHAT_SETTINGS_ID"

        val MAPPER: EkoChatSettingsMapper = object : EkoChatSettingsMapper {
            override fun map(dto: ChatSettingsDto): ChatSettingsDto {
                // Runs on the calling thread with no transaction; only the enabled and
                // mention-channel flags are kept.
                UserDatabase.get().chatSettingsDao().insert(
                    ChatSettingsEntity(CHAT_SETTINGS_ID, dto.isEnabled, dto.isMentionChannelEnabled)
                )
                return dto
            }
        }
    }
}
