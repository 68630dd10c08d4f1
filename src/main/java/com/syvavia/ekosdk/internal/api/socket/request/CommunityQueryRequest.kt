/*
 * Parameters for a community search; every field is optional, and options defaults to a paging
 * object with both values null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

data class CommunityQueryRequest @JvmOverloads constructor(
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    val filter: String? = null,
    val sortBy: String? = null,
    val isDeleted: Boolean? = null,
    val options: CommunityQueryOptions = CommunityQueryOptions()
) {
    data class CommunityQueryOptions(
        val limit: Int? = null,
        val token: String? = null
    )
}
