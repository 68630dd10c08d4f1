/*
 * Top-level hub payload under short JSON keys. Gson can still leave a field null despite its
 * Kotlin default, so each public property falls back to an empty list, a new OffersDto or an empty
 * string.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.OffersDto

data class HubContentDto (
    @SerializedName("s")
    private val _sports : List<HubSportDto>? = emptyList(),
    @SerializedName("p")
    private val _products : List<HubProductDto>? = emptyList(),
    @SerializedName("oh")
    private val _offersHolder: OffersDto? = OffersDto(),
    @SerializedName("responsibleGaming")
    private val _responsibleGamingUrl : String? = ""
) {
    val sports: List<HubSportDto>
        get() = _sports ?: emptyList()

    val products: List<HubProductDto>
        get() = _products ?: emptyList()

    /**
     * A null field yields a fresh OffersDto on every read.
     */
    val offersHolder: OffersDto
        get() = _offersHolder ?: OffersDto()

    val responsibleGamingUrl: String
        get() = _responsibleGamingUrl ?: ""
}
