/*
 * Declares the three request entry points that WhitelistedServiceController implements, each
 * reporting through a BaseResponse<T> success callback and a VolleyError error callback.
 */
package common.controllers;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;
import common.models.BaseResponse;

/**
 * This interface masks the functionality of the whitelisted service controller.
 */
public interface WhitelistedServiceControllerIf<T> {

    void fetchTerritories(String domain, String languages,
                          final RunnableWithObject<BaseResponse<T>> serviceRunnableCallback,
                          RunnableWithObject<VolleyError> serviceErrorCallback);

    boolean serverConfiguration(final RunnableWithObject<BaseResponse<T>> serviceRunnableCallback,
                                RunnableWithObject<VolleyError> serviceErrorCallback);

    /**
     * In WhitelistedServiceController an empty url falls back to the saved territory, and false
     * comes back when none exists.
     */
    boolean serverConfigurationSportsbookAndCasino(String url,
                                                   RunnableWithObject<BaseResponse<T>> serviceRunnableCallback,
                                                   RunnableWithObject<VolleyError> serviceErrorCallback);
}
