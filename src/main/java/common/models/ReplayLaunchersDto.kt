/*
 * Pairs a replay access token with the launcher URLs that Gson reads.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayLaunchersDto(
    @SerializedName("AccessToken")
    val accessToken: String?,
    @SerializedName("Launchers")
    private val _launchers: List<ReplayUrlDto?>?
) {
    /**
     * Null entries are dropped, and an absent array gives an empty list.
     */
    val launchers: List<ReplayUrlDto>
        get() = _launchers?.filterNotNull() ?: emptyList()
}
