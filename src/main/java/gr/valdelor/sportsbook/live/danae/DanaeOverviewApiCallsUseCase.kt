/*
 * Fetches the live overview, its layout and single-event resyncs for the live section, and returns
 * each parsed result or null. The four public methods read paths, language, operator and timing
 * values from the live-overview config on the injected configuration helper, then pass them to
 * private fetchers that call the network controller. Every request carries language and operator
 * headers built by getHeaders. Failures go through handleNetworkError, which sorts HTTP 503
 * responses from everything else; the caller's callbacks then decide whether to stop or to wait
 * and retry.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import javax.inject.Inject
import kotlinx.coroutines.delay

class DanaeOverviewApiCallsUseCase @Inject constructor(
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val serviceControllerIf: NetworkServiceControllerIf
) {

    /**
     * Header names that getHeaders sends with every request.
     */
    companion object {
        const val LANGUAGE = "X-Language"
        const val OPERATOR = "X-Operator"
    }

    private suspend fun fetchLiveOverview(
        version: String,
        partialVersionsPath: String,
        language: String,
        operator: String,
        includeVirtuals: Boolean,
        latestSavedData: Int = 5,
        delayInMs: Long = 5500
    ): LiveOverviewDto? {
        // This counts failed attempts but does not cap them. The loop ends only on success or when
        // a 503 clears repeat.
        var maxRetries = 0
        var repeat = true
        do {
            // isInit turns true once the failure count reaches latestSavedData - 1. With the
            // default 5, attempts one to four send false, and the fifth and every later attempt
            // send true.
            val result = serviceControllerIf.fetchLiveOverview(
                version = version,
                url = partialVersionsPath,
                isInit = maxRetries >= latestSavedData - 1,
                headers = getHeaders(language, operator),
                includesVirtuals = includeVirtuals
            )
            // A 503 sets repeat to false and ends the loop. Any other error bumps the counter and
            // waits delayInMs before the next try.
            when (result) {
                is NetworkState.Success -> return result.data
                is NetworkState.Error -> handleNetworkError(
                    networkException = result.exception,
                    maintenanceCallback = {
                        repeat = false
                    },
                    genericCallback = {
                        maxRetries++
                        delay(delayInMs)
                    }
                )
            }
        } while (repeat)
        // This is reached only after a 503, since success returns from inside the loop.
        return null
    }

    private suspend fun fetchLiveOverviewLatest(
        partialVersionsPath: String, language: String, operator: String, includesVirtual: Boolean
    ): LiveOverviewDto? {
        return when (val result = serviceControllerIf.fetchLiveOverviewLatest(
            url = partialVersionsPath,
            headers = getHeaders(language, operator),
            includesVirtual = includesVirtual
        )) {
            is NetworkState.Success -> result.data
            is NetworkState.Error -> {
                // The default callbacks here do nothing, so the error is only classified. The
                // method makes one attempt and returns null without retrying.
                handleNetworkError(result.exception)
                null
            }
        }

    }

    private suspend fun fetchLiveLayout(
        partialPath: String,
        language: String,
        operator: String,
    ): DanaeLayoutDto? {
        return when (val result = serviceControllerIf.fetchLayoutLive(
            url = partialPath,
            headers = getHeaders(language, operator)
        )) {
            is NetworkState.Success -> result.data
            is NetworkState.Error -> {
                // This has the same single-attempt behaviour as fetchLiveOverviewLatest: any error
                // yields null.
                handleNetworkError(result.exception)
                null
            }
        }
    }

    private suspend fun syncEventByVersionId(
        partialEventSyncPath: String,
        eventId: String,
        version: String,
        language: String,
        operator: String,
        resyncIntervalMillis: Long
    ): EventSyncDto? {
        // repeat starts false, but every non-503 error sets it true. The sync is therefore retried
        // every resyncIntervalMillis until it succeeds or a 503 arrives.
        var repeat = false
        do {
            val result = serviceControllerIf.syncSingleDanaeEvent(
                partialEventSyncPath, eventId, version, getHeaders(language, operator)
            )
            when (result) {
                is NetworkState.Success -> return result.data
                is NetworkState.Error -> {
                    handleNetworkError(
                        result.exception,
                        maintenanceCallback = {
                            repeat = false
                        },
                        genericCallback = {
                            repeat = true
                            delay(resyncIntervalMillis)
                        })
                }
            }
        } while (repeat)

        return null
    }

    /**
     * Checks whether the network exception is Maintenance
     */
    private suspend fun handleNetworkError(
        networkException: Exception,
        maintenanceCallback: suspend () -> Unit = {},
        genericCallback: suspend () -> Unit = {}
    ) {
        if (networkException is VolleyError) {
            // statusCode in Volley's NetworkResponse is a primitive int, so this null check really
            // tests whether networkResponse is present. A VolleyError without a response is
            // treated as generic.
            if (networkException.networkResponse?.statusCode != null && networkException.networkResponse.statusCode == 503) {
                maintenanceCallback.invoke()
            } else {
                genericCallback.invoke()
            }
        } else {
            // Exceptions that are not VolleyError always take the generic path, so callers that
            // retry will retry them.
            genericCallback.invoke()
        }
    }

    /**
     * The configured max-retries value becomes latestSavedData, so it only decides when isInit
     * flips. The configured interval sets the pause between attempts.
     */
    suspend fun initializeData(version: String): LiveOverviewDto? {
        return with(realTimeConfigurationHelper.liveOverviewConfigViewModel) {
            fetchLiveOverview(
                version = version,
                partialVersionsPath = initialDataApiPath,
                language = language.toString(),
                operator = operator.toString(),
                includeVirtuals = realTimeConfigurationHelper.liveOverviewConfigViewModel.includeVirtuals,
                latestSavedData = latestInitialDataApiMaxRetries,
                delayInMs = latestInitialDataApiIntervalMillis
            )
        }
    }

    /**
     * This makes a single request to the latest-overview path and returns null on any error.
     */
    suspend fun latestLiveOverviewData(): LiveOverviewDto? {
        return with(realTimeConfigurationHelper.liveOverviewConfigViewModel) {
            fetchLiveOverviewLatest(
                partialVersionsPath = latestOverviewApiPath,
                language = language.toString(),
                operator = operator.toString(),
                includesVirtual = realTimeConfigurationHelper.liveOverviewConfigViewModel.includeVirtuals
            )
        }
    }

    /**
     * This loads the layout once, with no retry.
     */
    suspend fun initializeLayout(): DanaeLayoutDto? {
        return with(realTimeConfigurationHelper.liveOverviewConfigViewModel) {
            fetchLiveLayout(
                partialPath = layoutLiveApiPath,
                language = language.toString(),
                operator = operator.toString(),
            )
        }
    }

    /**
     * The config supplies eventSyncApiPath and the interval that syncEventByVersionId waits
     * between failed attempts.
     */
    suspend fun reSyncEvent(eventId: String, version: String): EventSyncDto? {
        return with(realTimeConfigurationHelper.liveOverviewConfigViewModel) {
            syncEventByVersionId(
                partialEventSyncPath = eventSyncApiPath,
                eventId = eventId,
                version = version,
                language = language.toString(),
                operator = operator.toString(),
                resyncIntervalMillis = resyncIntervalMillis
            )
        }
    }

    /**
     * A new map is built on each call, so no header state is shared between requests.
     */
    private fun getHeaders(language: String, operator: String): HashMap<String, String> {
        return hashMapOf(LANGUAGE to language, OPERATOR to operator)
    }
}
