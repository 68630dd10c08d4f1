/*
 * Builds a page of winners from a paginated DTO. It fills the shared PaginatedPayload fields and
 * converts each entry into a MasterUserWinner.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.PaginatedPayload

data class MasterPaginatedPayload(
    override val currentPage: Int = 0,
    override val hasNextPage: Boolean = false,
    override val pageSize: Int = 0,
    override val pagingList: List<MasterUserWinner> = emptyList(),
    override val totalRows: Int = 0,
    override val version: String = ""
) : PaginatedPayload<MasterUserWinner>() {
    /**
     * A null DTO field becomes 0, false or an empty string. A null pagingList becomes an empty
     * list. Each winner gets the page number too, for example 0 when currentPage is null.
     */
    constructor(dto: PaginatedPayloadDto<MasterUserWinnerDto>) : this(
        currentPage = dto.currentPage ?: 0,
        pageSize = dto.pageSize ?: 0,
        hasNextPage = dto.hasNextPage ?: false,
        totalRows = dto.totalRows ?: 0,
        version = dto.version.orEmpty(),
        pagingList = dto.pagingList?.map { MasterUserWinner(dto = it, currentPage = dto.currentPage ?: 0) }.orEmpty()
    )
}
