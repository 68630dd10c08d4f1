/*
 * Reads a user feed page from a socket response, clears stored query tokens when it is the first
 * page, then maps the page's posts and users.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

class UserFeedQueryConverter(private val keys: Map<String, Any>) : ResponseConverter<EkoPostQueryDto> {

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val postQuery = response.getData(EkoPostQueryDto::class.java)
        invalidateCache(postQuery)
        EkoPostAndUserMapper.MAPPER.map(postQuery)
        return postQuery
    }

    private fun invalidateCache(postQuery: EkoPostQueryDto) {
        // A null previous link marks the first page; only then are tokens matching the keys given
        // at construction deleted.
        if (postQuery.paging.previous == null) {
            UserDatabase.get().userFeedQueryTokenDao().deleteObsoleteQueryToken(keys, 0)
        }
    }
}
