/*
 * Holds live overview settings deserialized by Gson, exposing each nullable backing field through
 * a non-null getter that falls back to a fixed default. Each key's default appears twice: once as
 * the constructor default, used when the key is absent, and once as the getter's elvis fallback,
 * used when the JSON carries an explicit null. Callers read only the public getters, so no value
 * they see is ever null.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM. The
 * JSON must use the SerializedName keys, not the underscored Kotlin names.
 */
data class LiveOverviewConfigurationDto(
    @SerializedName("subscriptionEnabled") private val _enabled: Boolean? = false,
    @SerializedName("hubJoinInvokeMethod") private val _hubJoinInvokeMethod: String? = "joinLiveOverviewGroup",
    @SerializedName("hubLeaveInvokeMethod") private val _hubLeaveInvokeMethod: String? = "leaveLiveOverviewGroup",
    @SerializedName("hubResetInvokeMethod") private val _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",
    @SerializedName("hubJoinInvokeMethodWithOptions") private val _hubJoinInvokeMethodWithOptions: String? = "joinLiveOverviewGroupWithOptions",
    @SerializedName("hubLeaveInvokeMethodWithOptions") private val _hubLeaveInvokeMethodWithOptions: String? = "leaveLiveOverviewGroupWithOptions",
    @SerializedName("includeVirtuals") private val _includeVirtuals: Boolean? = false,
    @SerializedName("initialDataApiPath") private val _initialDataApiPath: String? = "danae-webapi/api/live/overview",
    @SerializedName("layoutLiveApiPath") private val _layoutLiveApiPath: String? = "danae-webapi/api/layout/live",
    @SerializedName("eventSyncApiPath") private val _eventSyncApiPath: String? = "danae-webapi/api/live/overview/sync",
    @SerializedName("latestOverviewApiPath") private val _latestOverviewApiPath: String? = "danae-webapi/api/live/overview/latest",
    @SerializedName("latestOverviewPerSportApiPath") private val _latestOverviewPerSportApiPath: String? = "danae-webapi/api/live/overview/latest?sportIds=",
    @SerializedName("latestInitialDataApiMaxRetries") private val _latestInitialDataApiMaxRetries: Int? = 5,
    @SerializedName("latestInitialDataApiIntervalMillis") private val _latestInitialDataApiIntervalMillis: Long? = 500L,
    @SerializedName("resyncIntervalMillis") private val _resyncIntervalMillis: Long? = 1000L,
    @SerializedName("maxAllowedNumberOfUnsyncedEvents") private val _maxAllowedNumberOfUnsyncedEvents: Long? = 10L,
    @SerializedName("throttleMaxNoOfMessages") private val _throttleMaxNoOfMessages: Long? = 100L,
    @SerializedName("throttleMaxMilliSeconds") private val _throttleMaxMilliSeconds: Long? = 1000L,
    @SerializedName("fallbackPollEnabled") private val _fallbackPollEnabled: Boolean? = false,
    @SerializedName("fallbackPollIntervalMillis") private val _fallbackPollIntervalMillis: Long? = 6000L,
) {
    // The flag defaults to false both ways, so a missing or null subscriptionEnabled key leaves it
    // off.
    val enabled: Boolean get() = _enabled ?: false
    // These string defaults repeat the constructor literals; changing one copy without the other
    // makes the result depend on whether the key was absent or set to null.
    val hubJoinInvokeMethod: String get() = _hubJoinInvokeMethod ?: "joinLiveOverviewGroup"
    val hubLeaveInvokeMethod: String get() = _hubLeaveInvokeMethod ?: "leaveLiveOverviewGroup"
    val hubJoinInvokeMethodWithOptions: String
        get() = _hubJoinInvokeMethodWithOptions ?: "joinLiveOverviewGroupWithOptions"
    val hubLeaveInvokeMethodWithOptions: String
        get() = _hubLeaveInvokeMethodWithOptions ?: "leaveLiveOverviewGroupWithOptions"
    val hubResetInvokeMethod: String get() = _hubResetInvokeMethod ?: "resetLiveOverviewGroup"
    val includeVirtuals: Boolean get() = _includeVirtuals ?: false
    val initialDataApiPath: String get() = _initialDataApiPath ?: "danae-webapi/api/live/overview"
    val eventSyncApiPath: String get() = _eventSyncApiPath ?: "danae-webapi/api/live/overview/sync"
    val layoutLiveApiPath: String get() = _layoutLiveApiPath ?: "danae-webapi/api/layout/live"
    val latestOverviewApiPath: String get() = _latestOverviewApiPath ?: "danae-webapi/api/live/overview/latest"
    // The default ends in an empty sportIds query parameter, so this value is a URL prefix rather
    // than a complete path.
    val latestOverviewPerSportApiPath: String get() = _latestOverviewPerSportApiPath ?: "danae-webapi/api/live/overview/latest?sportIds="
    // Numeric values are passed through as given, so zero or negative counts and intervals from
    // the JSON are not clamped here.
    val latestInitialDataApiMaxRetries: Int get() = _latestInitialDataApiMaxRetries ?: 5
    val latestInitialDataApiIntervalMillis: Long get() = _latestInitialDataApiIntervalMillis ?: 500L
    val resyncIntervalMillis: Long get() = _resyncIntervalMillis ?: 1000L
    val maxAllowedNumberOfUnsyncedEvents: Long get() = _maxAllowedNumberOfUnsyncedEvents ?: 10L
    val throttleMaxNoOfMessages: Long get() = _throttleMaxNoOfMessages ?: 100L
    val throttleMaxMilliSeconds: Long get() = _throttleMaxMilliSeconds ?: 1000L
    // As with enabled, a null or missing fallbackPollEnabled yields false, while the 6000 ms
    // interval default below is resolved separately from this flag.
    val fallbackPollEnabled: Boolean get() = _fallbackPollEnabled ?: false
    val fallbackPollIntervalMillis: Long get() = _fallbackPollIntervalMillis ?: 6000L
}
