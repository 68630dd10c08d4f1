/*
 * Holds a titled list of casino games read from JSON keys "t" and "g", so callers get non-null
 * values.
 */
package common.models

import casino.models.GameDto
import com.google.gson.annotations.SerializedName

data class UnifiedOfferCasinoGamesHolderDto(@SerializedName("t") private val _title: String? = null,
                                            @SerializedName("g") private val _games: List<GameDto>? = emptyList()) {

    val games: List<GameDto>
        get() = _games ?: emptyList()

    val title: String
        get() = _title ?: ""
}
