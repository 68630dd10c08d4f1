/*
 * Updates a channel: update hands the channel ID and the option it was built with to
 * UpdateChannelUseCase and returns that result, passed through toV2, as a Single of the channel.
 */
package com.syvavia.ekosdk.channel.update

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.syvavia.ekosdk.internal.usecase.channel.UpdateChannelUseCase

import io.reactivex.Single

class AmityChannelUpdate internal constructor(
    private var channelId: String,
    private var option: ChannelUpdateOption
) {

    fun update(): Single<AmityChannel> = updateChannel()

    private fun updateChannel(): Single<AmityChannel> {
        return UpdateChannelUseCase().execute(
            channelId, option
        ).toV2()
    }
}
