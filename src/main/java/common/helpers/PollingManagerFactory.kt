/*
 * Builds PollingManager instances that each repeat one sportsbook or casino network request,
 * wrapping that request in an anonymous RunnableWithFail whose run receives a success and a
 * failure callback. Every factory method takes the same path: it captures its arguments in the
 * runnable, whose run forwards the callbacks to one method of either the sportsbook
 * NetworkServiceControllerIf or the CasinoNetworkServiceControllerIf, then hands that runnable,
 * with the caller's interval, Handler and listener, to the PollingManager constructor. Both
 * controllers are injected once and shared by every manager the factory creates. The reality check
 * status and presence runnables never use the failure callback they are given.
 */
package common.helpers

import android.os.Handler
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentHomePageDto
import casino.models.CasinoTournamentTimelineUpdateDto
import casino.models.RealityCheckStatusDto
import com.android.volley.VolleyError
import common.models.BaseResponse
import common.models.GeolocationBehaviorConfigDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto
import javax.inject.Inject

/**
 * Built through constructor injection and holds no state besides the two controllers, so any
 * factory method can be called repeatedly and each call returns a new PollingManager with its own
 * runnable.
 */
class PollingManagerFactory @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
) {

    /**
     * The eventId is captured by the runnable, so each run requests the same event; polling a
     * different event needs a new manager.
     */
    fun getEventStatusManager(
        eventId: String,
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<EventIdDto>>
    ): PollingManager<BaseResponse<EventIdDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<EventIdDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<EventIdDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // Only eventId comes from the caller; the boolean and string arguments are fixed
                // here and cannot be changed per manager.
                networkServiceController.fetchEventWithoutTab(
                    eventId, false, "", true, successCallback, failureCallback
                )
            }
        }

        // The type argument is inferred from fetchDataRunnable and listener, both typed to
        // BaseResponse<EventIdDto>, so a listener for another response type does not compile.
        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Only the values of eventsPerBetHashMap are used and its keys are ignored; the map reference
     * is captured rather than read once, so the id list is rebuilt from it on each run.
     */
    fun getLiveEventInfoManager(
        eventsPerBetHashMap: Map<String, List<String>>,
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<List<LiveEventInfoDto>>>
    ): PollingManager<BaseResponse<List<LiveEventInfoDto>>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<List<LiveEventInfoDto>>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<List<LiveEventInfoDto>>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // Flattens every value list and removes duplicates, keeping first-seen order; for
                // example {b1: [e1, e2], b2: [e2, e3]} becomes [e1, e2, e2, e3] and then [e1, e2,
                // e3]. An empty map, or one holding only empty lists, sends an empty list.
                networkServiceController.fetchLiveEventsInfo(
                    eventsPerBetHashMap.entries.flatMap { it.value }.distinct(),
                    successCallback,
                    failureCallback
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * No request parameters come from the caller; the request depends only on the user's login
     * state at the moment it runs.
     */
    fun getUpcomingPersonalizationPollingManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<UpcomingEventsDto>>
    ): PollingManager<BaseResponse<UpcomingEventsDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<UpcomingEventsDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<UpcomingEventsDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // isLoggedIn is read inside run, not when the manager is built, so a login or
                // logout between runs changes the next request without rebuilding the manager.
                networkServiceController.fetchUpcomingPersonalisedEvents(
                    SbCasinoUserHelper.getInstance().isLoggedIn(),
                    successCallback,
                    failureCallback
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Works like the upcoming personalization manager, with the same run-time read of login state,
     * but calls a different controller method and yields HighlightEventsDto.
     */
    fun getHighlightsPersonalizationManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<HighlightEventsDto>>
    ): PollingManager<BaseResponse<HighlightEventsDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<HighlightEventsDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<HighlightEventsDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                networkServiceController.fetchLiveEventPersonalisationData(
                    SbCasinoUserHelper.getInstance().isLoggedIn(),
                    successCallback,
                    failureCallback
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Both id and includeLeaderBoard are captured for the manager's lifetime; to toggle the
     * leaderboard, build a new manager.
     */
    fun getUctEventManager(
        id: String,
        includeLeaderBoard: Boolean,
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<CasinoTournamentDto>>
    ): PollingManager<BaseResponse<CasinoTournamentDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<CasinoTournamentDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<CasinoTournamentDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // Goes to the casino controller rather than the sportsbook one, passing the
                // caller's callbacks straight through.
                casinoNetworkServiceController.getUpdatedUnifiedTournamentInfo(
                    id,
                    includeLeaderBoard,
                    successCallback,
                    failureCallback
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Takes no request arguments, so every run issues an identical request to the casino
     * controller.
     */
    fun getActiveEventsManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<CasinoTournamentTimelineUpdateDto>>
    ): PollingManager<BaseResponse<CasinoTournamentTimelineUpdateDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<CasinoTournamentTimelineUpdateDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<CasinoTournamentTimelineUpdateDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // Both callbacks are forwarded unchanged, so failures reach whatever
                // failureCallback the runnable is given.
                casinoNetworkServiceController.getUnifiedTournamentsActiveEvents(
                    successCallback,
                    failureCallback
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Like the active events manager, it has no request arguments, but it fetches the tournaments
     * home page and yields CasinoTournamentHomePageDto.
     */
    fun getUctTimelineManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<CasinoTournamentHomePageDto>>
    ): PollingManager<BaseResponse<CasinoTournamentHomePageDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<CasinoTournamentHomePageDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<CasinoTournamentHomePageDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                casinoNetworkServiceController.fetchUnifiedTournamentsHomePage(
                    successCallback,
                    failureCallback
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Unlike the managers above, its runnable forwards only successes to the callbacks it
     * receives.
     */
    fun getRCStatusManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<RealityCheckStatusDto>>
    ): PollingManager<BaseResponse<RealityCheckStatusDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<RealityCheckStatusDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<RealityCheckStatusDto>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // The nullable successCallback is wrapped in a new RunnableWithObject instead of
                // being passed directly; the wrapper invokes it with a safe call, so the response
                // is dropped when successCallback is null.
                casinoNetworkServiceController.getRealityCheckStatus(
                    object : RunnableWithObject<BaseResponse<RealityCheckStatusDto>>() {
                        override fun run(realityCheckStatusDtoBaseResponse: BaseResponse<RealityCheckStatusDto>) {
                            successCallback?.run(realityCheckStatusDtoBaseResponse)
                        }
                    },
                    // Failures are ignored; the next poll retries.
                    object : RunnableWithObject<VolleyError?>() {
                        // failureCallback is never referenced in this run, so a failed status
                        // request reaches no failure callback from this runnable.
                        override fun run(volleyError: VolleyError?) {}
                    },
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Each run posts a presence request instead of fetching data, and the result is typed
     * BaseResponse<Any>, so the listener gets no specific DTO.
     */
    fun getRCPresenceManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<Any>>
    ): PollingManager<BaseResponse<Any>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<Any>>,
                RunnableWithObject<VolleyError?>
                >() {
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<Any>>?,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // Uses the same pattern as the status manager: a wrapper that calls
                // successCallback through a safe call, and a no-op for failures.
                casinoNetworkServiceController.postRealityCheckPresence(
                    object : RunnableWithObject<BaseResponse<Any>>() {
                        override fun run(presence: BaseResponse<Any>) {
                            successCallback?.run(presence)
                        }
                    },
                    // Failures are ignored; the next poll retries.
                    object : RunnableWithObject<VolleyError?>() {
                        override fun run(volleyError: VolleyError?) {}
                    },
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }

    /**
     * Fetches the geolocation behavior config through the sportsbook controller, so it does not
     * touch the casino controller.
     */
    fun getVelvetecBehaviorDtoManager(
        interval: Long,
        handler: Handler,
        listener: PollingManager.BasePollingListener<BaseResponse<GeolocationBehaviorConfigDto>>
    ): PollingManager<BaseResponse<GeolocationBehaviorConfigDto>> {
        val fetchDataRunnable = object : RunnableWithFail<
                RunnableWithObject<BaseResponse<GeolocationBehaviorConfigDto>>,
                RunnableWithObject<VolleyError?>
                >() {
            // successCallback is declared non-null in this override, while failureCallback stays
            // nullable.
            override fun run(
                successCallback: RunnableWithObject<BaseResponse<GeolocationBehaviorConfigDto>>,
                failureCallback: RunnableWithObject<VolleyError?>?
            ) {
                // Only the success side is wrapped; failureCallback is forwarded unchanged, so
                // unlike the reality check managers, failures here reach the caller's failure
                // callback.
                networkServiceController.fetchGeolocationBehaviorConfigResponse(
                    object : RunnableWithObject<BaseResponse<GeolocationBehaviorConfigDto>>() {
                        override fun run(behaviorConfigDto: BaseResponse<GeolocationBehaviorConfigDto>) {
                            // Called directly without a safe call, since this override declares
                            // successCallback as non-null.
                            successCallback.run(behaviorConfigDto)
                        }
                    },
                    failureCallback,
                )
            }
        }

        return PollingManager(
            fetchDataRunnable = fetchDataRunnable,
            interval = interval,
            handler = handler,
            listener = listener
        )
    }
}
