/*
 * Provides paged users from the local "user" table for a keyword and sort option. The SQL is built
 * by AmityPagingDao's generateSqlQuery from those parameters and run through Room's raw query.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.syvavia.ekosdk.UserEntity

@Dao
interface AmityUserPagingDao : AmityPagingDao<UserEntity> {
    @RawQuery(observedEntities = [UserEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    /**
     * keyword and sortBy go in as the query parameters for query id 108, so each distinct pair
     * presumably selects its own stored result set.
     */
    fun queryUsers(
        keyword: String,
        sortBy: String
    ): PagingSource<Int, UserEntity> {
        return queryPagingData(
            generateSqlQuery(
                tableName = "user",
                primaryKeyColumnName = "userId",
                queryParameters = mapOf("keyword" to keyword, "sortBy" to sortBy),
                queryId = 108,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
