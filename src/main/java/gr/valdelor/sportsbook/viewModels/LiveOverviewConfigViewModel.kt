/*
 * Holds the live overview feature's settings and gives each one a non-null value. Instances are
 * built by the companion factory from a live overview configuration DTO and the common settings.
 * Callers compare a new instance with the previous one through detectInvocationChanges to learn
 * how the hub group subscription must change. The check looks first at the join and leave method
 * names that take options, and only then at the virtuals flag.
 */
package gr.valdelor.sportsbook.viewModels

import common.constants.OpenClassTesting
import common.helpers.signalR.InvocationChange
import common.models.CommonSettings
import common.models.LiveOverviewConfigurationDto
import gr.valdelor.sportsbook.helpers.Language
import gr.valdelor.sportsbook.helpers.Operator

/**
 * Every constructor value may be null, and its getter below returns the same default as the
 * parameter when it is null, so passing null reads the same as leaving the argument out. Because
 * this is a data class, equality and copy also cover these private fields.
 */
@OpenClassTesting
data class LiveOverviewConfigViewModel(
    private val _danaeStatus: Boolean? = false,
    private var _enabled: Boolean? = false,
    private var _hubJoinInvokeMethod: String? = "joinLiveOverviewGroup",
    private var _hubLeaveInvokeMethod: String?= "leaveLiveOverviewGroup",
    private var _hubJoinInvokeMethodWithOptions: String? = "joinLiveOverviewGroupWithOptions",
    private var _hubLeaveInvokeMethodWithOptions: String?= "leaveLiveOverviewGroupWithOptions",
    private var _hubResetInvokeMethod: String? = "resetLiveOverviewGroup",
    private val _includeVirtuals: Boolean? = false,
    private val _subscriptionEnabled: Boolean? = false,
    private var _initialDataApiPath: String?= "danae-webapi/api/live/overview",
    private var _layoutLiveApiPath: String? = "danae-webapi/api/layout/live",
    private var _eventSyncApiPath: String?= "danae-webapi/api/live/overview/sync",
    private var _latestOverviewApiPath: String? = "danae-webapi/api/live/overview/latest",
    private var _hubReconnectIntervalMillis: Long? = 6000, // 6 seconds
    private var _latestInitialDataApiMaxRetries: Int?= 5, // represents maximum number of retries for fetching latest overview initial data
    private var _latestInitialDataApiIntervalMillis: Long?= 500, // represents the interval (in milliseconds) to retry fetching latest overview initial data
    private var _resyncIntervalMillis: Long? = 1000, // 1 second
    private var _maxAllowedNumberOfUnsyncedEvents: Long?= 10,
    private var _fallbackPollEnabled: Boolean? = false,
    private var _fallbackPollIntervalMillis: Long? = 6000, // 6 seconds
    private var _language: Int? = Language.ENGLISH.languageId,
    private var _operator: Int? = Operator.CYPRUS.operatorId,
    private var _useCompression: Boolean? = true,
) {
    // Reflects only the common settings switch, while enabled below also needs live subscription
    // or fallback polling to be on.
    val danaeStatus: Boolean
        get() = _danaeStatus ?: false
    val enabled: Boolean
        get() = _enabled ?: false
    val hubLeaveInvokeMethod: String
        get() = _hubLeaveInvokeMethod ?: "leaveLiveOverviewGroup"
    val hubJoinInvokeMethod: String
        get() = _hubJoinInvokeMethod ?: "joinLiveOverviewGroup"
    val hubLeaveInvokeMethodWithOptions: String
        get() = _hubLeaveInvokeMethodWithOptions ?: "leaveLiveOverviewGroupWithOptions"
    val hubJoinInvokeMethodWithOptions: String
        get() = _hubJoinInvokeMethodWithOptions ?: "joinLiveOverviewGroupWithOptions"
    val hubResetInvokeMethod: String
        get() = _hubResetInvokeMethod ?: "resetLiveOverviewGroup"
    val includeVirtuals: Boolean
        get() = _includeVirtuals ?: false
    val subscriptionEnabled: Boolean
        get() = _subscriptionEnabled ?: false
    val initialDataApiPath: String
        get() = _initialDataApiPath ?: "danae-webapi/api/live/overview"
    val layoutLiveApiPath: String
        get() = _layoutLiveApiPath ?: "danae-webapi/api/layout/live"
    val eventSyncApiPath: String
        get() = _eventSyncApiPath ?: "danae-webapi/api/live/overview/sync"
    val latestOverviewApiPath: String
        get() = _latestOverviewApiPath ?: "danae-webapi/api/live/overview/latest"
    // The factory never passes this value, so instances it builds always read 6000 here.
    val hubReconnectIntervalMillis: Long
        get() = _hubReconnectIntervalMillis ?: 6000
    val latestInitialDataApiMaxRetries: Int
        get() = _latestInitialDataApiMaxRetries ?: 5
    val latestInitialDataApiIntervalMillis: Long
        get() = _latestInitialDataApiIntervalMillis ?: 500
    val resyncIntervalMillis: Long
        get() = _resyncIntervalMillis ?: 1000
    val language: Int
        get() = _language ?: Language.ENGLISH.languageId
    val operator: Int
        get() = _operator ?: Operator.CYPRUS.operatorId
    // The factory does not set this either, so factory-built instances always report true.
    val useCompression: Boolean
        get() = _useCompression ?: true
    val maxAllowedNumberOfUnsyncedEvents: Long
        get() = _maxAllowedNumberOfUnsyncedEvents ?: 10
    val fallbackPollEnabled: Boolean
        get() = _fallbackPollEnabled ?: false
    val fallbackPollIntervalMillis: Long
        get() = _fallbackPollIntervalMillis ?: 6000

    // Only the two with-options method names and includeVirtuals are compared. Differences in the
    // plain join and leave names, the reset name, the API paths or any interval give
    // NoChangesOnSubscriptions.
    fun detectInvocationChanges(oldLiveOverviewConfigViewModel: LiveOverviewConfigViewModel): InvocationChange {
        // True only when both the join and the leave names match. A change to either one alone is
        // enough to require new subscriptions.
        val noChanges = hubJoinInvokeMethodWithOptions == oldLiveOverviewConfigViewModel.hubJoinInvokeMethodWithOptions
                && hubLeaveInvokeMethodWithOptions == oldLiveOverviewConfigViewModel.hubLeaveInvokeMethodWithOptions
        return if (!noChanges) {
            // Carries the new join and leave names together with the old leave name. The inner
            // return leaves the function directly with this value.
            return InvocationChange.ChangeSubscriptions(
                newJoinSubscription = hubJoinInvokeMethodWithOptions,
                oldLeaveSubscription = oldLiveOverviewConfigViewModel.hubLeaveInvokeMethodWithOptions,
                newLeaveSubscription = hubLeaveInvokeMethodWithOptions
            )
        } else {
            // Reached only when the method names are unchanged. If the old value was false and the
            // new one is true, the result is ChangeSubscriptionParameters(true, false), with the
            // new value first.
            if (includeVirtuals != oldLiveOverviewConfigViewModel.includeVirtuals) {
                InvocationChange.ChangeSubscriptionParameters(includeVirtuals, oldLiveOverviewConfigViewModel.includeVirtuals)
            } else {
                InvocationChange.NoChangesOnSubscriptions
            }
        }
    }

    companion object {
        fun from(
            liveOverview: LiveOverviewConfigurationDto,
            commonSettings: CommonSettings
        ): LiveOverviewConfigViewModel {
            // _enabled is true only when common settings are enabled and either live subscription
            // or fallback polling is on. For example, common enabled with enabled=false and
            // fallbackPollEnabled=true gives true. _fallbackPollEnabled is kept only when live
            // subscription is off, so an instance from this factory never has both
            // subscriptionEnabled and fallbackPollEnabled true. Hub reconnect interval and
            // compression are not mapped and keep their defaults.
            return LiveOverviewConfigViewModel(
                _danaeStatus = commonSettings.enabled,
                _enabled = commonSettings.enabled && (liveOverview.enabled || liveOverview.fallbackPollEnabled),
                _hubJoinInvokeMethod = liveOverview.hubJoinInvokeMethod,
                _hubLeaveInvokeMethod = liveOverview.hubLeaveInvokeMethod,
                _hubJoinInvokeMethodWithOptions = liveOverview.hubJoinInvokeMethodWithOptions,
                _hubLeaveInvokeMethodWithOptions = liveOverview.hubLeaveInvokeMethodWithOptions,
                _hubResetInvokeMethod = liveOverview.hubResetInvokeMethod,
                _includeVirtuals = liveOverview.includeVirtuals,
                _subscriptionEnabled = liveOverview.enabled,
                _initialDataApiPath = liveOverview.initialDataApiPath,
                _layoutLiveApiPath = liveOverview.layoutLiveApiPath,
                _eventSyncApiPath = liveOverview.eventSyncApiPath,
                _latestOverviewApiPath = liveOverview.latestOverviewApiPath,
                _latestInitialDataApiMaxRetries = liveOverview.latestInitialDataApiMaxRetries,
                _latestInitialDataApiIntervalMillis = liveOverview.latestInitialDataApiIntervalMillis,
                _resyncIntervalMillis = liveOverview.resyncIntervalMillis,
                _maxAllowedNumberOfUnsyncedEvents = liveOverview.maxAllowedNumberOfUnsyncedEvents,
                _fallbackPollEnabled = liveOverview.fallbackPollEnabled && !liveOverview.enabled,
                _fallbackPollIntervalMillis = liveOverview.fallbackPollIntervalMillis,
                _language = commonSettings.language,
                _operator = commonSettings.operator,
            )
        }
    }
}
