// Stand-in for co.amity.rxremotemediator.PageKeyedRxRemoteMediator (not served): a served-paging RemoteMediator that fetches pages by the server's next-page token (RxJava 2) and lists each page's ids in amity_paging_id for its query.
package co.amity.rxremotemediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * One query is [queryType] (the DAO's nonce) with [queryParams]; its pages and ids are stored
 * under queryParams.hashCode(), which AmityPagingDao.generateSqlQuery reads back.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class PageKeyedRxRemoteMediator<Entity : Any, Token : AmityQueryToken>(
    private val queryType: Int,
    private val queryParams: Map<String, Any>,
    private val tokenDao: AmityQueryTokenDao
) : RemoteMediator<Int, Entity>() {

    val nonce: Int
        get() = queryType

    private val hash: Int
        get() = queryParams.hashCode()

    abstract fun fetchFirstPage(pageSize: Int): Single<Token>

    abstract fun fetchByToken(token: String): Single<Token>

    /** Whether to fetch the first page again even when pages of the query are stored. */
    open fun forceRefresh(): Boolean = false

    /** Lists [id] in the query after its other ids (a new entity seen outside the pages). */
    fun insertPagingIds(id: String) {
        tokenDao.appendPagingId(queryType, hash, id)
    }

    override suspend fun initialize(): InitializeAction {
        val stored = !forceRefresh() && withContext(Dispatchers.IO) {
            tokenDao.getLastQueryToken(queryType, hash) != null
        }
        return if (stored) InitializeAction.SKIP_INITIAL_REFRESH else InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Entity>): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    val token = fetchFirstPage(state.config.pageSize).await()
                    withContext(Dispatchers.IO) { tokenDao.replaceFirstPage(queryType, hash, token) }
                    MediatorResult.Success(endOfPaginationReached = token.next == null)
                }
                // The first page is the start of the list: there is nothing before it.
                LoadType.PREPEND -> MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val next = withContext(Dispatchers.IO) { tokenDao.getLastQueryToken(queryType, hash) }?.next
                    if (next == null) {
                        MediatorResult.Success(endOfPaginationReached = true)
                    } else {
                        val token = fetchByToken(next).await()
                        withContext(Dispatchers.IO) { tokenDao.appendPage(queryType, hash, token) }
                        MediatorResult.Success(endOfPaginationReached = token.next == null)
                    }
                }
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            MediatorResult.Error(e)
        }
    }
}
