/*
 * Turns the locally stored chat settings row into a stream of AmityChatSettings.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.chat.channel.AmityChatSettings
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.Flowable

class GetChatSettingsUseCase {

    fun execute(): Flowable<AmityChatSettings> {
        // Reads the settings row stored under one fixed key.
        return UserDatabase.get().chatSettingsDao().getChatSettings("CHAT_SETTINGS_ID")
                .map {
                    // Each row the DAO emits is mapped here, and only the enabled and
                    // mention-channel flags are copied across.
                    AmityChatSettings(
                            it.isEnabled,
                            it.isMentionChannelEnabled
                    )
                }
    }
}
