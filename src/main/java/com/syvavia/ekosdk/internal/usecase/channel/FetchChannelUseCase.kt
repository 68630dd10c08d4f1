package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Loads the channel from the server into the local store; the channel itself is read from there.
 */
internal class FetchChannelUseCase {
    fun execute(channelId: String): Completable = ChannelRepository().fetchChannel(channelId)
}
