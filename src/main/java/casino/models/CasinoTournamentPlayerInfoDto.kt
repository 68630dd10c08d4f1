/*
 * Holds one leaderboard row for a tournament as decoded by Gson from short JSON keys. Placement,
 * name, prize and flags come through non-null getters that turn null into an empty string, false,
 * 0 or -1.
 */
package casino.models

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class CasinoTournamentPlayerInfoDto(
    @SerializedName("p") private val _placement: String? = "",
    @SerializedName("u") private val _username: String? = "",
    @SerializedName("ptn") private val _prizeTypeName: String? = "",
    @SerializedName("pv") private val _prizeValue: String? = "",
    @SerializedName("r") private val _ranking: Int? = -1,
    @SerializedName("s") private val _score: Float? = 0.0f,
    @SerializedName("c") private val _currentUser: Boolean? = false,
    @SerializedName("pt") private val _prizeType: Int? = -1,
    @SerializedName("np") private val _nextPrize: CasinoTournamentPrizeDto? = null
) {
    val placement: String
        get() = _placement.orEmpty()

    val username: String
        get() = _username.orEmpty()

    val prizeValue: String
        get() = _prizeValue.orEmpty()

    val prizeTypeName: String
        get() = _prizeTypeName.orEmpty()

    /**
     * A null ranking becomes -1, which sets it apart from real positions.
     */
    val ranking: Int
        get() = _ranking ?: -1

    /**
     * The float score is rounded to the nearest whole number, with ties rounded up: 12.4f gives 12
     * and 12.5f gives 13. A null score gives 0.
     */
    val score: Int
        get() = _score?.roundToInt() ?: 0

    val currentUser: Boolean
        get() = _currentUser ?: false

    val prizeType: Int
        get() = _prizeType ?: -1
}
