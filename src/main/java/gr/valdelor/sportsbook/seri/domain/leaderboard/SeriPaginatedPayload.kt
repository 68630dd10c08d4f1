/*
 * Holds one leaderboard page in domain form under PaginatedPayload. The secondary constructor
 * converts a DTO by turning each null field into 0, false, an empty string or an empty list. Each
 * row is built with the DTO's current page number, or 0 when that is absent.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto

/**
 * Every field has a default, so a no-argument instance is page 0 with no rows, no next page and
 * zero totals.
 */
data class SeriPaginatedPayload(
    override val currentPage: Int = 0,
    override val hasNextPage: Boolean = false,
    override val pageSize: Int = 0,
    override val pagingList: List<LeaderboardData> = emptyList(),
    override val totalRows: Int = 0,
    override val version: String = ""
) : PaginatedPayload<LeaderboardData>() {
    
    // Secondary constructor for conversion from DTO
    constructor(dto: PaginatedPayloadDto<LeaderboardDataDto>) : this(
        currentPage = dto.currentPage ?: 0,
        hasNextPage = dto.hasNextPage ?: false,
        pageSize = dto.pageSize ?: 0,
        pagingList = dto.pagingList?.map { LeaderboardData(it, dto.currentPage ?: 0) } ?: emptyList(),
        totalRows = dto.totalRows ?: 0,
        version = dto.version ?: ""
    )
}
