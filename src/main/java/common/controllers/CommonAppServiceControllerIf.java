/*
 * Offer service calls that deliver their outcome through success and error callbacks, not return
 * values.
 */
package common.controllers;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;
import common.models.BaseResponse;

public interface CommonAppServiceControllerIf<T> {

    void fetchUnifiedDetailedOffer(String pOfferId, RunnableWithObject<BaseResponse<T>> pSuccessAction, RunnableWithObject<VolleyError> pErrorAction);

    /**
     * In the shown implementation, pOfferId must be numeric text.
     */
    void participateInOffer(String pOfferId, int offerType, String pServiceUrl, RunnableWithObject<BaseResponse<T>> pSuccessAction, RunnableWithObject<VolleyError> pErrorAction);
}
