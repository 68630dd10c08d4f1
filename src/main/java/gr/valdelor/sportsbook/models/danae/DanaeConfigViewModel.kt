/*
 * Holds the hub and layout settings taken from CommonSettings, keeping each raw value nullable so
 * that a missing setting falls back to a fixed default. parseDanaeConfig copies the CommonSettings
 * fields into the constructor by position. The public getters then replace any null with the same
 * default the constructor declares, and callers read only those getters.
 */
package gr.valdelor.sportsbook.models.danae

import common.constants.OpenClassTesting
import common.models.CommonSettings
import gr.valdelor.sportsbook.helpers.Language
import gr.valdelor.sportsbook.helpers.Operator

/**
 * The generated equals and hashCode compare the raw constructor values, so a config built with a
 * null hubPath is not equal to one built with "contenthub", even though hubPath returns the same
 * string for both.
 */
@OpenClassTesting
data class DanaeConfigViewModel constructor(
    private val _enabled: Boolean? = false,
    private val _hubPath: String? = "contenthub",
    private val _layoutPath: String? = "danae-webapi/api/layout/live",
    private val _hubSkipNegotiation: Boolean? = true,
    private val _hubRetryAttemptsForLogging: Int? = 20,
    private val _hubReconnectIntervalMillis: Long? = 6000L,
    private val _hubIdleBeforeFirstRetryMillis: Long? = 5000L,
    private val _hubServerTimeoutMillis: Long? = 60000L,
    private val _hubKeepAliveIntervalMillis: Long? = 30000L,
    private val _language : Int? = Language.ENGLISH.languageId,
    private val _operator: Int? = Operator.CYPRUS.operatorId

) {
    /**
     * Two defaults apply: the constructor default when the argument is omitted, and this fallback
     * when null is passed explicitly, as parseDanaeConfig does whenever a CommonSettings field is
     * null.
     */
    val hubPath: String
        get() = _hubPath ?: "contenthub"

    val danaeLayoutPath: String
        get() = _layoutPath ?: "danae-webapi/api/layout/live"

    val hubReconnectIntervalMillis: Long
        get() = _hubReconnectIntervalMillis ?: 6000L

    val hubRetryAttemptsForLogging: Int
        get() = _hubRetryAttemptsForLogging ?: 20

    val hubIdleBeforeFirstRetryMillis: Long
        get() = _hubIdleBeforeFirstRetryMillis ?: 5000L

    val language: Int
        get() = _language ?: Language.ENGLISH.languageId

    val operator: Int
        get() = _operator ?: Operator.CYPRUS.operatorId

    val hubServerTimeoutMillis: Long
        get() = _hubServerTimeoutMillis ?: 60000L

    val hubKeepAliveIntervalMillis: Long
        get() = _hubKeepAliveIntervalMillis ?: 30000L

    companion object {
        /**
         * The arguments are positional, so they must match the constructor's parameter order;
         * swapping two values of the same type, such as the Long timeouts, would still compile.
         */
        fun parseDanaeConfig(commonSettings: CommonSettings): DanaeConfigViewModel {
            return DanaeConfigViewModel(
                commonSettings.enabled,
                commonSettings.hubPath,
                commonSettings.layoutPath,
                commonSettings.hubSkipNegotiation,
                commonSettings.hubRetryAttemptsForLogging,
                commonSettings.hubReconnectIntervalMillis,
                commonSettings.hubIdleBeforeFirstRetryMillis,
                commonSettings.hubServerTimeoutMillis,
                commonSettings.hubKeepAliveIntervalMillis,
                commonSettings.language,
                commonSettings.operator
            )
        }
    }
}
