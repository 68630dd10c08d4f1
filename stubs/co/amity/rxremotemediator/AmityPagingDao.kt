// Stand-in for co.amity.rxremotemediator.AmityPagingDao (not served): a paging DAO whose rows are the entities that a remote mediator listed in amity_paging_id for one query.
package co.amity.rxremotemediator

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery

interface AmityPagingDao<in Entity : Any> {

    enum class Order { ASC, DESC }

    /** Runs the query built by [generateSqlQuery] as a PagingSource (a Room @RawQuery). */
    fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, @UnsafeVariance Entity>

    /**
     * Selects the rows of [tableName] whose [primaryKeyColumnName] is listed in amity_paging_id
     * under the query's hash (queryParameters.hashCode(), as PageKeyedRxRemoteMediator stores it)
     * and [queryId], narrowed by [additionalPrimaryKeys] and the caller's [additionalFilter] SQL.
     * Rows follow [sortColumn], or else the order in which the pages listed them.
     */
    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any> = emptyMap(),
        queryParameters: Map<String, Any>,
        queryId: Int,
        order: Order,
        sortColumn: String? = null,
        additionalFilter: String? = null
    ): SimpleSQLiteQuery {
        val args = mutableListOf<Any>(queryParameters.hashCode(), queryId)
        val sql = StringBuilder("SELECT `$tableName`.* FROM `$tableName` INNER JOIN amity_paging_id")
            .append(" ON `$tableName`.`$primaryKeyColumnName` = amity_paging_id.id")
            .append(" WHERE amity_paging_id.hash = ? AND amity_paging_id.nonce = ?")
        additionalPrimaryKeys.forEach { (column, value) ->
            sql.append(" AND `$tableName`.`$column` = ?")
            args.add(value)
        }
        if (!additionalFilter.isNullOrBlank()) {
            sql.append(" AND ($additionalFilter)")
        }
        sql.append(" ORDER BY ")
            .append(if (sortColumn != null) "`$tableName`.`$sortColumn`" else "amity_paging_id.position")
            .append(' ').append(order.name)
        return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
    }
}
