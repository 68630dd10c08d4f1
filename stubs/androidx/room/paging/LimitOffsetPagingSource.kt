// Stand-in for androidx room-paging's LimitOffsetPagingSource (not served): pages a Room query with LIMIT/OFFSET over its counted rows, and invalidates itself when the database reports a write to one of its tables.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: SupportSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    constructor(sourceQuery: RoomSQLiteQuery, db: RoomDatabase, vararg tables: String) :
        this(sourceQuery as SupportSQLiteQuery, db, *tables)

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    private val registered = AtomicBoolean(false)

    /** The rows of one page, read from [cursor] by the generated DAO. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
                registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
            }
            db.runInTransaction<LoadResult<Int, Value>> { loadPage(params) }
        }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        // The library counts the rows once, on a source's first load, and reuses that count for
        // its later pages; this stub counts them again on every load.
        val count = countRows()
        val key = params.key ?: 0
        val offset: Int
        val limit: Int
        when (params) {
            // A prepend's key is where the page after it starts: the rows just before it are read.
            is LoadParams.Prepend -> {
                offset = maxOf(0, key - params.loadSize)
                limit = key - offset
            }
            is LoadParams.Append -> {
                offset = key
                limit = params.loadSize
            }
            is LoadParams.Refresh -> {
                offset = if (key >= count) maxOf(0, count - params.loadSize) else maxOf(0, key)
                limit = params.loadSize
            }
        }
        val rows = if (limit <= 0) emptyList() else readRows(limit, offset)
        if (invalid) return LoadResult.Invalid()
        val end = offset + rows.size
        // The library also gives no next key when a page comes back shorter than its limit; this
        // stub ends the list only at the counted end or on an empty page.
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (end < count && rows.isNotEmpty()) end else null,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - end)
        )
    }

    private fun countRows(): Int {
        db.query(wrap("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", null)).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    private fun readRows(limit: Int, offset: Int): List<Value> {
        db.query(wrap("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", longArrayOf(limit.toLong(), offset.toLong())))
            .use { cursor -> return convertRows(cursor) }
    }

    /** [sql] bound with the source query's arguments, then [extra] after them. */
    private fun wrap(sql: String, extra: LongArray?): SupportSQLiteQuery = object : SupportSQLiteQuery {
        override val sql: String = sql
        override val argCount: Int = sourceQuery.argCount + (extra?.size ?: 0)
        override fun bindTo(statement: SupportSQLiteProgram) {
            sourceQuery.bindTo(statement)
            extra?.forEachIndexed { i, value -> statement.bindLong(sourceQuery.argCount + i + 1, value) }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
