/*
 * Holds a tournament's opt-in status as decoded by Gson from short JSON keys. Each value sits in a
 * private nullable field behind a non-null getter, which swaps null for a fixed fallback.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentOptInStatusDto(
    @SerializedName("em") private val _errorMessage: String? = "",
    @SerializedName("coi") private val _canOptIn: Boolean? = false,
    @SerializedName("ioi") private val _hasOptedIn: Boolean? = false,
    @SerializedName("aoi") private val _numberOfOptInCustomers: Int? = -1
) {
    val errorMessage: String
        get() = _errorMessage.orEmpty()

    val canOptIn: Boolean
        get() = _canOptIn ?: false

    val hasOptedIn: Boolean
        get() = _hasOptedIn ?: false

    /**
     * A null count becomes -1, matching the constructor default, so callers can treat -1 as "count
     * not supplied".
     */
    val numberOfOptInCustomers: Int
        get() = _numberOfOptInCustomers ?: -1
}
