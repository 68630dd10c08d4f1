/*
 * Turns a set of comment filters into three kinds of reads: a deprecated PagedList stream, a
 * manual page loader and a PagingData stream. Builder collects the filters, and AmityCommentQuery
 * passes them unchanged to each use case or to AmityCommentLoader.
 */
package com.elvivik.socialcloud.sdk.social.comment

import androidx.paging.PagedList
import androidx.paging.PagingData

import com.syvavia.ekosdk.internal.usecase.comment.CommentListQueryUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentPagingDataUseCase

import io.reactivex.Flowable

class AmityCommentQuery internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {
    @Deprecated(message = "use pagingData() instead")
    fun query():
            Flowable<PagedList<AmityComment>> {
        return CommentListQueryUseCase().execute(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption
        )
    }

    /**
     * Each call makes a new AmityCommentLoader with its own token and id list, so pages loaded
     * through one loader are not seen by another.
     */
    fun loader() = AmityCommentLoader(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)

    /**
     * Retrieves a paging data source for comments.
     *
     * This function uses the [CommentPagingDataUseCase] to retrieve a paging data source for comments.
     *
     * @return A [PagingData] object that provides access to a collection of [AmityComment] objects.
     */
    fun getPagingData(): Flowable<PagingData<AmityComment>> = CommentPagingDataUseCase().execute(
        referenceId,
        referenceType,
        isFilterByParentId,
        parentId,
        isDeleted,
        sortOption
    )

    class Builder {
        private lateinit var referenceType: String
        private lateinit var referenceId: String
        // Stays null, so no deleted filter is applied, unless includeDeleted(false) is called;
        // includeDeleted(true) keeps whatever value was set before.
        private var isDeleted: Boolean? = null
        private var parentId: String? = null
        private var isFilterByParentId = false
        // Queries sort by LAST_CREATED unless sortBy is called.
        private var sortOption: AmityCommentSortOption = AmityCommentSortOption.LAST_CREATED

        fun includeDeleted(includeDeleted: Boolean) = apply {
            if (!includeDeleted) {
                isDeleted = false
            }
        }

        fun parentId(parentId: String?) = apply {
            // A null parentId is ignored and keeps any earlier parent filter; a non-null one also
            // turns on isFilterByParentId.
            parentId?.let {
                this.parentId = it
                this.isFilterByParentId = true
            }
        }

        fun sortBy(sortOption: AmityCommentSortOption) = apply {
            this.sortOption = sortOption
        }

        internal fun referenceType(referenceType: String) = apply {
            this.referenceType = referenceType
        }

        internal fun referenceId(referenceId: String) = apply {
            this.referenceId = referenceId
        }

        // Reading referenceId or referenceType before the internal setters have run throws
        // UninitializedPropertyAccessException, so both must be set first.
        fun build(): AmityCommentQuery {
            return AmityCommentQuery(
                referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption
            )
        }
    }
}
