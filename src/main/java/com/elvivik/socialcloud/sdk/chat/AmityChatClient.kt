package com.elvivik.socialcloud.sdk.chat

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository
import com.elvivik.socialcloud.sdk.chat.channel.AmityChatSettings
import com.syvavia.ekosdk.internal.usecase.user.GetChatSettingsUseCase
import io.reactivex.Flowable

/**
 * Central entry point for interacting with Amity Social Chat functionality.
 * This object provides access to repositories for managing channels and messages,
 * as well as retrieving chat-specific settings.
 */
object AmityChatClient {

    /** Creates a new [AmityChannelRepository] for managing channels. */
    fun newChannelRepository(): AmityChannelRepository = AmityChannelRepository()

    /** Creates a new [AmityMessageRepository] for managing messages. */
    fun newMessageRepository(): AmityMessageRepository = AmityMessageRepository()

    /**
     * Retrieves the current chat settings asynchronously.
     *
     * @return A [Flowable] emitting the [AmityChatSettings] for the chat functionality.
     */
    fun getSettings(): Flowable<AmityChatSettings> = GetChatSettingsUseCase().execute()
}
