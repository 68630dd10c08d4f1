/*
 * Builds a stream query from an array of statuses and runs it through the stream query use case as
 * a reactive paged list of streams.
 */
package com.elvivik.socialcloud.sdk.video.stream

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.stream.StreamQueryUseCase

import io.reactivex.Flowable

class AmityStreamQuery(private val statuses: Array<AmityStream.Status>) {

    /**
     * Creates a new use case on each call.
     */
    fun query(): Flowable<PagedList<AmityStream>> {
        return StreamQueryUseCase().execute(statuses)
    }

    class Builder() {
        /**
         * Holds IDLE alone when setStatus is never called.
         */
        private var statuses: Array<AmityStream.Status> = arrayOf(AmityStream.Status.IDLE)

        fun setStatus(statuses: Array<AmityStream.Status>): Builder {
            // Keeps the caller's array itself, so later changes to it reach the built query.
            this.statuses = statuses
            return this
        }


        fun build(): AmityStreamQuery {
            return AmityStreamQuery(statuses)
        }
    }
}
