// Stand-in for co.amity.rxremotemediator.AmityQueryTokenDao (not served): the Room DAO of the page tokens and paging ids that PageKeyedRxRemoteMediator keeps; AmityQueryTokenDao_Impl implements it.
package co.amity.rxremotemediator

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class AmityQueryTokenDao {

    /** The last page stored for the query, or null when none is. */
    @Query("SELECT * FROM amity_query_token WHERE queryType = :queryType AND hash = :hash ORDER BY pageNumber DESC LIMIT 1")
    abstract fun getLastQueryToken(queryType: Int, hash: Int): AmityQueryToken?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertQueryToken(token: AmityQueryToken)

    @Query("DELETE FROM amity_query_token WHERE queryType = :queryType AND hash = :hash")
    abstract fun deleteQueryTokens(queryType: Int, hash: Int)

    /** The highest position listed for the query, or null when it lists none. */
    @Query("SELECT MAX(position) FROM amity_paging_id WHERE nonce = :nonce AND hash = :hash")
    abstract fun getLastPosition(nonce: Int, hash: Int): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPagingIds(pagingIds: List<AmityPagingId>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPagingIdIfAbsent(pagingId: AmityPagingId)

    @Query("DELETE FROM amity_paging_id WHERE nonce = :nonce AND hash = :hash")
    abstract fun deletePagingIds(nonce: Int, hash: Int)

    /** Drops every page of the query and stores [token] as its first page. */
    @Transaction
    open fun replaceFirstPage(queryType: Int, hash: Int, token: AmityQueryToken) {
        deleteQueryTokens(queryType, hash)
        deletePagingIds(queryType, hash)
        storePage(queryType, hash, 0, token)
    }

    /** Stores [token] as the page after the last one stored. */
    @Transaction
    open fun appendPage(queryType: Int, hash: Int, token: AmityQueryToken) {
        val pageNumber = getLastQueryToken(queryType, hash)?.pageNumber?.plus(1) ?: 0
        storePage(queryType, hash, pageNumber, token)
    }

    /** Lists [id] after the query's other ids, unless it is listed already. */
    @Transaction
    open fun appendPagingId(nonce: Int, hash: Int, id: String) {
        insertPagingIdIfAbsent(AmityPagingId(hash, nonce, id, (getLastPosition(nonce, hash) ?: -1) + 1))
    }

    private fun storePage(queryType: Int, hash: Int, pageNumber: Int, token: AmityQueryToken) {
        token.queryType = queryType
        token.hash = hash
        token.pageNumber = pageNumber
        insertQueryToken(token)
        val first = (getLastPosition(queryType, hash) ?: -1) + 1
        insertPagingIds(token.ids.mapIndexed { index, id -> AmityPagingId(hash, queryType, id, first + index) })
    }
}
