/*
 * Maps lotto settings from short JSON keys through Gson, and exposes non-null getters that fall
 * back to fixed defaults when a parsed field is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Representation of a Lotto Configuration
 */
class LottoConfigurationDto(
    @SerializedName("ie")
    private val _isEnabled: Boolean? = false,
    @SerializedName("url")
    private val _url: String? = "",
    @SerializedName("pe")
    private val _isPollingEnabled: Boolean? = true,
    @SerializedName("pi")
    private val _pollingInterval: Int? = -1,
    @SerializedName("bium")
    private val _betInvestUnderMaintenance: Boolean? = false
) {
    val isEnabled: Boolean get() = _isEnabled ?: false
    val url: String get() = _url ?: ""

    /**
     * Polling falls back to true, unlike the other flags, so a null pe still enables polling.
     */
    val isPollingEnabled: Boolean get() = _isPollingEnabled ?: true
    /**
     * A null pi yields -1, and no range check is applied, so zero or negative intervals pass
     * through unchanged.
     */
    val pollingInterval: Int get() = _pollingInterval ?: -1

    val betInvestUnderMaintenance: Boolean get() = _betInvestUnderMaintenance ?: false
}
