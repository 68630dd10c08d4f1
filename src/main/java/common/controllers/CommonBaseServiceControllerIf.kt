/*
 * Declares the contract for a service controller whose payload type T ties together the request
 * property, the BaseResponse<T> success callback and the JsonRequest<T> given to executeRequest. A
 * request is described either through the separate parameters of setupRequest and initRequest or
 * as one JsonRequest, then queued or run, with Volley errors routed to the callbacks the caller
 * supplies.
 */
package common.controllers

import android.content.Context
import com.android.volley.Request
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.helpers.serializers.SerializerHelper
import common.interfaces.UserHelperIf
import common.models.BaseResponse
import common.models.TerritoryDto
import common.network.ExtendedRequest
import java.lang.reflect.Type

interface CommonBaseServiceControllerIf<T> {
    val request: ExtendedRequest<T>?

    fun setupRequest(
        url: String,
        contextToTag: String,
        method: Int,
        extraHeaders: Map<String, String>,
        useCacheMinutes: Long,
        isFile: Boolean,
        useRetryPolicy: Boolean,
        allowDuplicate: Boolean,
        validateBaseResponse: Boolean,
        validateDataResponse: Boolean,
        successCallback: RunnableWithObject<BaseResponse<T>>,
        failureCallback: RunnableWithObject<VolleyError?>?,
    )

    fun initRequest(
        url: String,
        method: Int,
        responseType: Type,
        postData: String,
        requestsAuth: Boolean,
    )

    /**
     * This callback takes a non-null VolleyError, while the failureCallback of setupRequest takes
     * VolleyError?.
     */
    fun setFailureCallBack(failureCallBack: RunnableWithObject<VolleyError>?)
    fun addRequestToQueue(helper: UserHelperIf): Boolean
    /**
     * The JsonRequest bundles into one object the URL, method, headers, body, flags and callbacks
     * that setupRequest and initRequest take as separate arguments.
     */
    fun executeRequest(request: JsonRequest<T>): Boolean
    fun handleVolleyError(
        volleyError: VolleyError?,
        autologin: Boolean,
        checkProduct: Boolean,
        request: Request<*>?,
    )

    fun setSerializeHelper(serializeHelper: SerializerHelper)
    /**
     * Each nullable callback stands for one kind of failed-login outcome, so a caller can give a
     * handler for each case it cares about.
     */
    fun handleLoginVolleyError(
        context: Context?,
        baseResponse: VolleyError?,
        defaultRunnable: RunnableWithObject<String?>?,
        forgotPasswordCallback: Runnable?,
        changeTerritory: RunnableWithObject<TerritoryDto?>?,
        validationError: RunnableWithObject<String?>?,
        isKaizen: Runnable?,
        czLimitsError: RunnableWithObject<String?>?,
        loginAttemptsError: RunnableWithObject<String?>?,
        twoFactorAuthNeeded: RunnableWithObject<String?>?,
        twoFactorCodeError: RunnableWithObject<String?>?,
    )

    fun setSingleThreaded(isSingleThreaded: Boolean)
    /**
     * Setter for the flag that hasAlreadyReceivedAnswer reports.
     */
    fun setHasAlreadyReceivedAnswer(receivedAnswer: Boolean)
    fun hasAlreadyReceivedAnswer(): Boolean
}
