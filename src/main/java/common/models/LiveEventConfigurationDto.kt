/*
 * Holds the live-event subscription settings read from JSON by Gson. Each JSON key fills a
 * nullable private property, and public getters turn a null into a fixed fallback, so callers
 * never see null. The getters cover only some of the stored properties, so every other parsed
 * value stays private to the class.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveEventConfigurationDto(

    @SerializedName("subscriptionEnabled")
    private val _enabled: Boolean? = false,

    @SerializedName("supportedSportIds")
    private val _supportedSportIds: List<String>? = emptyList(),

    @SerializedName("whiteListLeagues")
    private val _whitelistedLeagueIds: Map<String, List<String>>? = emptyMap(),

    @SerializedName("hubJoinInvokeMethod")
    private val _hubJoinInvokeMethod: String? = "joinLiveEventGroup",

    @SerializedName("hubLeaveInvokeMethod")
    private val _hubLeaveInvokeMethod: String? = "leaveLiveEventGroup",

    @SerializedName("hubResetInvokeMethod")
    private val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",

    @SerializedName("initialDataApiPath")
    private val _initialDataApiPath: String? = "danae-webapi/api/live/events/",

    @SerializedName("eventSyncApiPath")
    private val _eventSyncApiPath: String? = "danae-webapi/api/live/event/sync",

    @SerializedName("latestInitialDataApiMaxRetries")
    private val _latestInitialDataApiMaxRetries: Int? = 5,

    @SerializedName("latestInitialDataApiIntervalMillis")
    private val _latestInitialDataApiIntervalMillis: Long? = 500L,

    @SerializedName("resyncIntervalMillis")
    private val _resyncIntervalMillis: Long? = 1000L,

    @SerializedName("maxAllowedNumberOfUnsyncedEvents")
    private val _maxAllowedNumberOfUnsyncedEvents: Long? = 10L,

    @SerializedName("throttleMaxNoOfMessages")
    private val _throttleMaxNoOfMessages: Long? = 100L,

    @SerializedName("throttleMaxMilliSeconds")
    private val _throttleMaxMilliSeconds: Long? = 1000L,

    @SerializedName("fallbackPollEnabled")
    private val _fallbackPollEnabled: Boolean? = false,

    @SerializedName("fallbackPollIntervalMillis")
    private val _fallbackPollIntervalMillis: Long? = 6000L,

    ) {
    val enabled: Boolean get() = _enabled ?: false
    // A null list becomes empty, and null entries that Gson placed in the list are dropped, so
    // ["1", null] yields ["1"].
    val supportedSportIds: List<String> get() = _supportedSportIds.orEmpty().filterNotNull()
    // Only a null map becomes empty; the map's inner lists are returned exactly as parsed.
    val whitelistedLeagueIds: Map<String, List<String>> get() = _whitelistedLeagueIds.orEmpty()
    // These fallback literals repeat the constructor defaults, so a changed default must be
    // changed in both places.
    val hubJoinInvokeMethod: String get() = _hubJoinInvokeMethod ?: "joinLiveEventGroup"
    val hubLeaveInvokeMethod: String get() = _hubLeaveInvokeMethod ?: "leaveLiveEventGroup"
    val initialDataApiPath: String get() = _initialDataApiPath ?: "danae-webapi/api/live/events/"
    // The fallback applies only on null: a JSON value of 0 passes through as 0 retries or 0 ms.
    val latestInitialDataApiMaxRetries: Int get() = _latestInitialDataApiMaxRetries ?: 5
    val latestInitialDataApiIntervalMillis: Long get() = _latestInitialDataApiIntervalMillis ?: 500L
    val resyncIntervalMillis: Long get() = _resyncIntervalMillis ?: 1000L
    val fallbackPollEnabled: Boolean get() = _fallbackPollEnabled ?: false
    val fallbackPollIntervalMillis: Long get() = _fallbackPollIntervalMillis ?: 6000L
}
