package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.reader.ChannelReaderLocalDataStore
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStopReadingRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Marks the channel on this device and tells the server; runs in the background, and a failure
 * is only logged.
 */
internal class StopReadingChannelParticipationUseCase {
    fun execute(channelId: String) {
        Completable.fromAction { ChannelReaderLocalDataStore().stopReading(channelId) }
            .andThen(EkoSocket.rpc(ChannelStopReadingRequest(channelId)).ignoreElement())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }
}
