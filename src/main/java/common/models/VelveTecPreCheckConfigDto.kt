/*
 * Gson-mapped pre-check configuration read from short JSON keys into private nullable fields.
 * Public getters turn a missing flag into false, missing strings into empty strings and a missing
 * list into an empty list. The current and default state entries stay nullable, so callers must
 * check them.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class VelveTecPreCheckConfigDto(
    @SerializedName("e") private val _enabled: Boolean? = null,
    @SerializedName("su") private val _serviceUrl: String? = null,
    @SerializedName("ak") private val _apiKey: String? = null,
    @SerializedName("sk") private val _secretKey: String? = null,
    @SerializedName("cs") private val _currentState: VelveTecPreCheckUrlPerStateDto? = null,
    @SerializedName("ups") private val _urlsPerState: List<VelveTecPreCheckUrlPerStateDto>? = emptyList(),
    @SerializedName("ds") private val _defaultState: VelveTecPreCheckUrlPerStateDto? = null,
) {
    val enabled: Boolean get() = _enabled ?: false
    val serviceUrl: String get() = _serviceUrl ?: ""
    val apiKey: String get() = _apiKey ?: ""
    val secretKey: String get() = _secretKey ?: ""

    val currentState: VelveTecPreCheckUrlPerStateDto? get() = _currentState
    /**
     * An explicit JSON null overrides the emptyList default, hence this fallback.
     */
    val urlsPerState: List<VelveTecPreCheckUrlPerStateDto> get() = _urlsPerState ?: emptyList()
    val defaultState: VelveTecPreCheckUrlPerStateDto? get() = _defaultState
}
