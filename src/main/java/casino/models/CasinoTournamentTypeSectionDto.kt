/*
 * Gson-parsed section description; the getter turns a JSON null into an empty string.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentTypeSectionDto(
    @SerializedName("d") private val _description: String? = "",
) {
    val description: String get() = _description ?: ""
}
