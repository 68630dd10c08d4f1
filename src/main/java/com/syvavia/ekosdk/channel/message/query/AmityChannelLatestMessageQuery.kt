/*
 * Builds a latest-message query for one channel with an optional deleted filter; query passes both
 * values to GetLatestMessageUseCase and returns its Flowable unchanged.
 */
package com.syvavia.ekosdk.channel.message.query

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.usecase.message.GetLatestMessageUseCase

import io.reactivex.Flowable

class AmityChannelLatestMessageQuery internal constructor(
    private val channelId: String,
    private val isDeleted: Boolean?
) {

    class Builder(private val channelId: String) {

        /**
         * Stays null until isDeleted is called, and is then passed on to the use case as null.
         */
        private var isDeleted: Boolean? = null

        fun isDeleted(isDeleted: Boolean): Builder {
            this.isDeleted = isDeleted
            return this
        }

        fun build(): AmityChannelLatestMessageQuery = AmityChannelLatestMessageQuery(
            channelId, isDeleted
        )
    }

    fun query(): Flowable<AmityMessage> = GetLatestMessageUseCase().execute(channelId, isDeleted)
}
