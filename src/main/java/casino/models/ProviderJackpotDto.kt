/*
 * Describes one provider jackpot from JSON: its total amount, background image, logo, provider and
 * games. Each public getter replaces a null backing field with 0.0, an empty string, a new
 * CasinoProviderDto or an empty list, so readers never see null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class ProviderJackpotDto(
        @SerializedName("ta")
        private val _totalAmount: Double? = 0.0,
        @SerializedName("bi")
        private val _backgroundImage: String? = "",
        @SerializedName("logo")
        private val _logo: String? = "",
        @SerializedName("p")
        private val _provider: CasinoProviderDto = CasinoProviderDto(),
        @SerializedName("g")
        private val _games: List<GameDto>? = emptyList()
) {
    val totalAmount: Double
        get() = _totalAmount ?: 0.0

    val backgroundImage: String
        get() = _backgroundImage ?: ""

    val logo: String
        get() = _logo ?: ""

    // Gson may leave the field null despite its declared type
    val provider: CasinoProviderDto
        get() = _provider ?: CasinoProviderDto()

    val games: List<GameDto>
        get() = _games ?: emptyList()
}
