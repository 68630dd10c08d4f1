/*
 * Holds a session status parsed by Gson from JSON, exposing non-null values through getters that
 * fall back when a key is absent or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ActiveSessionInfoDto(
    @SerializedName("date") private val _date: Long?,
    @SerializedName("isActive") private val _isActive: Boolean?,
    @SerializedName("nextRefreshInSeconds") private val _nextRefreshInSeconds: Long?
) {
    /**
     * -1 stands for a missing date, and the refresh interval uses the same -1 fallback.
     */
    val date: Long
        get() = _date ?: -1
    val isActive: Boolean
        get() = _isActive ?: false
    val nextRefreshInSeconds: Long
        get() = _nextRefreshInSeconds ?: -1
}
