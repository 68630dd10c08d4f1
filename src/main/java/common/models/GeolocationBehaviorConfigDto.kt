/*
 * Holds geolocation behaviour settings that Gson fills from short JSON keys. Each nullable backing
 * field is read through a non-null getter that falls back to false or 0 when the value is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class GeolocationBehaviorConfigDto(
    @SerializedName("e")
    private val _enabled: Boolean? = null,
    @SerializedName("ehp")
    private val _enabledHealthCheckPolling: Boolean? = null,
    @SerializedName("mr")
    private val _maxRetriesPerSession: Int? = 0,
    @SerializedName("hcp")
    private val _healthCheckPolling: Long? = null,
    @SerializedName("rp")
    private val _recheckPeriod: Int? = null,
    @SerializedName("efl")
    private val _enableFrontsLogging: Boolean? = false,
    @SerializedName("sre")
    private val _siteRedirectionEnabled: Boolean? = false,
) {
    val enabled: Boolean
        get() = _enabled ?: false

    val enabledHealthCheckPolling: Boolean
        get() = _enabledHealthCheckPolling ?: false

    /**
     * Both the constructor default and this getter give 0, so an absent or null "mr" key reads as
     * zero retries per session.
     */
    val maxRetriesPerSession: Int
        get() = _maxRetriesPerSession ?: 0

    val healthCheckPolling: Long
        get() = _healthCheckPolling ?: 0

    val recheckPeriod: Int
        get() = _recheckPeriod ?: 0

    val enableFrontsLogging: Boolean
        get() = _enableFrontsLogging ?: false

    val siteRedirectionEnabled: Boolean
        get() = _siteRedirectionEnabled ?: false
}
