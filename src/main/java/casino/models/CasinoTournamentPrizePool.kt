/*
 * Holds one prize-pool entry decoded by Gson, with getters that turn null fields into an empty
 * string or -1.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentPrizePool(
    @SerializedName("ptn")
    private val _prizeTypeName: String? = "",

    @SerializedName("pv")
    private val _prizeValue: String? = "",

    @SerializedName("pt")
    private val _prizeType: Int? = -1,
) {
    val prizeTypeName: String get() = _prizeTypeName.orEmpty()
    val prizeValue: String get() = _prizeValue.orEmpty()
    val prizeType: Int get() = _prizeType ?: -1
}
