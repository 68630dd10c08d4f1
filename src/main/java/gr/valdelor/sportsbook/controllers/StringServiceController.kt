/*
 * Sends string requests to sportsbook endpoints through Volley and wraps them as suspend calls
 * that return NetworkState. Each suspend fetch builds a URL with ServiceUrlHelper, then calls
 * executeJsonRequest inside CoroutineNetworkHelper.callNetworkApi and passes callbacks that resume
 * the continuation with Success or Error. executeJsonRequest and both executeRedirectRequest
 * overloads share one lazily built StringJsonRequest in mRequest. The success, failure and
 * raw-response callbacks sit in fields that each call overwrites and that are read only when a
 * response arrives. Failures go through onErrorResponse to the shared CommonBaseServiceController,
 * which also holds the flag that lets only the first success through.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.reflect.TypeToken

import common.controllers.CommonBaseServiceController
import common.controllers.CommonBaseServiceControllerIf
import common.helpers.AppProperties
import common.helpers.ProductType
import common.helpers.QueryParameter
import common.helpers.RunnableWithObject
import common.helpers.ServiceUrlHelper
import common.helpers.UserInstanceHelper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.serializers.SerializerHelper
import common.network.BasicRequestQueue
import common.network.CustomRequestQueue
import common.network.NetworkResponseReaderIf
import common.network.StringJsonRequest
import common.network.coroutines.CoroutineNetworkHelper

import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto

import kotlin.concurrent.thread
import kotlin.coroutines.resume

/**
 * Acts as the Volley error listener for every request it builds, so all failures pass through
 * onErrorResponse below.
 */
class StringServiceController(internal val mResponseReader: NetworkResponseReaderIf, mCommonBaseServiceController: CommonBaseServiceController<String>) : Response.ErrorListener, StringServiceControllerIf {

    /**
     * Built on the first execute call and kept afterwards. Later calls on the same instance set
     * headers, tag and timeout on this same object and queue it again, so their url and method
     * arguments are not used.
     */
    var mRequest: StringJsonRequest? = null

    /**
     * The request's listener reads this field when a response arrives and does not capture it at
     * build time, so the callback from the most recent execute call is the one that runs.
     */
    var mSuccessCallBack: RunnableWithObject<String>? = null

    /**
     * The same object passed to the constructor, seen through its interface. It holds the failure
     * callback and the answered flag for every request of this instance.
     */
    private val mCommonBaseServiceController: CommonBaseServiceControllerIf<String>

    /**
     * Called from parseNetworkResponse, which Volley runs before it delivers the listener. Only
     * requests first built by executeJsonRequest call it.
     */
    var mNetworkResponseCallBack: RunnableWithObject<NetworkResponse>? = null

    private val serviceUrlHelper = ServiceUrlHelper()

    /**
     * Supplies the IO dispatcher that every suspend fetch passes to callNetworkApi.
     */
    private val dispatcherProvider: DispatcherProvider = DispatcherProvider()

