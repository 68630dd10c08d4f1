/*
 * Holds a message id and a reaction name and passes both to a new use case on each call, giving
 * either the deprecated PagedList stream or the PagingData stream. Instances come only from
 * Builder, and if reactionName is never set, the builder's default value is passed on unchanged.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.message.MessageReactionListQueryUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageReactionPagingDataUseCase
import io.reactivex.Flowable

class AmityMessageReactionQuery private constructor(private val messageId: String, private val reactionName: String) {

    @Deprecated(
        message = "Use getPagingData() instead"
    )
    fun query(): Flowable<PagedList<AmityReaction>> {
        return MessageReactionListQueryUseCase().execute(messageId, reactionName)
    }

    fun getPagingData(): Flowable<PagingData<AmityReaction>> {
        return MessageReactionPagingDataUseCase().execute(messageId, reactionName)
    }

    class Builder(private val messageId: String) {
        private var reactionName: String = ""

        fun reactionName(reactionName: String): Builder {
            this.reactionName = reactionName
            return this
        }

        fun build(): AmityMessageReactionQuery {
            return AmityMessageReactionQuery(messageId, reactionName)
        }
    }
}
