/*
 * Connects the server's paged member query to the local store for one channel query. The base
 * DynamicQueryStreamMediator asks for a first page by size or a later page by token. Each response
 * is persisted through ChannelMembershipQueryPersister and turned into a query token holding the
 * next and previous tokens and the page's user ids. The key creator is built from the same
 * parameters as the requests, so the locally stored query and the remote query describe the same
 * member set. Results from the repository, remote store and persister are converted with toV2,
 * because this class works with the io.reactivex (RxJava 2) types.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ChannelMembershipMediator(
    private val channelId: String,
    private val keyword: String?,
    private val filter: AmityChannelMembershipFilter,
    private val roles: AmityRoles,
    private val sortOption: AmityChannelMembershipSortOption?
) : DynamicQueryStreamMediator<ChannelMembershipEntity, ChannelMembershipQueryDto, AmityChannelMember>(
    103,
    ChannelMembershipKeyCreator(channelId, keyword, roles, filter, sortOption)
) {
    /**
     * Builds a new repository on each call and streams the latest member matching this query,
     * keyed by the key creator and the nonce.
     */
    override fun provideReactorPublisher(): Flowable<AmityChannelMember> {
        return ChannelMembershipRepository()
            .getLatestChannel(channelId, keyword, filter, roles, dynamicQueryStreamKeyCreator, nonce)
            .toV2()
    }

    override fun getFirstPageRequest(pageSize: Int): Single<ChannelMembershipQueryDto> =
        getRequest(limit = pageSize)

    override fun getFetchByTokenRequest(token: String): Single<ChannelMembershipQueryDto> =
            getRequest(token = token)

    override fun persistResponse(response: ChannelMembershipQueryDto): Completable {
        val persister = ChannelMembershipQueryPersister()
        return persister.persist(response).toV2()
    }

    /**
     * A missing token yields null next and previous values, and a missing DTO list yields an empty
     * id list. Ids keep the order of the response.
     */
    override fun convertResponseToQueryToken(response: ChannelMembershipQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
                dynamicQueryStreamKeyCreator,
            response.getToken()?.getNext(),
            response.getToken()?.getPrevious(),
            response.getChannelMembershipDtoList()?.map { it.userId } ?: listOf()
        )
    }

    /**
     * Only one of limit or token is set: the first page sends only the limit and later pages send
     * only the token. Example: with the MUTED filter, memberships become null and the request then
     * sends ["muted"]. Any other filter sends its own getMemberships().
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<ChannelMembershipQueryDto> {
        val dataStore = ChannelMembershipRemoteDataStore()

        val filterByMemberships = if (filter == AmityChannelMembershipFilter.MUTED) {
            null
        } else {
            filter.getMemberships()
        }

        return dataStore.queryChannelMembers(
            channelId,
            keyword,
            roles.get(),
                filterByMemberships ?: listOf("muted"),
            sortOption?.apiKey,
            QueryOptionsRequestParams(limit = limit, token = token)
        ).toV2()
    }

    /**
     * Returns true for every instance, whatever the channel, keyword, filter, roles or sort
     * option.
     */
    override fun forceRefresh(): Boolean = true
}
