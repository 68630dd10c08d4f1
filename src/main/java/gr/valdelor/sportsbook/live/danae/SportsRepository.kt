/*
 * Chooses between the legacy and Danae sports sources, exposes the chosen source's sports flow,
 * and forwards subscription and invocation calls to it. prepareDataSource must run first, because
 * dataSource and sportsData stay null until then and every forwarding call is skipped while they
 * are null. The Danae hub connection is opened and closed only when the live-overview config's
 * danaeStatus flag is set.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.UiState
import common.constants.OpenClassTesting
import common.constants.Services
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.signalR.InvocationChange
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.danae.DanaeConfigViewModel
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the sports data, sourced either from the [SportsLegacyDataSource]
 * or from the [SportsDanaeDataSource].
 */
@OpenClassTesting
@Singleton
class SportsRepository @Inject constructor(
    private val sportsLegacyDataSource: SportsLegacyDataSource,
    internal val sportsDanaeDataSource: SportsDanaeDataSource,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper
) {
    var dataSource: SportsDataSource? = null
    var sportsData: StateFlow<UiState<SportsWithStatus>>? = null

    /**
     * The source is switched before sportsData is read, so sportsData points at the new source's
     * flow; initialize then runs on that source.
     */
    suspend fun prepareDataSource(useDanae: Boolean) {
        switchDataSource(useDanae)
        sportsData = dataSource?.sportsData
        dataSource?.initialize()
    }

    /**
     * The callback is passed inside closeConnection's lambda, so when it runs depends on that
     * helper. Nothing happens when danaeStatus is false.
     */
    fun disconnect(disconnectionCallback: ((MySignalRContentHubHelper) -> Unit)? = null) {
        if (realTimeConfigurationHelper.liveOverviewConfigViewModel.danaeStatus) {
            sportsDanaeDataSource.mySignalRContentHubHelper.closeConnection {
                disconnectionCallback?.invoke(sportsDanaeDataSource.mySignalRContentHubHelper)
            }
        }
    }

    fun connect(connectionCallback: ((MySignalRContentHubHelper) -> Unit)? = null) {
        if (realTimeConfigurationHelper.liveOverviewConfigViewModel.danaeStatus) {
            val danaeConfig: DanaeConfigViewModel =
                realTimeConfigurationHelper.danaeConfigViewModel

            // All hub settings come from the Danae config, and the retry count is widened to Long.
            sportsDanaeDataSource.mySignalRContentHubHelper.initConnection(
                baseUrl = Services.getBaseUrl(),
                hubUrl = danaeConfig.hubPath,
                reconnectIntervalMilliseconds = danaeConfig.hubReconnectIntervalMillis,
                retryAttemptsForLogging = danaeConfig.hubRetryAttemptsForLogging.toLong(),
                idleBeforeFirstRetryMilliSeconds = danaeConfig.hubIdleBeforeFirstRetryMillis,
                needsCookies = false,
                extraParams = danaeConfig.language,
                hubServerTimeoutMillis = danaeConfig.hubServerTimeoutMillis,
                hubKeepAliveIntervalMillis = danaeConfig.hubKeepAliveIntervalMillis
            )

            // The callback gets the helper after initConnection and before openConnection.
            connectionCallback?.invoke(sportsDanaeDataSource.mySignalRContentHubHelper)
            sportsDanaeDataSource.mySignalRContentHubHelper.openConnection()
        }
    }

    fun unsubscribe(useDelay: Boolean) {
        dataSource?.unsubscribe(useDelay)
    }

    fun subscribe() {
        dataSource?.subscribe()
    }

    /**
     * A change is forwarded only when danaeStatus is set, fallback polling is off and
     * subscriptions are enabled; otherwise it is dropped.
     */
    fun onChangeInvocationSettings(invocationChange: InvocationChange) {
        val liveOverviewConfigViewModel =
            realTimeConfigurationHelper.liveOverviewConfigViewModel

        if (liveOverviewConfigViewModel.danaeStatus
            && !liveOverviewConfigViewModel.fallbackPollEnabled
            && liveOverviewConfigViewModel.subscriptionEnabled
        ) {
            dataSource?.onMethodInvocationChange(invocationChange)
        }
    }

    private fun switchDataSource(useDanae: Boolean) {
        // This is true when Danae is requested while the legacy source is active.
        val switchToDanaeToLegacy: Boolean =
            useDanae && dataSource is SportsLegacyDataSource
        val switchToLegacyToDanae: Boolean =
            !useDanae && dataSource is SportsDanaeDataSource

        val newDataSource: SportsDataSource =
            if (useDanae) sportsDanaeDataSource else sportsLegacyDataSource

        // Examples: with no source and useDanae true, the Danae source is set. With legacy active
        // and useDanae false, nothing changes and no reconnect happens. With Danae active and
        // useDanae false, Danae is unsubscribed and legacy is set.
        if (dataSource == null ||
            switchToDanaeToLegacy ||
            switchToLegacyToDanae
        ) {
            unsubscribeAndConnect(newDataSource)
        }
    }

    private fun unsubscribeAndConnect(
        newDataSource: SportsDataSource
    ) {
        // The old source, if there is one, is unsubscribed with delay before it is replaced.
        dataSource?.unsubscribe(true)

        dataSource = newDataSource
        // connect checks the config's danaeStatus, not which source was just chosen.
        connect()
    }
}
