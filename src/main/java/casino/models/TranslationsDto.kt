/*
 * Holds display strings parsed by Gson, each under a JSON key that matches its property name. Each
 * public getter turns a null into an empty string, so a missing key in the payload never leaves a
 * caller holding null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class TranslationsDto(
    @SerializedName("cooldownText")
    private val _cooldownText: String? = null,
    @SerializedName("gamblingWarning")
    private val _gamblingWarning: String? = null,
    @SerializedName("lifetimePnlLabel")
    private val _lifetimePnlLabel: String? = null,
    @SerializedName("lifetimePnlTitle")
    private val _lifetimePnlTitle: String? = null,
    @SerializedName("monthlyPnlTitle")
    private val _monthlyPnlTitle: String? = null,
    @SerializedName("sessionPnlTitle")
    private val _sessionPnlTitle: String? = null,
    @SerializedName("sessionPnlLabel")
    private val _sessionPnlLabel: String? = null,
    @SerializedName("elapsedTimerLabel")
    private val _elapsedTimerLabel: String? = null
) {
    /**
     * orEmpty returns "" for null, so a missing "cooldownText" key gives an empty string rather
     * than a null.
     */
    val cooldownText: String
        get() = _cooldownText.orEmpty()

    val gamblingWarning: String
        get() = _gamblingWarning.orEmpty()

    val lifetimePnlTitle: String
        get() = _lifetimePnlTitle.orEmpty()

    val lifetimePnlLabel: String
        get() = _lifetimePnlLabel.orEmpty()

    val sessionPnlTitle: String
        get() = _sessionPnlTitle.orEmpty()

    val sessionPnlLabel: String
        get() = _sessionPnlLabel.orEmpty()

    val monthlyPnlTitle: String
        get() = _monthlyPnlTitle.orEmpty()
}
