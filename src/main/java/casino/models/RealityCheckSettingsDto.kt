/*
 * Holds reality-check settings parsed by Gson from the annotated JSON keys, with every backing
 * field nullable so absent keys come through as null. The public getters replace null with a
 * default: false for flags, 0 for the interval, an empty string for the currency code, and a fresh
 * TranslationsDto for translations. Callers read only the getters and never see null.
 */
package casino.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class RealityCheckSettingsDto(
    @SerializedName("realityCheckEnabled") private val _realityCheckEnabled: Boolean? = null,
    @SerializedName("casinoPresenceIntervalSeconds") private val _casinoPresenceIntervalSeconds: Int? = null,
    @SerializedName("displayLifetimePnl") private val _displayLifetimePnl: Boolean? = null,
    @SerializedName("displayMonthlyPnl") private val _displayMonthlyPnl: Boolean? = null,
    @SerializedName("displayElapsedRunningTimer") private val _displayElapsedRunningTimer: Boolean? = null,
    @SerializedName("displayGamblingWarning") private val _displayGamblingWarning: Boolean? = null,
    @SerializedName("lifetimePnlCurrencyCode") private val _lifetimePnlCurrencyCode: String? = null,
    @SerializedName("translations") private val _translations: TranslationsDto? = null,
    @SerializedName("displaySessionPnl") private val _displaySessionPnl: Boolean? = null,
    @SerializedName("isSessionPnLLivesGamesEnabled") private val _isSessionPnLLivesGamesEnabled: Boolean? = null,
    @SerializedName("isSessionPnLRNGEnabled") private val _isSessionPnLRNGEnabled: Boolean? = null,
) {
    /**
     * An absent key reads as 0, so a 0 here cannot tell an explicit zero from a missing value.
     */
    val casinoPresenceIntervalSeconds: Int
        get() = _casinoPresenceIntervalSeconds ?: 0

    /**
     * This and every flag below falls back to false, so each feature stays off unless the JSON
     * sets it to true.
     */
    val displayLifetimePnl: Boolean
        get() = _displayLifetimePnl ?: false

    val displayMonthlyPnl: Boolean
        get() = _displayMonthlyPnl ?: false

    val displayElapsedRunningTimer: Boolean
        get() = _displayElapsedRunningTimer ?: false

    val displayGamblingWarning: Boolean
        get() = _displayGamblingWarning ?: false

    /**
     * A missing key yields a new TranslationsDto on every read, so two reads do not return the
     * same instance.
     */
    val translations: TranslationsDto
        get() = _translations ?: TranslationsDto()

    val lifetimePnlCurrencyCode: String
        get() = _lifetimePnlCurrencyCode.orEmpty()

    val displaySessionPnl: Boolean
        get() = _displaySessionPnl ?: false

    val isSessionPnLLivesGamesEnabled: Boolean
        get() = _isSessionPnLLivesGamesEnabled ?: false

    val isSessionPnLRNGEnabled: Boolean
        get() = _isSessionPnLRNGEnabled ?: false
}
