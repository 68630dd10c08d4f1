/*
 * Wraps one page of items of any type T with paging data: page number and size, total rows, a
 * next-page flag and a version string.
 */
package gr.valdelor.sportsbook.seri.data.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * The JSON key payloadData fills pagingList, and Gson must be given the full parameterized type so
 * its elements are read as T.
 */
data class PaginatedPayloadDto<T>(
    @SerializedName("currentPage") val currentPage: Int? = 0,
    @SerializedName("hasNextPage") val hasNextPage: Boolean? = false,
    @SerializedName("pageSize") val pageSize: Int? = 0,
    @SerializedName("payloadData") val pagingList: List<T>? = emptyList(),
    @SerializedName("totalRows") val totalRows: Int? = 0,
    @SerializedName("version") val version: String? = ""
)