    init {

        this.mCommonBaseServiceController = mCommonBaseServiceController

        // Hands the shared controller the SerializerHelper singleton at construction, so it is set
        // before any request made through this instance.
        mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance())
    }

    /**
     * Queues a request on CustomRequestQueue for the current user helper. The response string goes
     * to successCallback, errors go through onErrorResponse to failureCallback, and
     * networkResponseCallBack sees the raw response before parsing. When the app is blocked it
     * returns at once and calls none of the callbacks.
     */
    override fun executeJsonRequest(url: String?, method: Int, tag: String?, extraHeaders: Map<String, String>?, requestsAuth: Boolean, successCallback: RunnableWithObject<String>?, failureCallback: RunnableWithObject<VolleyError>?, networkResponseCallBack: RunnableWithObject<NetworkResponse>?) {

        // When AppProperties has no instance, the block check is skipped and the request goes
        // ahead.
        if (AppProperties.getInstance() != null && AppProperties.getInstance().isAppBlocked()) {
            return
        }

        if (this.mRequest == null) {
            this.mRequest = object : StringJsonRequest(this.mResponseReader, method, url, requestsAuth, Response.Listener {
                // Only the first successful answer is delivered. Once the shared controller's flag
                // is true, later deliveries are dropped before mSuccessCallBack is reached.
                if (mCommonBaseServiceController.hasAlreadyReceivedAnswer()) {
                    return@Listener
                }
                mCommonBaseServiceController.setHasAlreadyReceivedAnswer(true)

                mSuccessCallBack?.run(it)
            }, this) {
                // Forwards the raw response before the normal string parsing, so a caller can read
                // status or headers that the string result does not carry.
                override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                    mNetworkResponseCallBack?.run(response)

                    return super.parseNetworkResponse(response)
                }
            }
        }

        // Each entry is added to the shared request object. A null map adds nothing.
        if (extraHeaders != null) {
            for ((key, value) in extraHeaders) {
                this.mRequest!!.addHeader(key, value)
            }
        }

        // The tag is set again on every call. The suspend fetches below pass the URL as the tag.
        this.mRequest!!.setTag(tag)

        // The callbacks are stored before the request is queued, so a response cannot arrive
        // before they are in place.
        this.mSuccessCallBack = successCallback

        this.mCommonBaseServiceController.setFailureCallBack(failureCallback)
        this.mNetworkResponseCallBack = networkResponseCallBack

        // Uses TIMEOUT_SEC, which is 30, from the companion object.
        this.mRequest!!.setTimeout(false, TIMEOUT_SEC)
        CustomRequestQueue.getInstance().addToQueue(UserInstanceHelper.getUserHelper(), this.mRequest)
    }

    /**
     * GET without auth on a queue from BasicRequestQueue rather than CustomRequestQueue. Only the
     * failure callback is set here, so a success goes to whatever mSuccessCallBack holds from an
     * earlier call, or to nothing when it is null.
     */
    override fun executeRedirectRequest(url: String?, failureCallback: RunnableWithObject<VolleyError>?) {
        if (AppProperties.getInstance() != null && AppProperties.getInstance().isAppBlocked()) {
            return
        }
        if (this.mRequest == null) {
            this.mRequest = object : StringJsonRequest(this.mResponseReader, Request.Method.GET, url, false, Response.Listener {
                if (mCommonBaseServiceController.hasAlreadyReceivedAnswer()) {
                    return@Listener
                }
                mCommonBaseServiceController.setHasAlreadyReceivedAnswer(true)

                mSuccessCallBack?.run(it)
            }, this) {
                // Only delegates, so a request first built here never calls
                // mNetworkResponseCallBack, even if a later executeJsonRequest call sets it.
                override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                    return super.parseNetworkResponse(response)
                }
            }
        }
        // Replaces any failure callback left by an earlier call on this instance.
        this.mCommonBaseServiceController.setFailureCallBack(failureCallback)
        this.mRequest!!.setTimeout(false, TIMEOUT_SEC)
        BasicRequestQueue.createRequest(false).addToQueue(this.mRequest)
    }

    /**
     * Like the overload above, but it also stores successCallback. It builds a plain
     * StringJsonRequest with no parseNetworkResponse override, so no raw-response callback runs
     * for a request built here.
     */
    override fun executeRedirectRequest(url: String?, successCallback: RunnableWithObject<String>?, failureCallback: RunnableWithObject<VolleyError>?) {
        if (AppProperties.getInstance() != null && AppProperties.getInstance().isAppBlocked()) {
            return
        }
        if (this.mRequest == null) {
            this.mRequest = StringJsonRequest(this.mResponseReader, Request.Method.GET, url, false, Response.Listener {
                if (mCommonBaseServiceController.hasAlreadyReceivedAnswer()) {
                    return@Listener
                }
                mCommonBaseServiceController.setHasAlreadyReceivedAnswer(true)

                mSuccessCallBack?.run(it)
            }, this)
        }

        this.mSuccessCallBack = successCallback

        this.mCommonBaseServiceController.setFailureCallBack(failureCallback)
        this.mRequest!!.setTimeout(false, TIMEOUT_SEC)
        BasicRequestQueue.createRequest(false).addToQueue(this.mRequest)
    }

    /**
     * Passes the error, two false flags and the shared request to handleVolleyError, which holds
     * the failure callback set by the last execute call.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        this.mCommonBaseServiceController.handleVolleyError(volleyError, false, false, mRequest)
    }


    /**
     * URL is urlPath then version as path segments, plus the init and virtuals query parameters.
     * The body is LZ4-decompressed and then deserialized into LiveOverviewDto. It resumes with
     * Error when decompression gives null or empty, with the raw response as the message, or when
     * deserialization returns null.
     */
    override suspend fun fetchLiveOverView(
        version: String,
        urlPath: String,
        isInit: Boolean,
        headers: Map<String, String>?,
        includesVirtuals: Boolean
    ): NetworkState<LiveOverviewDto> {
        // cnt is the continuation from callNetworkApi. The suspend call returns whatever the
        // callbacks below resume it with.
        return CoroutineNetworkHelper.callNetworkApi(dispatcherProvider.ioDispatcher) { cnt ->
            val url = serviceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                listOf(urlPath, version),
                QueryParameter.danaeInitialize(isInit),
                QueryParameter.includeVirtuals(includesVirtuals)
            )

            executeJsonRequest(
                url,
                Request.Method.GET,
                url,
                headers,
                false,
                object : RunnableWithObject<String>() {
                    override fun run(successfulResponseString: String?) {
                        // Decompression and parsing run on a new thread, so the thread that
                        // delivers the listener is not held while the body is processed.
                        thread {
                            val serializedResponse =
                                mResponseReader.readResponseLZ4Compressed(successfulResponseString)
                            // Example: a body that decompresses to "" resumes with an Error whose
                            // message is the raw response string, and deserialization is never
                            // attempted.
                            if (serializedResponse.isNullOrEmpty()) {
                                cnt.resume(NetworkState.Error(java.lang.Exception(successfulResponseString)))
                                return@thread
                            }
                            val dto: LiveOverviewDto? =
                                SerializerHelper.getInstance().deserialize(
                                    serializedResponse,
                                    object : TypeToken<LiveOverviewDto>() {}.type
                                )

                            if (dto != null) {
                                cnt.resume(NetworkState.Success(dto))
                            } else {
                                cnt.resume(NetworkState.Error(java.lang.Exception("Fail to Serialize")))
                            }
                        }
                    }
                },
                object : RunnableWithObject<VolleyError>() {
                    // Only a non-null error resumes the continuation here.
                    override fun run(error: VolleyError?) {
                        if (error != null)
                            cnt.resume(NetworkState.Error(error))
                    }
                },
                object : RunnableWithObject<NetworkResponse>() {
                    // The raw response is not needed here, so this callback does nothing.
                    override fun run(networkResponse: NetworkResponse?) {
                        //NOT USED
                    }
                }
            )
        }
    }

    /**
     * Latest overview at urlPath with only the virtuals flag. Unlike fetchLiveOverView, the
     * decompressed body is not checked for empty before it is deserialized.
     */
    override suspend fun fetchLiveOverViewLatest(
        urlPath: String,
        headers: Map<String, String>?,
        includeVirtuals: Boolean
    ): NetworkState<LiveOverviewDto> {
        // The URL has no version segment and no init flag, only urlPath and the virtuals query
        // parameter.
        return CoroutineNetworkHelper.callNetworkApi(dispatcherProvider.ioDispatcher) { cnt ->
            val url = serviceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                urlPath,
                QueryParameter.includeVirtuals(includeVirtuals)
            )

            executeJsonRequest(
                url,
                Request.Method.GET,
                url,
                headers,
                false,
                object : RunnableWithObject<String>() {
                    override fun run(successfulResponseString: String?) {
                        thread {
                            val serializedResponse =
                                mResponseReader.readResponseLZ4Compressed(successfulResponseString)
                            val dto: LiveOverviewDto? = SerializerHelper.getInstance()
                                .deserialize(
                                    serializedResponse,
                                    object : TypeToken<LiveOverviewDto>() {}.type
                                )
                            if (dto != null) {
                                cnt.resume(NetworkState.Success(dto))
                            } else {
                                cnt.resume(NetworkState.Error(java.lang.Exception("Fail to Serialize")))
                            }
                        }
                    }

                },
                object : RunnableWithObject<VolleyError>() {
                    override fun run(error: VolleyError?) {
                        if (error != null)
                            cnt.resume(NetworkState.Error(error))
                    }
                },
                object : RunnableWithObject<NetworkResponse>() {
                    override fun run(networkResponse: NetworkResponse?) {
                        //NOT USED
                    }

                }
            )
        }
    }

    /**
     * Fetches one event at path/eventId with version as a query parameter. The body is
     * deserialized straight from JSON into EventSyncDto without LZ4 decompression, and a null
     * result resumes with Error.
     */
    override suspend fun syncSingleDanaeEvent(
        path: String,
        eventId: String,
        version: String,
        headers: Map<String, String>?
    ): NetworkState<EventSyncDto> {
        return CoroutineNetworkHelper.callNetworkApi(dispatcherProvider.ioDispatcher) { cnt ->
            val urlPath = serviceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                listOf(path, eventId),
                QueryParameter.version(version)
            )
            executeJsonRequest(
                urlPath,
                Request.Method.GET,
                urlPath,
                headers,
                false,
                object : RunnableWithObject<String>() {
                    override fun run(responseString: String?) {
                        thread {
                            // Deserialization runs on a new thread. A null responseString or one
                            // that yields no object ends in the Error branch below.
                            val dto: EventSyncDto? = SerializerHelper.getInstance()
                                .deserialize(responseString, object : TypeToken<EventSyncDto>() {}.type)
                            if (dto != null) {
                                cnt.resume(NetworkState.Success(dto))
                            } else {
                                cnt.resume(NetworkState.Error(java.lang.Exception("Fail to Serialize")))
                            }
                        }
                    }
                },
                object : RunnableWithObject<VolleyError>() {
                    override fun run(error: VolleyError?) {
                        if (error != null)
                            cnt.resume(NetworkState.Error(error))
                    }
                },
                object : RunnableWithObject<NetworkResponse>() {
                    override fun run(networkResponse: NetworkResponse?) {
                        //NOT USED
                    }
                }
            )
        }
    }

    /**
     * Layout at urlPath, plain JSON. A null deserialized value resumes with an Error.
     */
    override suspend fun fetchLiveLayout(urlPath: String, headers: Map<String, String>?): NetworkState<DanaeLayoutDto> {
        return CoroutineNetworkHelper.callNetworkApi(dispatcherProvider.ioDispatcher) { cnt ->
            val url = serviceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlPath)
            // The bare urlPath URL, with no query parameters, serves as both the request URL and
            // the tag.
            executeJsonRequest(
                url,
                Request.Method.GET,
                url,
                headers,
                false,
                object : RunnableWithObject<String>() {
                    override fun run(successfulResponseString: String?) {
                        thread {
                            val dto: DanaeLayoutDto? = SerializerHelper.getInstance()
                                .deserialize(successfulResponseString, object : TypeToken<DanaeLayoutDto>() {}.type)
                            if (dto != null) {
                                cnt.resume(NetworkState.Success(dto))
                            } else {
                                cnt.resume(NetworkState.Error(java.lang.Exception("Fail to Serialize")))
                            }
                        }
                    }
                },
                object : RunnableWithObject<VolleyError>() {
                    override fun run(error: VolleyError?) {
                        if (error != null)
                            cnt.resume(NetworkState.Error(error))
                    }
                },
                object : RunnableWithObject<NetworkResponse>() {
                    override fun run(networkResponse: NetworkResponse?) {
                        //NOT USED
                    }

                }
            )
        }
    }

    /**
     * Fetches the latest event at urlPath as plain JSON. Unlike the overview, sync and layout
     * calls, a body that deserializes to null still resumes with Success.
     */
    override suspend fun fetchLiveEventLatest(
        urlPath: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto> {
        return CoroutineNetworkHelper.callNetworkApi(dispatcherProvider.ioDispatcher) { cnt ->
            val url = serviceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlPath)

            executeJsonRequest(
                url,
                Request.Method.GET,
                url,
                headers,
                false,
                object : RunnableWithObject<String>() {
                    override fun run(successfulResponseString: String?) {
                        thread {
                            val dto: DanaeLiveEventDto? = SerializerHelper.getInstance()
                                .deserialize(successfulResponseString, object : TypeToken<DanaeLiveEventDto>() {}.type)
                            // Example: a response that deserializes to null resumes with
                            // Success(DanaeLiveEventDto()), so this branch never produces Error.
                            if (dto == null) {
                                cnt.resume(NetworkState.Success(DanaeLiveEventDto()))
                            } else {
                                cnt.resume(NetworkState.Success(dto))
                            }

                        }

                    }
                },
                object : RunnableWithObject<VolleyError>() {
                    // A null error also resumes here, with a generic Exception("Error"), so every
                    // call of this callback resumes the continuation.
                    override fun run(error: VolleyError?) {
                        cnt.resume(NetworkState.Error(error ?: java.lang.Exception("Error")))
                    }
                },
                object : RunnableWithObject<NetworkResponse>() {
                    override fun run(networkResponse: NetworkResponse?) {
                    }
                }
            )
        }
    }

    /**
     * Works like fetchLiveEventLatest, but the URL is urlPath/eventId with version and init query
     * parameters. A null DTO likewise becomes Success carrying an empty DanaeLiveEventDto.
     */
    override suspend fun fetchLiveEvent(
        version: String,
        eventId: String,
        urlPath: String,
        isInit: Boolean,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto> {
        // Segments come in list order: urlPath first, then eventId.
        return CoroutineNetworkHelper.callNetworkApi(dispatcherProvider.ioDispatcher) { cnt ->
            val url = serviceUrlHelper.generateUrl(
                ProductType.SPORTS_BOOK,
                listOf(urlPath, eventId),
                QueryParameter.version(version),
                QueryParameter.danaeInitialize(isInit)
            )
            executeJsonRequest(
                url,
                Request.Method.GET,
                url,
                headers,
                false,
                object : RunnableWithObject<String>() {
                    override fun run(successfulResponseString: String?) {
                        thread {
                            val dto: DanaeLiveEventDto? = SerializerHelper.getInstance()
                                .deserialize(
                                    successfulResponseString,
                                    object : TypeToken<DanaeLiveEventDto>() {}.type
                                )

                            // An empty DTO stands in for a body that cannot be parsed, so callers
                            // receive Success in both branches.
                            if (dto == null) {
                                cnt.resume(NetworkState.Success(DanaeLiveEventDto()))
                            } else {
                                cnt.resume(NetworkState.Success(dto))
                            }
                        }
                    }
                },
                object : RunnableWithObject<VolleyError>() {
                    override fun run(error: VolleyError?) {
                        cnt.resume(NetworkState.Error(error ?: java.lang.Exception("Error")))
                    }
                },
                object : RunnableWithObject<NetworkResponse>() {
                    override fun run(networkResponse: NetworkResponse?) {
                    }
                }
            )
        }

    }

    /**
     * Holds the timeout that all three execute methods pass to setTimeout.
     */
    private companion object {
        @Deprecated("")
        const val TIMEOUT_SEC = 30
    }
}
