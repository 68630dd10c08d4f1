package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

/**
 * The server's answer to an action that succeeds or fails, such as joining an offer or changing
 * the favourite games: the outcome, its message and the action that may follow.
 */
data class GenericBooleanDto(
    @SerializedName("succeeded") private val _succeeded: Boolean? = false,
    @SerializedName("errorMessage") private val _errorMessage: String? = "",
    @SerializedName("offerId") private var _offerId: String? = "",
    @SerializedName("statusCode") private val _statusCode: Int? = -1,
    @SerializedName("unifiedOfferAction") val unifiedOfferAction: UnifiedOfferActionDto? = null,
) {
    val succeeded: Boolean get() = _succeeded ?: false
    val errorMessage: String get() = _errorMessage ?: ""
    var offerId: String
        get() = _offerId ?: ""
        set(value) { _offerId = value }
    val statusCode: Int get() = _statusCode ?: -1
}
