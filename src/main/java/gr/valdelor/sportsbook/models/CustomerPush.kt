/*
 * Holds customer push-connection settings read from JSON through Gson. Each nullable private field
 * maps one JSON key, and a matching public getter returns that field or, when it is null, the same
 * default the constructor declares, so callers never see null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CustomerPush(
    @SerializedName(value = "enabled")
    private val _enabled: Boolean? = true,
    @SerializedName(value = "hubUrl")
    private val _hubUrl: String? = "customerhub",
    @SerializedName(value = "hubSubscription")
    private val _hubSubscription: String? = "subscribe",
    @SerializedName(value = "pollingEnabled")
    private val _pollingEnabled: Boolean? = true,
    @SerializedName(value = "reconnectIntervalMilliseconds")
    private val _reconnectIntervalMilliseconds: Long? = 6000L,
    @SerializedName(value = "retryAttemptsForLogging")
    private val _retryAttemptsForLogging: Long? = 20,
    @SerializedName(value = "idleBeforeFirstRetryMilliSeconds")
    private val _idleBeforeFirstRetryMilliSeconds: Long? = 5000L,
    @SerializedName(value = "pollingFallbackIntervalMilliseconds")
    private val _pollingFallbackIntervalMilliseconds: Long? = 8000L,
    @SerializedName(value = "scaleEnabled")
    private val _scaleEnabled: Boolean? = false,
    @SerializedName(value = "scaleFactor")
    private val _scaleFactor: Int? = -1,
    @SerializedName(value = "hubSkipNegotiation")
    private val _hubSkipNegotiation: Boolean? = true,
    @SerializedName(value = "targets")
    private val _targets: List<String>? = emptyList(),
    @SerializedName(value = "enableUnauthorizedConnections")
    private val _enableUnauthorizedConnections: Boolean? = false,
    @SerializedName(value = "unauthorizedHubUrl")
    private val _unauthorizedHubUrl: String? = "customerhubpublic",
) {
    // Each fallback here repeats its constructor default. If one is changed without the other, a
    // missing key and an explicit JSON null give different values.
    val enabled: Boolean get() = _enabled ?: true
    val hubUrl: String get() = _hubUrl ?: "customerhub"
    val hubSubscription: String get() = _hubSubscription ?: "subscribe"
    val pollingEnabled: Boolean get() = _pollingEnabled ?: true
    val reconnectIntervalMilliseconds: Long get() = _reconnectIntervalMilliseconds ?: 6000L
    val retryAttemptsForLogging: Long get() = _retryAttemptsForLogging ?: 20
    val idleBeforeFirstRetryMilliSeconds: Long get() = _idleBeforeFirstRetryMilliSeconds ?: 5000L
    val pollingFallbackIntervalMilliseconds: Long get() = _pollingFallbackIntervalMilliseconds ?: 8000L
    val scaleEnabled: Boolean get() = _scaleEnabled ?: false
    // The default of -1 goes with scaleEnabled being false. Nothing here checks the two against
    // each other, so code reading the factor must check scaleEnabled itself.
    val scaleFactor: Int get() = _scaleFactor ?: -1
    // The public name drops the hub prefix used by both the JSON key and the backing field.
    val skipNegotiation: Boolean get() = _hubSkipNegotiation ?: true
    // Gives an empty list when the key is absent or null, so callers can iterate without a null
    // check.
    val targets: List<String> get() = _targets ?: emptyList()
    val enableUnauthorizedConnections: Boolean get() = _enableUnauthorizedConnections ?: false
    val unauthorizedHubUrl: String get() = _unauthorizedHubUrl ?: "customerhubpublic"
}
