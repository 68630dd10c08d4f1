/*
 * Declares the account service calls that callers can make without depending on the concrete
 * controller. The calls cover Google Pay deposit completion and cancellation, social provider
 * redirection, account verification by token, and trusted-device read and update. Each call takes
 * nullable success and failure callbacks and returns nothing, so results arrive only through those
 * callbacks.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.googlepaydeposit.GooglePayDepositCancellation
import common.models.googlepaydeposit.GooglePayDepositCompletion
import common.models.social.SocialProviderRequestDto

interface MyAccountServiceControllerIf<T> {

    /**
     * relativeUrl is the deposit endpoint path, which the implementation joins to the current
     * product's base URL.
     */
    fun googlePayDepositComplete(
        relativeUrl : String,
        data: GooglePayDepositCompletion,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    )

    fun googlePayDepositCancellation(
        relativeUrl : String,
        data: GooglePayDepositCancellation,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    )

    fun getSocialProviderRedirectionUrl(
        data: SocialProviderRequestDto,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    )

    /**
     * The token becomes part of the request path rather than the body.
     */
    fun verifyAccountWithMitId(
        token: String,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    )

    /**
     * Neither trusted-device call takes input; the implementation picks the HTTP method and path.
     */
    fun getTrustedDevice(
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    )

    fun updateTrustedDevice(
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    )
}
