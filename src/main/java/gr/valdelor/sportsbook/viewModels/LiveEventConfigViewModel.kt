/*
 * Holds the live-event push settings built from a LiveEventConfigurationDto and CommonSettings,
 * and answers whether live updates apply to a given sport and league. The companion from builds an
 * instance from those two sources, and the public getters replace a null field with the same
 * default the constructor uses. isEnabled combines the global status, the push or fallback-poll
 * flags, the supported sport list and a per-sport league whitelist. detectInvocationChanges
 * compares a new instance with the previous one, so the caller can tell whether hub group
 * subscriptions must be switched.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import common.constants.OpenClassTesting
import common.helpers.ServiceUrlHelper
import common.helpers.signalR.InvocationChange
import common.models.CommonSettings
import common.models.LiveEventConfigurationDto
import gr.valdelor.sportsbook.helpers.Language
import gr.valdelor.sportsbook.helpers.Operator

/**
 * As a data class, two instances are equal only when every constructor field matches, the private
 * ones included.
 */
@OpenClassTesting
@StabilityInferred(parameters = 0)
data class LiveEventConfigViewModel(
    private val _danaeStatus: Boolean = false,
    private val _pushEnabled: Boolean = false,
    private val _supportedSportIds: List<String> = emptyList(),
    private val _whitelistedLeagueIds: Map<String, List<String>> = emptyMap(),
    private val _hubJoinInvokeMethod: String? = "joinLiveEventGroup",
    private val _hubLeaveInvokeMethod: String? = "leaveLiveEventGroup",
    private val _initialDataApiPath: String? = "danae-webapi/api/live/events/",
    private val _latestEventApiPath: String =
        "danae-webapi/api/live/events/{eventId}/latest?includeEvent=true&includeIncidents=true&includeMarkets=true",
    private val _latestInitialDataApiMaxRetries: Int? = 5,
    private val _latestInitialDataApiIntervalMillis: Long? = 500,
    private val _resyncIntervalMillis: Long? = 1000,
    private val _fallbackPollEnabled: Boolean = false,
    private val _fallbackPollIntervalMillis: Long? = 6000,
    private val _language: Int? = Language.ENGLISH.languageId,
    private val _operator: Int? = Operator.KAIZENBET.operatorId,
    private val _useCompression: Boolean? = true
){

    /**
     * A null from the DTO falls back to the default hub method name, so callers always get a
     * non-null name.
     */
    val hubLeaveInvokeMethod: String
        get() = _hubLeaveInvokeMethod ?: "leaveLiveEventGroup"
    val hubJoinInvokeMethod: String
        get() = _hubJoinInvokeMethod ?: "joinLiveEventGroup"

    val initialDataApiPath: String
        get() = _initialDataApiPath ?: "danae-webapi/api/live/events/"
    val latestEventApiPath: String
        get() = _latestEventApiPath
    val language: Int
        get() = _language ?: Language.ENGLISH.languageId
    val operator: Int
        get() = _operator ?: Operator.KAIZENBET.operatorId
    val useCompression: Boolean
        get() = _useCompression ?: true
    val fallbackPollEnabled: Boolean
        get() = _fallbackPollEnabled
    val fallbackPollIntervalMillis: Long
        get() = _fallbackPollIntervalMillis ?: 6000

    /**
     * Needs the global status from CommonSettings plus at least one delivery mode; for example
     * status true, push false and fallback poll true gives true.
     */
    private fun isConfigEnabled() : Boolean {
        return this._danaeStatus && (this._pushEnabled || this._fallbackPollEnabled)
    }
    private fun isSportSupported(sportId : String) : Boolean {
        return this._supportedSportIds.contains(sportId)
    }
    /**
     * True when the sport has no whitelist entry or an empty list, which means every league of
     * that sport is allowed; a key mapped to null counts as a non-empty whitelist and gives false.
     */
    private fun isEachLeagueSupported(sportId: String) : Boolean {
        return !(this._whitelistedLeagueIds.containsKey(sportId) && (this._whitelistedLeagueIds[sportId]?.isNotEmpty() ?: true))
    }
    private fun isLeagueSupported(sportId : String, leagueId : String) : Boolean {
        // Gives false when the sport has no whitelist list, because the fallback is an empty list.
        return this._whitelistedLeagueIds[sportId]?.contains(leagueId) ?: emptyList<String>().contains(leagueId)
    }

    /**
     * Example: status true, push true, supported ["1"], whitelist {"1": ["10"]}; then ("1","10")
     * is true, ("1","20") is false because the whitelist excludes league 20, and ("2","10") is
     * false because sport 2 is unsupported.
     */
    fun isEnabled(sportId: String, leagueId: String) : Boolean {
        return isConfigEnabled() && isSportSupported(sportId) &&
                (isEachLeagueSupported(sportId) ||
                        isLeagueSupported(sportId, leagueId))
    }

    companion object {
        /**
         * Status comes from CommonSettings.enabled and push from the DTO's enabled flag;
         * useCompression is not passed, so it keeps its default of true.
         */
        fun from(
            liveEventConfig: LiveEventConfigurationDto,
            commonSettings: CommonSettings
        ): LiveEventConfigViewModel {
            // The latest-event path is built from the DTO's initial data path, then an {eventId}
            // placeholder, then the fixed latest query, with an empty base URL, so it does not use
            // the constructor's default path.
            return LiveEventConfigViewModel(
                _danaeStatus = commonSettings.enabled,
                _pushEnabled = liveEventConfig.enabled,
                _supportedSportIds = liveEventConfig.supportedSportIds,
                _whitelistedLeagueIds = liveEventConfig.whitelistedLeagueIds,
                _hubJoinInvokeMethod = liveEventConfig.hubJoinInvokeMethod,
                _hubLeaveInvokeMethod = liveEventConfig.hubLeaveInvokeMethod,
                _initialDataApiPath = liveEventConfig.initialDataApiPath,
                _latestEventApiPath = ServiceUrlHelper().generateUrl(
                    baseUrl = "",
                    listOf(
                        liveEventConfig.initialDataApiPath,
                        "{eventId}",
                        "/latest?includeEvent=true&includeIncidents=true&includeMarkets=true"
                    )
                ),
                _latestInitialDataApiMaxRetries = liveEventConfig.latestInitialDataApiMaxRetries,
                _latestInitialDataApiIntervalMillis = liveEventConfig.latestInitialDataApiIntervalMillis,
                _resyncIntervalMillis = liveEventConfig.resyncIntervalMillis,
                _fallbackPollEnabled = liveEventConfig.fallbackPollEnabled,
                _fallbackPollIntervalMillis = liveEventConfig.fallbackPollIntervalMillis,
                _language = commonSettings.language,
                _operator = commonSettings.operator
            )
        }
    }


    /**
     * The comparison goes through the non-null getters, so a null method name and its default name
     * count as equal.
     */
    fun detectInvocationChanges(
        oldLiveEventConfigViewModel: LiveEventConfigViewModel
    ): InvocationChange {

        val hasChangedInvokes =
            !(this.hubJoinInvokeMethod == oldLiveEventConfigViewModel.hubJoinInvokeMethod
                    && this.hubLeaveInvokeMethod == oldLiveEventConfigViewModel.hubLeaveInvokeMethod)

        return if (hasChangedInvokes) {
            // Passes the new join method, the old leave method and the new leave method in that
            // order, so the caller gets both the old and the new leave names.
            InvocationChange.ChangeSubscriptions(
                this.hubJoinInvokeMethod,
                oldLiveEventConfigViewModel.hubLeaveInvokeMethod,
                this.hubLeaveInvokeMethod
            )
        } else {
            InvocationChange.NoChangesOnSubscriptions
        }
    }
}
