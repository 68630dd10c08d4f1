/*
 * Declares a network contract with two styles of call. Some methods send results through
 * RunnableWithObject callbacks as a String body or a VolleyError. The suspend methods return danae
 * DTOs wrapped in NetworkState. Callers pick the style for each operation.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

interface StringServiceControllerIf {

    /**
     * Results come back through three optional callbacks: the body string on success, a
     * VolleyError on failure, and the raw NetworkResponse. Any of these may be null.
     */
    fun executeJsonRequest(
        url: String?,
        method: Int,
        tag: String?,
        extraHeaders: Map<String, String>?,
        requestsAuth: Boolean,
        successCallback: RunnableWithObject<String>?,
        failureCallback: RunnableWithObject<VolleyError>?,
        networkResponseCallBack: RunnableWithObject<NetworkResponse>?
    )

    /**
     * This overload takes only a failure callback, so no success result reaches the caller.
     */
    fun executeRedirectRequest(
        url: String?,
        failureCallback: RunnableWithObject<VolleyError>?
    )

    fun executeRedirectRequest(
        url: String?,
        successCallback: RunnableWithObject<String>?,
        failureCallback: RunnableWithObject<VolleyError>?
    )

    /**
     * The suspend methods return a NetworkState instead of taking callbacks, so they must be
     * called from a coroutine.
     */
    suspend fun syncSingleDanaeEvent(
        path: String,
        eventId: String,
        version: String,
        headers: Map<String, String>?
    ):NetworkState<EventSyncDto>

    suspend fun fetchLiveOverViewLatest(
        urlPath: String,
        headers: Map<String, String>?,
        includesVirtual: Boolean
    ): NetworkState<LiveOverviewDto>

    /**
     * Unlike fetchLiveOverViewLatest, this method also takes a version and an isInit flag.
     */
    suspend fun fetchLiveOverView(
        version: String,
        urlPath: String,
        isInit: Boolean,
        headers: Map<String, String>?,
        includesVirtuals: Boolean
    ): NetworkState<LiveOverviewDto>

    suspend fun fetchLiveEventLatest(
        urlPath: String,
        headers: Map<String, String>?,
    ): NetworkState<DanaeLiveEventDto>

    /**
     * This is the versioned counterpart of fetchLiveEventLatest. It also takes an eventId and an
     * isInit flag.
     */
    suspend fun fetchLiveEvent(
        version: String,
        eventId: String,
        urlPath: String,
        isInit: Boolean,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto>

    suspend fun fetchLiveLayout(
        urlPath: String,
        headers: Map<String, String>?,
    ): NetworkState<DanaeLayoutDto>
}
