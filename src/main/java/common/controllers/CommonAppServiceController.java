/*
 * Builds two JSON requests for offers and hands each to the injected base controller: one fetches
 * the details of a single unified offer, the other posts the user's participation in an offer.
 * Both methods resolve their URL through the URL helper for the current product type. They then
 * set the response class, headers, validation options and the caller's callbacks on a JsonRequest
 * builder, so the result reaches the caller only through those callbacks.
 */
package common.controllers;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import common.helpers.H;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.GenericBooleanDto;
import common.models.OfferParticipationDto;

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto;

import java.util.Arrays;

public class CommonAppServiceController<T> implements CommonAppServiceControllerIf<T> {

    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;
    private final ServiceUrlHelper                 mServiceUrlHelper;

    public CommonAppServiceController(CommonBaseServiceControllerIf<T> pCommonBaseServiceController, ServiceUrlHelper pUrlHelper) {
        mCommonBaseServiceController = pCommonBaseServiceController;
        mServiceUrlHelper = pUrlHelper;
        // The shared SerializerHelper instance is set on the base controller here, before either
        // request method can run.
        mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fetchUnifiedDetailedOffer(String pOfferId, RunnableWithObject<BaseResponse<T>> pSuccessAction, RunnableWithObject<VolleyError> pErrorAction) {
        // The offer id is passed as a path segment after the fixed details path, so an id of "42"
        // ends up as the last segment of the URL.
        String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), Arrays.asList("api/unifiedoffers/details/", pOfferId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(url, BetAdUnifiedOfferDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .noBaseResponseDataValidation()
                .callbacks(pSuccessAction, pErrorAction)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void participateInOffer(String pOfferId, int offerType, String pServiceUrl, RunnableWithObject<BaseResponse<T>> pSuccessAction, RunnableWithObject<VolleyError> pErrorAction) {
        // Unlike the fetch, the caller supplies the whole endpoint path, so the same body can be
        // sent to different participation endpoints.
        String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), pServiceUrl);

        OfferParticipationDto body = new OfferParticipationDto();
        // A non-numeric id such as "abc" throws NumberFormatException here, before any request is
        // built, so neither callback is called.
        body.setOfferId(Integer.parseInt(pOfferId));
        body.setType(offerType);

        Gson gson = new Gson();
        String bodyJson = gson.toJson(body);

        // The response is read as GenericBooleanDto, and the request carries the Gson JSON body
        // and asks for authentication.
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(url, GenericBooleanDto.class)
                .post(bodyJson)
                .requestAuth()
                .noResponseValidation()
                .callbacks(pSuccessAction, pErrorAction)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }
}
