/*
 * Gson-mapped ban status whose getters replace null fields with defaults, so a missing field reads
 * as permanently banned.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class AmityUserBanDto(
    @SerializedName("isBanned") private val _isBanned: Boolean? = true,
    @SerializedName("isPermanentBanned") private val _isPermanentBanned: Boolean? = true,
    @SerializedName("startDateInMillis") private val _startDateInMillis: Long? = 0L,
    @SerializedName("endDateInMillis") private val _endDateInMillis: Long? = 0L,
    @SerializedName("banCount") private val _banCount: Int? = 0,
    @SerializedName("tempBanRemain") private val _tempBanRemain: Int? = 0,
) {
    /**
     * Null reads as true, the same as the constructor default, so absent data counts as banned.
     */
    val isBanned get() = _isBanned ?: true
    val isPermanentBanned get() = _isPermanentBanned ?: true
    val endDateInMillis get() = _endDateInMillis ?: 0L
    /**
     * Null falls back to 0.
     */
    val tempBanRemain get() = _tempBanRemain ?: 0
}
