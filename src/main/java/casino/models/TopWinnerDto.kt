/*
 * Holds one top-winner entry from JSON. The getters turn null strings into empty strings and a
 * null amount into -1.0.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class TopWinnerDto(
        @SerializedName("username") private val _userName: String? = "",
        @SerializedName("amount") private val _amount: Double? = -1.0,
        @SerializedName("game") private val _game: GameDto? = null,
        @SerializedName("shareUrl") private val _shareUrl: String? = ""
) {

    val userName: String get() = _userName ?: ""

    val amount: Double get() = _amount ?: -1.0
    /**
     * Only game stays nullable, so callers must check it.
     */
    val game: GameDto? get() = _game
    val shareUrl: String get() = _shareUrl ?: ""
}
