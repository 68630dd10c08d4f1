/*
 * Shared page shape for leaderboard and challenge results, fixing page metadata alongside the
 * typed item list.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

abstract class PaginatedPayload<T> {
    abstract val currentPage: Int
    abstract val hasNextPage: Boolean
    abstract val pageSize: Int
    abstract val pagingList: List<T>
    abstract val totalRows: Int
    abstract val version: String
}
