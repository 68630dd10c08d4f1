/*
 * Joins a comment query for one reference to the dynamic query stream, using the constructor's
 * filters and sort option both to build the key creator and to shape every remote request. Each
 * request is built in getRequest from the same fields, sent through CommentRemoteDataStore and
 * converted with toV2. Each response is stored with CommentQueryPersister and turned into a query
 * token that holds the page's comment ids. The live AmityComment stream comes from
 * CommentReactorUseCase.
 */
package com.syvavia.ekosdk.internal.repository.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.social.data.comment.CommentQueryPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRemoteDataStore
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.CommentKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.comment.CommentReactorUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class CommentMediator(
        val referenceId: String,
        val referenceType: String,
        val isFilterByParentId: Boolean,
        val parentId: String?,
        val isDeleted: Boolean?,
        val sortOption: AmityCommentSortOption)
    : DynamicQueryStreamMediator<CommentEntity, EkoCommentAndUserListDto, AmityComment>(
        110,
        CommentKeyCreator(referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption)
) {

    /**
     * The publisher gets the same key creator as the query tokens, plus the reference, parentId
     * and isDeleted. It does not get sortOption or isFilterByParentId.
     */
    override fun provideReactorPublisher(): Flowable<AmityComment> {
        return CommentReactorUseCase().execute(
                referenceId,
                referenceType,
                parentId,
                isDeleted,
                dynamicQueryStreamKeyCreator,
                110)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommentAndUserListDto> {
        // FIRST_CREATED reads from the start with limit; any other sort uses last, so the
        // first page is the newest pageSize comments (e.g. 20 of 100 gives comments 81 to 100).
        val options = if (sortOption == AmityCommentSortOption.FIRST_CREATED) {
            CommentQueryRequest.CommentQueryRequestOptions(limit = pageSize, type = "scrollable")
        } else {
            CommentQueryRequest.CommentQueryRequestOptions(last = pageSize, type = "scrollable")
        }
        return getRequest(options)
    }

    /**
     * A request by token sets no limit or last, only the token and the scrollable type. The
     * reference and filter fields still come from getRequest.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoCommentAndUserListDto> {
        return getRequest(CommentQueryRequest.CommentQueryRequestOptions(type = "scrollable", token = token))
    }

    /**
     * The Completable ends once CommentQueryPersister has finished storing the comments and users
     * in the response.
     */
    override fun persistResponse(dto: EkoCommentAndUserListDto): Completable {
        return CommentQueryPersister().persist(dto)
                .toV2()
    }

    /**
     * The two token directions follow the first-page request. Under FIRST_CREATED, next goes in
     * the second argument and previous in the third. Any other sort swaps them, because paging
     * then runs back from the newest comments.
     */
    override fun convertResponseToQueryToken(dto: EkoCommentAndUserListDto): QueryStreamQueryToken {
        val isFirstPage = sortOption == AmityCommentSortOption.FIRST_CREATED
        return DynamicQueryStreamQueryToken(
                dynamicQueryStreamKeyCreator,
                if (isFirstPage) dto.token.next else dto.token.previous,
                if (isFirstPage) dto.token.previous else dto.token.next,
                dto.comments?.map { it.commentId } ?: emptyList()
        )
    }

    /**
     * Every request, first page or by token, carries the same reference, parent and deleted
     * filters.
     */
    private fun getRequest(options: CommentQueryRequest.CommentQueryRequestOptions): Single<EkoCommentAndUserListDto> {
        return CommentRemoteDataStore().getComments(
                CommentQueryRequest(
                        referenceId,
                        referenceType,
                        filterByParentId = isFilterByParentId,
                        parentId = parentId,
                        isDeleted = isDeleted,
                        options = options
                )
        )
                .toV2()
    }
}
