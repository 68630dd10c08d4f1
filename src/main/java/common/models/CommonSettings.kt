package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.helpers.Language
import gr.valdelor.sportsbook.helpers.Operator

/**
 * Common Danae settings
 * @param _enabled Enable Contenthub
 * @param _hubPath The WebApi Hub Path
 * @param _layoutPath The WebApi Layout Path
 * @param _hubSkipNegotiation Whether the WebApi Hub skips transport negotiation
 * @param _hubRetryAttemptsForLogging The number of retry attempts used for logging
 * @param _hubReconnectIntervalMillis the length of delay between retries
 * @param _hubIdleBeforeFirstRetryMillis the time until the first retry
 * @param _hubServerTimeoutMillis the server timeout of the hub connection
 * @param _hubKeepAliveIntervalMillis the interval between keep-alive packets
 * @param _language The language id
 * @param _operator The operator id
 */
@OpenClassTesting
data class CommonSettings(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false,

    @SerializedName("hubPath")
    private val _hubPath: String? = "contenthub",

    @SerializedName("layoutPath")
    private val _layoutPath: String? = "danae-webapi/api/layout/live",

    @SerializedName("hubSkipNegotiation")
    private val _hubSkipNegotiation: Boolean? = false,

    @SerializedName("hubRetryAttemptsForLogging")
    private val _hubRetryAttemptsForLogging: Int? = 20,

    @SerializedName("hubReconnectIntervalMillis")
    private val _hubReconnectIntervalMillis: Long? = 6000L,

    @SerializedName("hubIdleBeforeFirstRetryMillis")
    private val _hubIdleBeforeFirstRetryMillis: Long? = 5000L,

    @SerializedName("hubServerTimeoutMillis")
    private val _hubServerTimeoutMillis: Long? = 60000L,

    @SerializedName("hubKeepAliveIntervalMillis")
    private val _hubKeepAliveIntervalMillis: Long? = 30000L,

    @SerializedName("language")
    private val _language: Int? = Language.ENGLISH.languageId,

    @SerializedName("operator")
    private val _operator: Int? = Operator.CYPRUS.operatorId
) {

    /**
     * Each getter repeats its constructor default because a JSON null in the payload overwrites
     * that default, so these fallbacks must match the constructor values.
     */
    val enabled: Boolean
        get() = _enabled ?: false

    val hubPath: String
        get() = _hubPath ?: "contenthub"

    val layoutPath: String
        get() = _layoutPath ?: "danae-webapi/api/layout/live"

    val hubSkipNegotiation: Boolean
        get() = _hubSkipNegotiation ?: false

    val hubRetryAttemptsForLogging: Int
        get() = _hubRetryAttemptsForLogging ?: 20

    /**
     * Per the parameter docs, the first retry waits 5000 ms and later retries wait 6000 ms apart.
     */
    val hubReconnectIntervalMillis: Long
        get() = _hubReconnectIntervalMillis ?: 6000L

    val hubIdleBeforeFirstRetryMillis: Long
        get() = _hubIdleBeforeFirstRetryMillis ?: 5000L

    /**
     * The 60000 ms server timeout defaults to twice the 30000 ms keep-alive interval.
     */
    val hubServerTimeoutMillis: Long
        get() = _hubServerTimeoutMillis ?: 60000L

    val hubKeepAliveIntervalMillis: Long
        get() = _hubKeepAliveIntervalMillis ?: 30000L

    /**
     * Language and operator are stored as ids, not enum values; a missing value falls back to
     * English and Cyprus.
     */
    val language: Int
        get() = _language ?: Language.ENGLISH.languageId

    val operator: Int
        get() = _operator ?: Operator.CYPRUS.operatorId
}
