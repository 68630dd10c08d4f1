/*
 * Converts a nullable challenges page DTO into a non-null domain page implementing
 * PaginatedPayload, so callers skip null checks.
 */
package gr.valdelor.sportsbook.seri.domain.challenges

import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.PaginatedPayload

data class ChallengesPaginatedPayload(
    override val currentPage: Int = 0,
    override val hasNextPage: Boolean = false,
    override val pageSize: Int = 0,
    override val pagingList: List<ChallengesData> = emptyList(),
    override val totalRows: Int = 0,
    override val version: String = ""
) : PaginatedPayload<ChallengesData>() {

    /**
     * Each null DTO field falls back to the primary constructor's default; a null list becomes
     * empty, otherwise each element goes through the ChallengesData DTO constructor.
     */
    constructor(dto: PaginatedPayloadDto<ChallengesDataDto>) : this(
        currentPage = dto.currentPage ?: 0,
        hasNextPage = dto.hasNextPage ?: false,
        pageSize = dto.pageSize ?: 0,
        pagingList = dto.pagingList?.map { ChallengesData(it) } ?: emptyList(),
        totalRows = dto.totalRows ?: 0,
        version = dto.version ?: ""
    )

}
