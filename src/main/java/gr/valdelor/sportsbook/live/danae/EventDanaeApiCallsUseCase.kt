/*
 * Fetches live event data for an event id through NetworkServiceControllerIf, using endpoint
 * paths, language and operator from RealTimeConfigurationHelper's live event config.
 * initializeData runs a retry loop that waits between failures, asks for cached data after several
 * failures, and stops only on success or a 503 response. latestLiveEventData makes a single call
 * and returns null on any error.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.constants.OpenClassTesting
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import kotlinx.coroutines.delay
import javax.inject.Inject

@OpenClassTesting
class EventDanaeApiCallsUseCase @Inject constructor(
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val serviceControllerIf: NetworkServiceControllerIf
) {

    /**
     * Header names used by getHeaders on every request.
     */
    companion object {
        const val LANGUAGE = "X-Language"
        const val OPERATOR = "X-Operator"
    }

    private suspend fun fetchLiveEvent(
        version: String,
        liveEventUrl: String,
        eventId: String,
        language: String,
        operator: String,
        latestSavedData: Int = 5,
        delayInMs: Long = 5500L
    ): DanaeLiveEventDto? {
        // retries counts only generic failures; only a 503 response clears shouldRetry.
        var retries = 0
        var shouldRetry = true

        do {
            // With the default latestSavedData of 5, attempts at retries 0 to 3 request fresh data
            // and every attempt from retries = 4 onward requests cached data.
            val loadCached = retries >= latestSavedData - 1
            val state = serviceControllerIf.fetchLiveEvent(version, eventId, liveEventUrl, loadCached, getHeaders(language, operator))
            when (state) {
                is NetworkState.Success<*> -> {
                    return state.data as DanaeLiveEventDto?
                }
                is NetworkState.Error -> {
                    // A 503 ends the loop so null is returned; any other error increments retries
                    // and suspends for delayInMs (5500 ms by default) before trying again, with no
                    // cap on attempts.
                    handleNetworkError(
                        state.exception,
                        maintenanceCallback = { shouldRetry = false },
                        genericCallback = {
                            retries++
                            delay(delayInMs)
                        }
                    )
                }
            }
        } while (shouldRetry)

        return null
    }

    private suspend fun handleNetworkError(
        networkException: Exception,
        maintenanceCallback: suspend () -> Unit = {},
        genericCallback: suspend () -> Unit = {}
    ) {
        // Exceptions other than VolleyError carry no HTTP status, so they count as generic
        // failures.
        if (networkException !is VolleyError) {
            genericCallback()
            return
        }

        // A 503 response is treated as maintenance, every other failure as a generic error
        val networkResponse = networkException.networkResponse
        if (networkResponse == null || networkResponse.statusCode != 503) {
            genericCallback()
            return
        }

        maintenanceCallback()
    }

    private suspend fun fetchLiveEventLatest(
        liveEventLatestUrl: String,
        eventId: String,
        language: String,
        operator: String,
    ): DanaeLiveEventDto? {
        // Every literal "{eventId}" in the configured path is replaced, so with eventId 42 each
        // placeholder becomes "42".
        val apiPath = liveEventLatestUrl.replace("{eventId}", eventId)
        val state = serviceControllerIf.fetchLiveEventLatest(apiPath, getHeaders(language, operator))
        // A single attempt: any error yields null with no delay or retry.
        return when (state) {
            is NetworkState.Success<*> -> state.data as DanaeLiveEventDto?
            is NetworkState.Error -> null
        }
    }

    suspend fun initializeData(eventId: String, version: String): DanaeLiveEventDto? {
        // apply exposes the config's initialDataApiPath, language and operator as plain names;
        // language and operator are passed as their toString values.
        realTimeConfigurationHelper.liveEventConfigViewModel.apply {
            return fetchLiveEvent(version, initialDataApiPath, eventId, language.toString(), operator.toString())
        }
    }

    suspend fun latestLiveEventData(eventId: String): DanaeLiveEventDto? {
        realTimeConfigurationHelper.liveEventConfigViewModel.apply {
            return fetchLiveEventLatest(latestEventApiPath, eventId, language.toString(), operator.toString())
        }
    }

    /**
     * Builds a new map for each request, pairing the header names above with the given values.
     */
    private fun getHeaders(language: String, operator: String) = hashMapOf(
        LANGUAGE to language,
        OPERATOR to operator
    )
}
