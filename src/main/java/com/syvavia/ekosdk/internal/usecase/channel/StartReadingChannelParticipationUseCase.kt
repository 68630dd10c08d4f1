package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.reader.ChannelReaderLocalDataStore
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStartReadingRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Marks the channel on this device and tells the server; runs in the background, and a failure
 * is only logged.
 */
internal class StartReadingChannelParticipationUseCase {
    fun execute(channelId: String) {
        Completable.fromAction { ChannelReaderLocalDataStore().startReading(channelId) }
            .andThen(EkoSocket.rpc(ChannelStartReadingRequest(channelId)).ignoreElement())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }
}
