/*
 * Holds the three how-to-play step texts, and each getter turns a null field into an empty string.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentHowToPlayDto(
    @SerializedName("s1")
    private val _step1Text: String? = "",
    @SerializedName("s2")
    private val _step2Text: String? = "",
    @SerializedName("s3")
    private val _step3Text: String? = ""
) {
    val step1Text: String
        get() = _step1Text ?: ""

    val step2Text: String
        get() = _step2Text ?: ""

    val step3Text: String
        get() = _step3Text ?: ""
}
