package com.syvavia.ekosdk.internal.init

import com.elvivik.socialcloud.sdk.chat.data.channel.reader.ChannelReaderLocalDataStore
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.SocketConnectionEvent
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStartReadingsRequest
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The server forgets what a connection was reading when it drops: on each new connection the
 * channels still being read on this device are announced again.
 */
internal object AmityChannelReader {

    fun init() {
        EkoSocket.connectionEvent()
            .filter { it == SocketConnectionEvent.CONNECTED }
            .observeOn(Schedulers.io())
            .map { ChannelReaderLocalDataStore().getReadingChannelIds() }
            .filter { it.isNotEmpty() }
            .flatMapCompletable { channelIds ->
                EkoSocket.rpc(ChannelStartReadingsRequest(channelIds))
                    .ignoreElement()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribe()
    }
}
