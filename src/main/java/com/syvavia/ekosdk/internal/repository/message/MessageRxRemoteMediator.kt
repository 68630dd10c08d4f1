/*
 * Fetches a channel's messages over the socket in pages and records each page as a query token for
 * the paging base class. The constructor's filters feed both the token key (primaryKeys and
 * applyPrimaryKeysToToken) and the request built in execute. The first page is fetched by offset
 * through a converter that replaces the stored messages. Each later page follows the token that
 * the previous page saved.
 */
package com.syvavia.ekosdk.internal.repository.message

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryFirstPageConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import io.reactivex.Maybe

/**
 * Loads a channel's messages page by page for the paged message list. With [stackFromEnd] the
 * list grows towards older messages, so the page token followed is the server's previous one.
 */
@ExperimentalPagingApi
internal class MessageRxRemoteMediator(
    private val channelId: String,
    private val parentId: String?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isFilterByParentId: Boolean,
    private val isDeleted: Boolean?,
    private val stackFromEnd: Boolean,
    messageQueryTokenDao: EkoMessageQueryTokenDao
) : AmityRxRemoteMediator<EkoMessageEntity, EkoMessageQueryToken, EkoMessageQueryTokenDao>(messageQueryTokenDao) {

    /**
     * Nullable and list filters are flattened so they can be stored: a null parentId or isDeleted
     * becomes "", and tags are joined with commas. Example: tags [a, b] give "a,b".
     */
    override fun primaryKeys(): Map<String, Any> = mapOf(
        "channelId" to channelId,
        "parentId" to (parentId ?: ""),
        "isFilterByParentId" to isFilterByParentId,
        "includingTags" to includingTags.joinToString(","),
        "excludingTags" to excludingTags.joinToString(","),
        "isDeleted" to (isDeleted?.toString() ?: ""),
        "stackFromEnd" to stackFromEnd
    )

    /**
     * Writes the same flattened values that primaryKeys returns into the token's columns; the two
     * must produce the same form for every filter.
     */
    override fun applyPrimaryKeysToToken(token: EkoMessageQueryToken): EkoMessageQueryToken = token.apply {
        channelId = this@MessageRxRemoteMediator.channelId
        parentId = this@MessageRxRemoteMediator.parentId ?: ""
        isFilterByParentId = this@MessageRxRemoteMediator.isFilterByParentId
        includingTags = this@MessageRxRemoteMediator.includingTags.joinToString(",")
        excludingTags = this@MessageRxRemoteMediator.excludingTags.joinToString(",")
        isDeleted = this@MessageRxRemoteMediator.isDeleted?.toString() ?: ""
        stackFromEnd = this@MessageRxRemoteMediator.stackFromEnd
    }

    override fun stackFromEnd(): Boolean = stackFromEnd

    /**
     * Offset paging: page 3 with pageSize 20 skips (3-1)*20 = 40 messages and takes 20.
     */
    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<EkoMessageQueryToken> =
        execute(MessageQueryRequest.MessageQueryOptions(skip = (pageNumber - 1) * pageSize, limit = pageSize, type = "pagination"),
            pageNumber, MessageQueryConverter())

    /** The first page replaces the channel's stored messages, so messages removed on the server go. */
    override fun loadFirstPage(pageSize: Int): Maybe<EkoMessageQueryToken> =
        execute(MessageQueryRequest.MessageQueryOptions(skip = 0, limit = pageSize, type = "pagination"),
            1, MessageQueryFirstPageConverter(channelId))

    /**
     * Sends only the saved next token, with no skip or limit, and numbers the result one past the
     * token's page. Under stackFromEnd that next is the server's previous token, as swapped in
     * execute.
     */
    override fun loadNextPage(token: EkoMessageQueryToken, pageSize: Int): Maybe<EkoMessageQueryToken> =
        execute(MessageQueryRequest.MessageQueryOptions(token = token.next), token.pageNumber + 1, MessageQueryConverter())

    private fun execute(
        options: MessageQueryRequest.MessageQueryOptions,
        page: Int,
        converter: ResponseConverter<EkoMessageAndUserListDto>
    ): Maybe<EkoMessageQueryToken> {
        // The request carries the raw filters: a null parentId or isDeleted stays null here,
        // unlike in the flattened key values.
        val request = MessageQueryRequest().apply {
            channelId = this@MessageRxRemoteMediator.channelId
            isDeleted = this@MessageRxRemoteMediator.isDeleted
            parentId = this@MessageRxRemoteMediator.parentId
            filterByParentId = isFilterByParentId
            tags = includingTags
            excludeTags = excludingTags
            this.options = options
        }
        return EkoSocket.call(Call.create(request, converter))
            .map { dto ->
                EkoMessageQueryToken().apply {
                    pageNumber = page
                    // Stamped with the server's clock rather than the device's.
                    updatedAt = AmityCoreClient.getServerTime()
                    ids = dto.messages.map { it.messageId }
                    // Swapped under stackFromEnd so that next always points the way the list
                    // grows. Example: with stackFromEnd true, a server previous "p" and next "n"
                    // are stored as next "p" and previous "n".
                    next = if (stackFromEnd) dto.token.previous else dto.token.next
                    previous = if (stackFromEnd) dto.token.next else dto.token.previous
                }
            }
            .toMaybe()
    }
}
