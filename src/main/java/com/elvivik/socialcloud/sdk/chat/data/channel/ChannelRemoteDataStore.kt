/*
 * Sends channel requests over the socket and decodes every answer into a ChannelQueryDto. Each
 * public method only builds the matching request object and passes it to the private call, which
 * pairs it with the shared converter and adapts the RxJava 2 Single from EkoSocket into an RxJava
 * 3 one. The class holds no state. Storing the answer is left to the caller; ChannelQueryPersister
 * accepts the same ChannelQueryDto.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.google.gson.JsonObject
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.JoinChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.LeaveChannelRequest
import io.reactivex.rxjava3.core.Single

/**
 * Channel calls over the socket; each answers with the channels concerned and their memberships,
 * users and files. Nothing is sent until the returned Single is subscribed.
 */
internal class ChannelRemoteDataStore {

    /**
     * channelId, displayName, avatarFileId, metadata, tags and userIds are passed on as given,
     * nulls included; the type sent is creationType.apiKey.
     */
    fun createChannel(
        channelId: String?,
        creationType: AmityChannelCreator.CreationType,
        displayName: String?,
        avatarFileId: String?,
        metadata: JsonObject?,
        tags: AmityTags?,
        userIds: List<String>?
    ): Single<ChannelQueryDto> {
        // CreateChannelRequest takes tags before avatarFileId and metadata, unlike this method's
        // parameter order, so the positions must be kept in step when either side changes.
        return call(CreateChannelRequest(channelId, creationType.apiKey, displayName, tags, avatarFileId, metadata, userIds))
    }

    /**
     * Same request as createChannel, but the channel id is always null and the type is always the
     * CONVERSATION key.
     */
    fun createConversationChannel(
        displayName: String?,
        avatarFileId: String?,
        metadata: JsonObject?,
        tags: AmityTags?,
        userIds: List<String>?
    ): Single<ChannelQueryDto> {
        return call(CreateChannelRequest(null, AmityChannel.Type.CONVERSATION.apiKey, displayName, tags, avatarFileId, metadata, userIds))
    }

    /**
     * Join, leave and get each send only the channel id and answer with the same ChannelQueryDto
     * shape as the other calls.
     */
    fun joinChannel(channelId: String): Single<ChannelQueryDto> = call(JoinChannelRequest(channelId))

    fun leaveChannel(channelId: String): Single<ChannelQueryDto> = call(LeaveChannelRequest(channelId))

    fun getChannel(channelId: String): Single<ChannelQueryDto> = call(GetChannelRequest(channelId))

    fun updateChannel(
        channelId: String,
        displayName: String?,
        avatarFileId: String?,
        metadata: JsonObject?,
        tags: AmityTags?
    ): Single<ChannelQueryDto> {
        // ChannelUpdateRequest takes tags and metadata before avatarFileId, a different order from
        // this method's parameters.
        return call(ChannelUpdateRequest(channelId, displayName, tags, metadata, avatarFileId))
    }

    /**
     * isDeleted defaults to null and is passed to the request as is.
     */
    fun queryChannels(
        types: List<String>,
        filter: String,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean? = null,
        queryOptionsRequestParams: QueryOptionsRequestParams
    ): Single<ChannelQueryDto> {
        // takeIf turns an empty tag list into null, so the request gets null instead of an empty
        // list; for example excludingTags = [] gives excludeTags = null while includingTags =
        // ["a"] stays ["a"]. Limit and token are copied from the query options.
        val request = ChannelQueryRequest(
            isDeleted = isDeleted,
            types = types,
            filter = filter,
            tags = includingTags.takeIf { it.isNotEmpty() },
            excludeTags = excludingTags.takeIf { it.isNotEmpty() },
            options = ChannelQueryRequest.ChannelQueryOptions(
                limit = queryOptionsRequestParams.limit,
                token = queryOptionsRequestParams.token
            )
        )
        return call(request)
    }

    private fun call(request: SocketRequest): Single<ChannelQueryDto> {
        // Call.create pairs the request with CONVERTER; EkoSocket.call answers with an RxJava 2
        // Single, which toV3 adapts.
        return EkoSocket.call(Call.create(request, CONVERTER)).toV3()
    }

    private companion object {
        /**
         * One stateless converter shared by every call; it reads the response data as a
         * ChannelQueryDto.
         */
        val CONVERTER = object : ResponseConverter<ChannelQueryDto> {
            override fun convert(response: SocketResponse): ChannelQueryDto =
                response.getData(ChannelQueryDto::class.java)
        }
    }
}
