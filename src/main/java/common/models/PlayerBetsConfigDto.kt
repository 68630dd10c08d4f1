/*
 * Carries the player-bets switch and its link path, read from JSON under short keys, and exposes
 * them as non-null getters that fall back to the same defaults.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PlayerBetsConfigDto(
    @SerializedName("plbe")
    private val _playerBetsEnabled: Boolean? = false,
    @SerializedName("plbu")
    private val _playerBetsUrl: String? = "/fantasy/sportsbook"
) {
    val playerBetsEnabled: Boolean get() = _playerBetsEnabled ?: false
    val playerBetsUrl: String get() = _playerBetsUrl ?: "/fantasy/sportsbook"
}
