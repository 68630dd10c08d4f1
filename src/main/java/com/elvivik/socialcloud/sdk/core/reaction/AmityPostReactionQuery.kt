package com.elvivik.socialcloud.sdk.core.reaction

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.PostReactionListQueryUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostReactionPagingDataUseCase
import io.reactivex.Flowable

/**
 * [AmityPostReactionQuery] public API to query the list of [AmityReaction] of a post
 *
 * @param postId Id of the post
 * @param reactionName filter the result by reaction name
 */
class AmityPostReactionQuery private constructor(private val postId: String, private val reactionName: String?) {

    /**
     * Get Flowable<[PagedList]<[AmityReaction]>> associated with the post
     *
     * @return [Flowable] containing [PagedList] of [AmityReaction]
     */
    @Deprecated(
        message = "Use getPagingData() instead"
    )
    /**
     * Builds a new use case on each call, so each call returns its own stream.
     */
    fun query(): Flowable<PagedList<AmityReaction>> {
        return PostReactionListQueryUseCase().execute(postId, reactionName)
    }

    /**
     * Get Flowable<[PagingData]<[AmityReaction]>> associated with the post
     *
     * @return [Flowable] containing [PagingData] of [AmityReaction]
     */
    fun getPagingData(): Flowable<PagingData<AmityReaction>> {
        return PostReactionPagingDataUseCase().execute(postId, reactionName)
    }

    /**
     * postId is fixed at construction. The reaction name is optional.
     */
    class Builder(private val postId: String) {

        /**
         * Stays null until reactionName() is called, and the null is passed to the use cases.
         */
        private var reactionName: String? = null

        /**
         * Set the reaction name you would like to find
         *
         * @param reactionName reaction name
         */
        fun reactionName(reactionName: String): Builder {
            // A later call replaces the earlier name. Because the parameter is non-null, the
            // builder cannot reset it to null.
            this.reactionName = reactionName
            return this
        }

        /**
         * Build a query
         *
         * @return an instance of [AmityPostReactionQuery]
         */
        fun build(): AmityPostReactionQuery {
            return AmityPostReactionQuery(postId, reactionName)
        }
    }
}
