package common.models

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class BetBuilderConfigurationDto(
    @SerializedName("n") private val _name: String?,
    @SerializedName("sn") private val _shortName: String?,
    @SerializedName("sgpe") private val _sameGameParlayEnabled: Boolean?
) {
    /**
     * Name and short name stay nullable, while the same-game parlay flag falls back to false.
     */
    val name: String?
        get() = _name

    val shortName: String?
        get() = _shortName

    val sameGameParlayEnabled: Boolean
        get() = _sameGameParlayEnabled ?: false
}
