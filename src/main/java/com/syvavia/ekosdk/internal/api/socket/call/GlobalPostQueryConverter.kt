/*
 * Reads a post query page from a socket response, records each post's place in the global feed
 * table, then maps posts and users. A first page clears the table before ranking, so a new query
 * starts its order over.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

class GlobalPostQueryConverter : ResponseConverter<EkoPostQueryDto> {

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val postQuery = response.getData(EkoPostQueryDto::class.java)
        invalidateCache(postQuery)
        assignRank(postQuery)
        EkoPostAndUserMapper.MAPPER.map(postQuery)
        return postQuery
    }

    private fun invalidateCache(postQuery: EkoPostQueryDto) {
        if (postQuery.paging.previous == null) {
            UserDatabase.get().globalPostDao().deleteAll()
        }
    }

    private fun assignRank(postQuery: EkoPostQueryDto) {
        val dao = UserDatabase.get().globalPostDao()
        var highestRank = dao.getHighestRank()
        postQuery
                .posts
                .map { post ->
                    val entity = GlobalPostEntity()
                    entity.postId = post.postId
                    entity.pageNumber = 1
                    // Ranks continue from the stored highest: with highest 7 and three posts, they
                    // get 8, 9 and 10 in response order, each on page 1.
                    entity.rank = ++highestRank
                    entity
                }
                .run {
                    dao.insert(this)
                }
    }

}
