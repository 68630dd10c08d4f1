/*
 * Feeds a channel query into a shared paging base class, using the CHANNEL_LIST nonce and a key
 * built from the same parameters. The first page is asked for by size, and later pages by the
 * server's token. Each response is saved through ChannelQueryPersister and then turned into a
 * query token holding the next and previous tokens with the channel ids in server order. New
 * changes come from ChannelRepository.getLatestChannel. toV2 turns the calls' results into the
 * RxJava 2 types these overrides return.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages channels from the server into the local table, and adds channels that change later to the
 * stream.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ChannelMediator(
    private val types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?
) : DynamicQueryStreamMediator<EkoChannelEntity, ChannelQueryDto, AmityChannel>(
    AmityNonce.CHANNEL_LIST,
    ChannelKeyCreator(UserLocalDataStore().getMyUserId(), types, filter, includingTags, excludingTags, isDeleted)
) {

    /**
     * Uses the same parameters, key creator and nonce as the pages, so the changes it adds belong
     * to this query.
     */
    override fun provideReactorPublisher(): Flowable<AmityChannel> {
        return ChannelRepository()
            .getLatestChannel(types, filter, includingTags, excludingTags, isDeleted, dynamicQueryStreamKeyCreator, nonce)
            .toV2()
    }

    /**
     * The first request carries only a limit; later ones carry only the token.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<ChannelQueryDto> = getRequest(QueryOptionsRequestParams(limit = pageSize))

    override fun getFetchByTokenRequest(token: String): Single<ChannelQueryDto> = getRequest(QueryOptionsRequestParams(token = token))

    override fun persistResponse(dto: ChannelQueryDto): Completable = ChannelQueryPersister().persist(dto).toV2()

    /**
     * A null next or previous token leaves that side without a further page.
     */
    override fun convertResponseToQueryToken(dto: ChannelQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.channelDtoList.map { it.channelId }
        )
    }

    /**
     * The server gets the filter by its apiKey, while local reads match the filter's memberships.
     */
    private fun getRequest(options: QueryOptionsRequestParams): Single<ChannelQueryDto> {
        return ChannelRemoteDataStore()
            .queryChannels(
                types.map { it.apiKey },
                filter.apiKey,
                includingTags,
                excludingTags,
                isDeleted,
                options
            )
            .toV2()
    }
}
