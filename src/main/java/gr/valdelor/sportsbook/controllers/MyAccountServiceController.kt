/*
 * Sends the app's account-related HTTP calls: Google Pay deposit completion and cancellation,
 * social provider redirection, account verification by token, and trusted-device read and update.
 * Each method gets the full URL by passing the current product's type and a path to
 * serviceUrlHelper. It then builds a JsonRequest bound to a response DTO class, attaches the
 * caller's success and failure callbacks and hands the request to the wrapped
 * CommonBaseServiceController. Results reach the caller only through those callbacks, typed as
 * BaseResponse<T>, and every request here is built with response validation turned off.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.google.gson.Gson

import common.controllers.CommonBaseServiceController
import common.controllers.JsonRequest
import common.helpers.ExtraHeader
import common.helpers.H
import common.helpers.RunnableWithObject
import common.helpers.ServiceUrlHelper
import common.helpers.serializers.SerializerHelper
import common.models.BaseResponse
import common.models.googlepaydeposit.GooglePayDepositCancellation
import common.models.googlepaydeposit.GooglePayDepositCompletion
import common.models.googlepaydeposit.GooglePayDepositDto
import common.models.social.SocialAccountVerificationDto
import common.models.social.SocialProviderRequestDto
import common.models.social.SocialProviderResponseDto
import common.models.social.TrustedDeviceResponseDto

/**
 * T is passed through unchanged to the base controller and the request builders; this class never
 * inspects it.
 */
class MyAccountServiceController<T>(
    private val mCommonBaseServiceController: CommonBaseServiceController<T>,
    private val serviceUrlHelper: ServiceUrlHelper
) : MyAccountServiceControllerIf<T> {

    override fun googlePayDepositComplete(
        relativeUrl: String,
        data: GooglePayDepositCompletion,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        // The completion object is turned into JSON by a new Gson instance and sent as the POST
        // body; the caller supplies the path, so the endpoint is not fixed here.
        val body = Gson().toJson(data)
        val url = serviceUrlHelper.generateUrl(
            ServiceUrlHelper.getProductType(H.getProduct()),
            relativeUrl
        )

        // The response is mapped to GooglePayDepositDto.
        mCommonBaseServiceController.executeRequest(JsonRequest.JsonRequestBuilder<T>(
            url,
            GooglePayDepositDto::class.java
        )
            .post(body)
            .callbacks(successRunnable, failureRunnable)
            .noResponseValidation()
            .build())
    }

    override fun googlePayDepositCancellation(
        relativeUrl: String,
        data: GooglePayDepositCancellation,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        // This follows the same flow as the completion call; only the body type differs, and the
        // response is still read as GooglePayDepositDto.
        val body = Gson().toJson(data)
        val url = serviceUrlHelper.generateUrl(
            ServiceUrlHelper.getProductType(H.getProduct()),
            relativeUrl
        )

        mCommonBaseServiceController.executeRequest(JsonRequest.JsonRequestBuilder<T>(
            url,
            GooglePayDepositDto::class.java
        )
            .post(body)
            .callbacks(successRunnable, failureRunnable)
            .noResponseValidation()
            .build())
    }

    override fun getSocialProviderRedirectionUrl(
        data: SocialProviderRequestDto,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        // Unlike the Google Pay calls, the body goes through the shared SerializerHelper instance
        // rather than a new Gson, so that serializer's settings apply here.
        val body = SerializerHelper.getInstance().serialize(data)
        val url = serviceUrlHelper.generateUrl(
            ServiceUrlHelper.getProductType(H.getProduct()),
            "/api/social/redirection/provider"
        )
        mCommonBaseServiceController.executeRequest(JsonRequest.JsonRequestBuilder<T>(
            url,
            SocialProviderResponseDto::class.java
        )
            .post(body)
            .callbacks(successRunnable, failureRunnable)
            .noResponseValidation()
            .build())
    }

    override fun verifyAccountWithMitId(
        token: String,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        // The token goes straight into the path, so a token abc yields
        // api/social/verify-account/abc before generateUrl adds the base.
        val url = serviceUrlHelper.generateUrl(
            ServiceUrlHelper.getProductType(H.getProduct()),
            "api/social/verify-account/${token}"
        )
        // This is the only request here that adds an extra header, Source, with the value given as
        // is.
        mCommonBaseServiceController.executeRequest(
            JsonRequest.JsonRequestBuilder<T>(
                url,
                SocialAccountVerificationDto::class.java
            )
                .get()
                .extraHeader(ExtraHeader("Source", "403"))
                .callbacks(successRunnable, failureRunnable)
                .noResponseValidation()
                .build()
        )
    }

    override fun getTrustedDevice(
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        // This reads the trusted-device record with a GET on the shared trusted-device path.
        executeTrustedDeviceCall(GET, successRunnable, failureRunnable)
    }

    override fun updateTrustedDevice(
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        // This uses the same path as the read but sends a POST that carries no body.
        executeTrustedDeviceCall(POST, successRunnable, failureRunnable)
    }

    private fun executeTrustedDeviceCall(
        method: String,
        successRunnable: RunnableWithObject<BaseResponse<T>>?,
        failureRunnable: RunnableWithObject<VolleyError>?
    ) {
        val url = serviceUrlHelper.generateUrl(
            ServiceUrlHelper.getProductType(H.getProduct()),
            "/api/device/trusted-device/"
        )

        // The builder is a var because each method call's result is assigned back, so the chosen
        // HTTP method stays on the builder that gets built.
        var jsonRequestBuilder = JsonRequest.JsonRequestBuilder<T>(url, TrustedDeviceResponseDto::class.java)

        // Both callers pass one of the companion constants, so one branch always runs; the match
        // is by string equality.
        when (method) {
            GET -> jsonRequestBuilder = jsonRequestBuilder.get()
            POST -> jsonRequestBuilder = jsonRequestBuilder.post()
        }

        mCommonBaseServiceController.executeRequest(
            jsonRequestBuilder.callbacks(successRunnable, failureRunnable)
                .noResponseValidation()
                .build()
        )
    }

    /**
     * These strings only select a builder branch and are never sent to the server.
     */
    private companion object {
        const val GET = "get"
        const val POST = "post"
    }
}
