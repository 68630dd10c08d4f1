package com.syvavia.ekosdk.internal.mediator

import androidx.paging.ExperimentalPagingApi

import co.amity.rxremotemediator.PageKeyedRxRemoteMediator

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A page-keyed remote mediator whose query is keyed by queryStreamKeyCreator's map. Page tokens
 * are stored through the user database's query-token dao.
 */
@ExperimentalPagingApi
abstract class QueryStreamMediator<Entity: Any, ResponseDto: Any>(
    nonce: Int,
    queryStreamKeyCreator: QueryStreamKeyCreator
) : PageKeyedRxRemoteMediator<Entity, QueryStreamQueryToken>(
    nonce,
    queryStreamKeyCreator.toMap(),
    UserDatabase.get().queryTokenDao()
) {

    var queryStreamKeyCreator = queryStreamKeyCreator

    /**
     * [PageKeyedRxRemoteMediator] should always fetch the first page
     */
    override fun forceRefresh() = true

    /**
     * onFirstPageLoaded runs before persistResponse, so the hook sees each first page before it
     * reaches the database. The token is built only after persisting completes, and a failed
     * persist fails the whole Single.
     */
    override fun fetchFirstPage(pageSize: Int): Single<QueryStreamQueryToken> =
        getFirstPageRequest(pageSize)
            .flatMap {
                onFirstPageLoaded(it)
                persistResponse(it)
                    .andThen(Single.just(it))
            }
            .map {
                convertResponseToQueryToken(it)
            }

    /**
     * By default this does nothing. It is called only for first pages, not for pages fetched by
     * token.
     */
    open fun onFirstPageLoaded(dto: ResponseDto) {}

    abstract fun getFirstPageRequest(pageSize: Int): Single<ResponseDto>

    /**
     * This follows the same persist-then-convert order as the first page, but without the
     * onFirstPageLoaded hook.
     */
    override fun fetchByToken(token: String): Single<QueryStreamQueryToken> =
        getFetchByTokenRequest(token)
            .flatMap {
                persistResponse(it).andThen(Single.just(it))
            }
            .map {
                convertResponseToQueryToken(it)
            }

    abstract fun getFetchByTokenRequest(token: String): Single<ResponseDto>

    /**
     * @param  dto: response that needs to be persisted into the database
     * @return a Completable that completes once the response is persisted
     */
    abstract fun persistResponse(dto: ResponseDto): Completable

    /**
     * @param  dto: the response that needs to be converted to [QueryStreamQueryToken]
     * @return a [QueryStreamQueryToken] converted from the response
     */
    abstract fun convertResponseToQueryToken(dto: ResponseDto): QueryStreamQueryToken
}
