package com.syvavia.ekosdk.internal

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.sqlite.db.SimpleSQLiteQuery
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter
import com.syvavia.ekosdk.internal.data.converter.StringListConverter
import com.syvavia.ekosdk.internal.data.dao.AmityPagingTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoQueryToken
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext

/**
 * Loads the pages of one query from the server into the database, keeping each page's token in
 * the query's token table (the columns of [primaryKeys] plus the page number). A refresh loads
 * the first page again; loading further goes by the last stored page's token, towards the end
 * ([stackFromEnd] false) or towards the start (true).
 */
@ExperimentalPagingApi
abstract class AmityRxRemoteMediator<ENTITY : Any, TOKEN : EkoQueryToken, DAO : AmityPagingTokenDao<TOKEN>>(
    protected val tokenDao: DAO
) : RemoteMediator<Int, ENTITY>() {

    /** The key columns of this query in the token table, with their values. */
    abstract fun primaryKeys(): Map<String, Any>

    /** Sets this query's key columns on a token that a page request returned. */
    abstract fun applyPrimaryKeysToToken(token: TOKEN): TOKEN

    /** Whether the list grows towards its start (newest first, as a chat) instead of its end. */
    abstract fun stackFromEnd(): Boolean

    abstract fun loadPage(pageNumber: Int, pageSize: Int): Maybe<TOKEN>

    abstract fun loadFirstPage(pageSize: Int): Maybe<TOKEN>

    abstract fun loadNextPage(token: TOKEN, pageSize: Int): Maybe<TOKEN>

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ENTITY>): MediatorResult {
        return try {
            val pageSize = state.config.pageSize
            val growing = if (stackFromEnd()) LoadType.PREPEND else LoadType.APPEND
            when (loadType) {
                LoadType.REFRESH -> {
                    val token = loadFirstPage(pageSize).awaitSingleOrNull()
                    if (token != null) {
                        withContext(Dispatchers.IO) {
                            tokenDao.deleteObsoleteQueryToken(primaryKeys(), 0)
                            saveToken(token)
                        }
                    }
                    MediatorResult.Success(endOfPaginationReached = token?.next == null)
                }
                growing -> {
                    val last = withContext(Dispatchers.IO) {
                        tokenDao.getLastQueryToken(primaryKeys()).awaitSingleOrNull()
                    }
                    if (last == null) {
                        MediatorResult.Success(endOfPaginationReached = true)
                    } else {
                        val token = loadNextPage(last, pageSize).awaitSingleOrNull()
                        if (token != null) withContext(Dispatchers.IO) { saveToken(token) }
                        MediatorResult.Success(endOfPaginationReached = token?.next == null)
                    }
                }
                else -> MediatorResult.Success(endOfPaginationReached = true)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            MediatorResult.Error(e)
        }
    }

    /**
     * Stores the token in the query's token table, replacing a stored page with the same keys,
     * with the values bound as parameters. The statement runs through the DAO's raw query, as
     * AmityPagingTokenDao.deleteObsoleteQueryToken does.
     */
    private fun saveToken(page: TOKEN) {
        val token = applyPrimaryKeysToToken(page)
        val columns = LinkedHashMap<String, Any?>()
        primaryKeys().forEach { (column, value) ->
            columns[column] = when (value) {
                is Boolean -> if (value) 1 else 0
                else -> value.toString()
            }
        }
        columns["pageNumber"] = token.pageNumber
        columns["next"] = token.next
        columns["previous"] = token.previous
        columns["ids"] = StringListConverter().stringListToString(token.ids)
        columns["updatedAt"] = DateTimeTypeConverter().dateTimeToString(token.updatedAt)
        val sql = "insert or replace into %s (%s) values (%s)".format(
            tokenDao.tableName(),
            columns.keys.joinToString(", "),
            columns.keys.joinToString(", ") { "?" }
        )
        tokenDao.queryToken(SimpleSQLiteQuery(sql, columns.values.toTypedArray())).blockingGet()
    }
}
