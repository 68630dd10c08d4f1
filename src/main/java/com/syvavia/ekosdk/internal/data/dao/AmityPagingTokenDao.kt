/*
 * Reads and prunes stored paging tokens for one query, with each page held as a row keyed by
 * pageNumber. Implementers supply the table name and a raw-query runner. Every helper builds its
 * SQL as text, with a WHERE clause made from the caller's primary-key map, and runs it through
 * queryToken.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoQueryToken
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

interface AmityPagingTokenDao<QUERY_TOKEN : EkoQueryToken> {

    fun tableName(): String

    fun queryToken(query: SimpleSQLiteQuery): Maybe<QUERY_TOKEN>

    /**
     * Joins each entry into "column = value" with " and ". For example, {"id" to "a'b", "on" to
     * true, "n" to 3} gives "id = 'a''b' and on = '1' and n = 3". Values that are neither String
     * nor Boolean are inserted unquoted, through their toString.
     */
    private fun condition(primaryKeys: Map<String, Any>): String {
        return primaryKeys.map {
            when (val value = it.value) {
                // quotes are doubled so the value stays inside the SQL string literal
                is String -> {"%s = '%s'".format(it.key, value.replace("'", "''"))}
                is Boolean -> {
                    "%s = '%s'".format(it.key, if (value) 1 else 0)
                }
                else -> {"%s = %s".format(it.key, value)}
            }
        }.joinToString(" and ")
    }

    /**
     * Picks the row with the lowest pageNumber and emits it only when it still has a previous
     * token. A first page whose previous is null therefore completes empty, so it reads as nothing
     * left to load before it.
     */
    fun getFirstQueryToken(primaryKeys: Map<String, Any>): Maybe<QUERY_TOKEN> {
        return queryToken(
            SimpleSQLiteQuery(
                "select * from %s where %s order by pageNumber asc limit 1".format(
                    tableName(),
                    condition(primaryKeys)
                )
            )
        ).filter { it.previous != null }
    }

    /**
     * This is the mirror of getFirstQueryToken: the highest pageNumber is kept only while its next
     * token is non-null.
     */
    fun getLastQueryToken(primaryKeys: Map<String, Any>): Maybe<QUERY_TOKEN> {
        return queryToken(
            SimpleSQLiteQuery(
                "select * from %s where %s order by pageNumber desc limit 1".format(
                    tableName(),
                    condition(primaryKeys)
                )
            )
        ).filter { it.next != null }
    }

    /**
     * Matches one exact pageNumber and applies no previous/next filter, so rows at either end of
     * the chain are returned as stored.
     */
    @Deprecated(message = "for backward compat only!")
    fun getQueryTokenByPageNumber(primaryKeys: Map<String, Any>, pageNumber: Int): Maybe<QUERY_TOKEN> {
        return queryToken(
            SimpleSQLiteQuery(
                "select * from %s where %s and pageNumber = %s limit 1".format(
                    tableName(),
                    condition(primaryKeys),
                    pageNumber
                )
            )
        )
    }

    /**
     * Removes every page numbered above lastValidPage; with 3, pages 4 and up go and pages 1 to 3
     * stay. The delete runs on the io scheduler and the method returns without waiting for it.
     */
    fun deleteObsoleteQueryToken(primaryKeys: Map<String, Any>, lastValidPage: Int) {
        queryToken(
            SimpleSQLiteQuery(
                "delete from %s where %s and pageNumber > %d".format(
                    tableName(),
                    condition(primaryKeys),
                    lastValidPage
                )
            )
        ).subscribeOn(Schedulers.io()).subscribe()
    }
}
