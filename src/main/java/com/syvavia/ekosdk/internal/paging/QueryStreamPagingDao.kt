/*
 * Builds the Room raw query for a query stream by turning a key creator's parameters and optional
 * filter into arguments for the paging DAO's generic SQL generator. Callers use
 * generateQueryStreamSQL, which passes through the deprecated generateSqlQuery override; that
 * override only forwards to the AmityPagingDao implementation.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

interface QueryStreamPagingDao<in Entity : Any> : AmityPagingDao<Entity> {

    /**
     * The query id becomes the nonce. No sortColumn is given, so it takes whatever default the
     * base declaration supplies.
     */
    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any> = emptyMap(),
        queryStreamKeyCreator: QueryStreamKeyCreator,
        queryId: Int,
        order: AmityPagingDao.Order
    ): SimpleSQLiteQuery {
        return generateSqlQuery(
            tableName = tableName,
            primaryKeyColumnName = primaryKeyColumnName,
            additionalPrimaryKeys = additionalPrimaryKeys,
            queryParameters = queryStreamKeyCreator.toMap(),
            nonce = queryId,
            additionalFilter = queryStreamKeyCreator.optionalFilterQuery(),
            order = order
        )
    }

    @Deprecated("use generateQueryStreamSQL")
    override fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        queryParameters: Map<String, Any>,
        nonce: Int,
        order: AmityPagingDao.Order,
        sortColumn: String?,
        additionalFilter: String?
    ): SimpleSQLiteQuery {
        // Adds no behaviour beyond the deprecation marker, and every argument reaches the base
        // implementation unchanged.
        return super.generateSqlQuery(
            tableName,
            primaryKeyColumnName,
            additionalPrimaryKeys,
            queryParameters,
            nonce,
            order,
            sortColumn,
            additionalFilter
        )
    }
}
