/*
 * Holds the filters for one channel's messages and hands them to three ways of reading them: a
 * PagedList stream, a manual AmityMessageLoader, and a PagingData stream. Builder collects the
 * options with defaults and creates the query, and every reader receives the same stored values.
 */
package com.elvivik.socialcloud.sdk.chat.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.ExperimentalAmityApi
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagedListUseCase
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagingDataUseCase
import io.reactivex.Flowable

/**
 * The fields are fixed when the query is built, so every reader of one query uses the same
 * filters.
 */
class AmityMessageQuery internal constructor(private val channelId: String, private val stackFromEnd: Boolean, private val parentId: String?, private val isFilterByParentId: Boolean, private var isDeleted: Boolean?, private val includingTags: AmityTags, private val excludingTags: AmityTags) {

    fun query(): Flowable<PagedList<AmityMessage>> {
        return GetMessagePagedListUseCase().execute(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
    }

    /**
     * Each call creates a separate loader with its own token and id list.
     */
    @ExperimentalAmityApi fun loader(): AmityMessageLoader {
        return AmityMessageLoader(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags)
    }

    @ExperimentalPagingApi fun getPagingData(): Flowable<PagingData<AmityMessage>> {
        // This use case takes the same values in a different order: parentId and the tags come
        // before the flags.
        return GetMessagePagingDataUseCase().execute(channelId, parentId, includingTags, excludingTags, isFilterByParentId, isDeleted, stackFromEnd)
    }


    class Builder {
        /**
         * lateinit, so build() before channelId() throws UninitializedPropertyAccessException.
         */
        private lateinit var channelId: String
        private var isDeleted: Boolean? = null
        private var stackFromEnd = true
        private var isFilterByParentId = false
        private var parentId: String? = null
        private var includingTags = AmityTags()
        private var excludingTags = AmityTags()

        internal fun channelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Only false is recorded. Passing true leaves isDeleted unchanged, which is null on a
            // fresh builder.
            if (!includeDeleted) isDeleted = false
            return this
        }

        fun stackFromEnd(stackFromEnd: Boolean): Builder {
            this.stackFromEnd = stackFromEnd
            return this
        }

        /**
         * A null parentId is ignored, and after a non-null one the parent filter stays on.
         */
        fun parentId(parentId: String?): Builder {
            if (parentId != null) {
                this.parentId = parentId
                isFilterByParentId = true
            }
            return this
        }

        fun includingTags(includingTags: AmityTags): Builder {
            this.includingTags = includingTags
            return this
        }

        fun excludingTags(excludingTags: AmityTags): Builder {
            this.excludingTags = excludingTags
            return this
        }

        fun build(): AmityMessageQuery {
            return AmityMessageQuery(
                channelId,
                stackFromEnd,
                parentId,
                isFilterByParentId,
                isDeleted,
                includingTags,
                excludingTags
            )
        }
    }
}
