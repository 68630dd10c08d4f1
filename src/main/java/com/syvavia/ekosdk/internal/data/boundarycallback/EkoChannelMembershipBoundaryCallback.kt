/*
 * Loads a channel's member list page by page from the server into the local database, which backs
 * a paged list. Creating the callback clears the channel's stored memberships and fetches the
 * first page. When paging reaches the last loaded item, it reads the saved page token for this
 * channel, role, filter and sort combination and fetches the next page with that token. Each fetch
 * persists the members and then saves the response token under page number -1. Failures are
 * dropped silently, and all work runs on the io scheduler.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRemoteDataStore
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The constructor values set both the server query and the key under which the page token is saved
 * and looked up.
 */
class EkoChannelMembershipBoundaryCallback(
        private val channelId: String,
        private val roles: AmityRoles,
        private val filter: AmityChannelMembershipFilter,
        private val sortOption: AmityChannelMembershipSortOption,
        private val pageSize: Int
) : PagedList.BoundaryCallback<AmityChannelMember>() {

    /**
     * The token DAO is shared by the token write in call and the token lookup in
     * onItemAtEndLoaded.
     */
    private val tokenDao = UserDatabase.get().channelMembershipQueryTokenDao()

    init {
        // Constructing an instance starts database and network work at once, before any page is
        // shown.
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        val requestOptions = ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(0, pageSize)
        val request = ChannelMembershipQueryRequest(
                channelId = channelId,
                roles = roles.ifEmpty { null },
                filter = filter.apiKey,
                sortBy = sortOption.apiKey,
                options = requestOptions
        )

        // Deleting first keeps rows from earlier queries out of the new list. onErrorComplete
        // means a failed fetch leaves the list empty with no error.
        Completable.fromAction { deleteMembershipByChannelId() }
                .andThen(call(request))
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
    }

    private fun deleteMembershipByChannelId() {
        UserDatabase.get().channelMembershipDao().deleteAllFromChannel(channelId)
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityChannelMember) {
        // These keys and page number -1 must match the fields that call writes onto the token.
        // Otherwise the lookup misses the saved token.
        tokenDao.getQueryTokenByPageNumber(
                mapOf(
                        "channelId" to channelId,
                        "roles" to EkoRolesTypeConverter().ekoRolesToString(roles),
                        "filter" to filter.apiKey,
                        "sortBy" to sortOption.apiKey
                ), -1
        )
                .filter { token -> !(token.next.isNullOrEmpty()) }
                .flatMapCompletable { token ->
                    val request = ChannelMembershipQueryRequest(
                            channelId = channelId,
                            roles = roles.ifEmpty { null },
                            filter = filter.apiKey,
                            sortBy = sortOption.apiKey,
                            options = token.next?.let { setTokenChannelMembership(it) }
                    )
                    // The request's options carry only the token, so the limit sent to the server
                    // is null.
                    call(request)
                }
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
    }

    private fun call(request: ChannelMembershipQueryRequest): Completable {
        return ChannelMembershipRemoteDataStore().queryChannelMembers(
                channelId = channelId,
                includingRoles = roles,
                status = filter.memberships,
                sortBy = request.sortBy,
                queryOptions = QueryOptionsRequestParams(request.options?.limit, request.options?.token)
        )
            .toV2()
                .flatMap { payload ->
                    ChannelMembershipQueryPersister().persist(payload).toV2()
                            .andThen(Single.just(payload))
                }
                .doOnSuccess {
                    // If the response has no token, nothing is saved. A later end-of-list lookup
                    // then gets no new token to page with.
                    it.token?.apply {
                        channelId = this@EkoChannelMembershipBoundaryCallback.channelId
                        roles = this@EkoChannelMembershipBoundaryCallback.roles
                        filter = this@EkoChannelMembershipBoundaryCallback.filter
                        sortBy = sortOption.apiKey
                        // The fixed -1 makes the latest token take the single slot the end-of-list
                        // lookup reads.
                        pageNumber = -1
                        tokenDao.insertToken(this)
                    }
                }
                .ignoreElement()
    }

    /**
     * The options are built from the token alone and take the constructor's default for everything
     * else.
     */
    private fun setTokenChannelMembership(token: String): ChannelMembershipQueryRequest.ChannelMembershipQueryOptions {
        return ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(token = token)
    }
}
