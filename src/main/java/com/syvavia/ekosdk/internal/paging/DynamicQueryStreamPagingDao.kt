/*
 * Builds the Room raw query for a dynamic query stream. Both the key map and the extra filter
 * clause are read from one key creator and passed, with the table details, to the inherited
 * generateSqlQuery. The override below only delegates to the parent, and its deprecation message
 * points callers to generateQueryStreamSQL.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.sqlite.db.SimpleSQLiteQuery

import co.amity.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

interface DynamicQueryStreamPagingDao<Entity: Any> : AmityPagingDao<Entity> {

    fun generateQueryStreamSQL(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any> = mapOf(),
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        queryId: Int,
        order: AmityPagingDao.Order,
        sortColumn: String? = null
    ): SimpleSQLiteQuery {

        // Taking both values from the same creator keeps a filter from being paired with another
        // creator's keys.
        val queryParameters = dynamicQueryStreamKeyCreator.toMap()
        val additionalFilter = dynamicQueryStreamKeyCreator.getFilterQuery()

        // queryId is passed in the parent's nonce position.
        return generateSqlQuery(tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, queryId, order, sortColumn, additionalFilter)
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
        // Only generateQueryStreamSQL supplies defaults for additionalPrimaryKeys and sortColumn;
        // this override takes every argument explicitly.
        return super.generateSqlQuery(tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter)
    }
}
