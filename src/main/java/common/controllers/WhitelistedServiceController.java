/*
 * Builds two kinds of backend JSON request, the territory list and the sportsbook/casino
 * configuration, and hands them to the injected CommonBaseServiceControllerIf for execution. Each
 * method turns a product or domain plus path parts into a URL through ServiceUrlHelper, then wraps
 * it in a JsonRequest whose builder names the expected response type and the caller's callbacks.
 * The configuration path falls back to the last saved territory in LocalConfiguration when it has
 * no URL.
 */
package common.controllers;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;

import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.ProductType;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.CommonSbCasinoConfiguration;
import common.models.TerritoryDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Class is responsible for executing the whitelisted communication with the backend
 */
public class WhitelistedServiceController<T> implements WhitelistedServiceControllerIf<T> {

    private final ServiceUrlHelper mServiceUrlHelper;
    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;

    public WhitelistedServiceController(CommonBaseServiceControllerIf<T> commonBaseServiceController, ServiceUrlHelper serviceUrlHelper) {
        mServiceUrlHelper = serviceUrlHelper;
        mCommonBaseServiceController = commonBaseServiceController;
        // Runs after both fields are set and changes the injected controller itself, so anything
        // else holding that same controller also gets the helper SerializerHelper.getInstance()
        // returns.
        mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
    }

    /*************************************
     * CONFIGURATION
     ****************************************/

    @Override
    public void fetchTerritories(String domain, String languages,
                                 final RunnableWithObject<BaseResponse<T>> serviceRunnableCallback,
                                 RunnableWithObject<VolleyError> serviceErrorCallback){
        List<String> parts = new ArrayList<>();
        parts.add("api/territories");

        // The languages segment is added only when H.hasString accepts it; for example languages
        // "en" gives parts ["api/territories", "en"], otherwise the list stays
        // ["api/territories"].
        if (H.hasString(languages))
            parts.add(languages);

        String url = mServiceUrlHelper.generateUrl( domain, parts);

        // The Gson TypeToken keeps the generic ArrayList<TerritoryDto> type at runtime, which a
        // plain class literal cannot express.
        JsonRequest<T> jsonRequest =
                new JsonRequest.JsonRequestBuilder<T>(url,  new TypeToken<ArrayList<TerritoryDto>>(){}.getType())
                        .noResponseValidation()
                        .callbacks(serviceRunnableCallback,serviceErrorCallback)
                        .build();

        mCommonBaseServiceController.executeRequest(jsonRequest);
    }

    @Override
    public boolean serverConfiguration( final RunnableWithObject<BaseResponse<T>> serviceRunnableCallback, RunnableWithObject<VolleyError> serviceErrorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/configuration");
        return serverConfigurationSportsbookAndCasino(url, serviceRunnableCallback, serviceErrorCallback);
    }

    @Override
    public boolean serverConfigurationSportsbookAndCasino(String url,
                                                          RunnableWithObject<BaseResponse<T>> serviceRunnableCallback,
                                                          RunnableWithObject<VolleyError> serviceErrorCallback) {

        if (!H.hasString(url)) {
            TerritoryDto territory = LocalConfiguration.getInstance().getLastSavedTerritory();

            if (territory != null) {
                // The subdomain is the territory's subdomain-per-locale entry looked up with its
                // own locale, joined with its host and the configuration path.
                url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, territory.getSubdomainPerLocale().get(territory.getLocale()), territory.getHost() , "api/configuration");
            } else {
                // With no URL and no saved territory, no request is built and neither callback is
                // invoked, so callers must act on the false return themselves.
                return false;
            }
        }

        JsonRequest<T> jsonRequest =
                new JsonRequest.JsonRequestBuilder<T>(url, CommonSbCasinoConfiguration.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion14())
                .noBaseResponseValidation()
                .callbacks(serviceRunnableCallback, serviceErrorCallback)
                .build();

        return mCommonBaseServiceController.executeRequest(jsonRequest);
    }


}
