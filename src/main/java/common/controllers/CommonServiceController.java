/*
 * Sends the app's backend API calls, covering chat, push notifications, the country check,
 * balance, ThreatMetrix, culture, the Delighted survey, login and logout, VelveTec geolocation and
 * PayPal payments. Each method builds a URL, serializes any request object to JSON with Gson,
 * configures a JsonRequest.JsonRequestBuilder with the response type and per-call flags, and
 * passes the built request to mCommonBaseServiceController.executeRequest. Results arrive later
 * through the caller's callbacks, typed as BaseResponse<T>. Most methods resolve the product type
 * from H.getProduct() on every call; two geolocation calls fix SPORTS_BOOK, and the two payment
 * calls take a full URL from the caller. The two collaborators set in the constructor are the only
 * state.
 */
package common.controllers;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.helpers.ErrorEventHelper;
import common.helpers.H;
import common.helpers.ProductType;
import common.helpers.QueryParameter;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.UserSettings;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.interfaces.UserHelperIf;
import common.models.BalanceSeamlessBonusArrayDto;
import common.models.BaseResponse;
import common.models.ChatOptionsDto;
import common.models.DelightedResponseDto;
import common.models.VelveTecDecryptedResponseDto;
import common.models.VelveTecLoggingDto;
import common.models.VelveTecPreCheckConfigDto;
import common.models.VelvetecLicenceDto;
import common.models.GeolocationBehaviorConfigDto;
import common.models.LiveChatDto;
import common.models.PaypalCreatePaymentDto;
import common.models.TerritoryDto;
import common.models.ThreatMetrixSessionDto;
import common.models.UserDto;
import common.models.captcha.CaptchaVolleyError;
import common.models.options.CultureOptions;
import common.models.options.LoginAfterRegistrationOptions;
import common.models.options.LoginOptions;
import common.models.options.PushNotificationOptions;
import common.models.options.ThreatMetrixOptions;
import common.models.sportsbook.SportsTreeDto;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * T is never inspected here; it only flows into the builder and the BaseResponse<T> callbacks, so
 * the concrete response wrapper is decided by whoever creates this controller.
 */
public class CommonServiceController<T> implements CommonServiceControllerIf<T> {

    /**
     * Turns a product type and path segments, plus optional query parameters, into the absolute
     * URLs used by every method except the two payment calls.
     */
    private final ServiceUrlHelper mServiceUrlHelper;
    /**
     * Executes every request built here, and also interprets login failures through
     * handleLoginVolleyError.
     */
    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;

    /**
     * Both collaborators are stored as given; the constructor has no null checks, so a null
     * argument only fails on the first request.
     */
    public CommonServiceController(CommonBaseServiceControllerIf<T> commonBaseServiceController, ServiceUrlHelper serviceUrlHelper) {
        this.mServiceUrlHelper = serviceUrlHelper;
        this.mCommonBaseServiceController = commonBaseServiceController;
    }

    @Override
    public void getChatOptions(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The product type is looked up on each call rather than cached, so a product switch at
        // runtime changes the host used by the next request.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/user/chatoptions");

        // The class literal passed to the builder is the expected response type; this call adds a
        // version-3 resource header and sets no other flags.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, ChatOptionsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void getMaintenanceCheckViaSports(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // This reuses the sports endpoint as a reachability probe, so only success or error
        // matters to the caller.
        final String urlSportsBook = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/sports");
        // The anonymous TypeToken subclass captures ArrayList<SportsTreeDto> with its generic
        // argument, which a class literal cannot express because of type erasure.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(urlSportsBook, new TypeToken<ArrayList<SportsTreeDto>>() {
        }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .ignoreAppIsBlocked()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void registerUserForPushNotifications(PushNotificationOptions pushNotificationOptions, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // A fresh Gson instance is created on each call; no serializer state is shared between
        // calls.
        final String json = new Gson().toJson(pushNotificationOptions);
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/pushnotifications/register/");

        // Object.class is the response type, so callers get no typed DTO back; the same shape is
        // repeated by unregister and isregistered, which differ only in path.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .post(json)
                .requestAuth()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void unregisterUserForPushNotifications(PushNotificationOptions pushNotificationOptions, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        final String json = new Gson().toJson(pushNotificationOptions);
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/pushnotifications/unregister/");

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .post(json)
                .requestAuth()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void getNotificationRegistrationStatus(PushNotificationOptions options, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        final String json = new Gson().toJson(options);
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/pushnotifications/isregistered/");

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .post(json)
                .requestAuth()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void checkIfCountryLegal(String ipAddress, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // ipAddress is passed as a separate path segment rather than concatenated, so generateUrl
        // decides how the segments are joined.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), Arrays.asList("api/countrychecker", ipAddress));

        mCommonBaseServiceController.executeRequest(
                new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                        .callbacks(callback, errorCallback).build());
    }

    @Override
    public void validateLoggingSession(String instanceId, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // As with the country check, instanceId is appended as its own segment after the fixed
        // prefix.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), Arrays.asList("api/customerfeedback/validate/", instanceId));

        mCommonBaseServiceController.executeRequest(
                new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                        .callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchBalanceSeamless(UserHelperIf userHelper, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The balance request uses the caller's userHelper rather than the global one from
        // UserInstanceHelper, unlike the geolocation calls further down.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/balance");

        // The response is parsed as BalanceSeamlessBonusArrayDto, and the request is
        // authenticated, sends the version-3 header and skips response validation.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, BalanceSeamlessBonusArrayDto.class)
                .userHelper(userHelper)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .requestAuth()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void getLiveChat(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/user/livechat");

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, LiveChatDto.class)
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void getThreatMetrixSessionId(UserHelperIf userHelper, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/threatmetrix/sessionid");

        // The session id request is authenticated, is not retried and skips response validation;
        // profileThreatMetrix uses the same flags.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, ThreatMetrixSessionDto.class)
                        .userHelper(userHelper)
                        .requestAuth()
                        .noRetryPolicy()
                        .noResponseValidation()
                        .callbacks(callback, errorCallback)
                        .build());
    }

    @Override
    public void profileThreatMetrix(UserHelperIf userHelper, String sessionId, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The raw sessionId is wrapped in ThreatMetrixOptions so the POST body is a JSON object,
        // not a bare string.
        ThreatMetrixOptions threatMetrixOptions = new ThreatMetrixOptions();
        threatMetrixOptions.setSessionId(sessionId);

        final String json = new Gson().toJson(threatMetrixOptions);
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/threatmetrix");

        // The caller's userHelper is attached along with the JSON body; a failure is reported once
        // because retries are turned off.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .userHelper(userHelper)
                .post(json)
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void setUserCulture(UserHelperIf userHelper, String culture, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The culture string is wrapped in CultureOptions so it is posted as a JSON object;
        // setUserCulture otherwise mirrors profileThreatMetrix.
        CultureOptions setUserCultureOptions = new CultureOptions();
        setUserCultureOptions.setCulture(culture);

        final String json = new Gson().toJson(setUserCultureOptions);
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/user/setculture");

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .userHelper(userHelper)
                .post(json)
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void getDelighted(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The path keeps its mixed case, CxCampaign, exactly as written here.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/CxCampaign/delighted");

        // This call turns off base-response validation but not response validation, unlike
        // submitDelighted, which does the reverse.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, DelightedResponseDto.class)
                .noBaseResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void submitDelighted(DelightedResponseDto delightedResponseDto, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {

        final String json = new Gson().toJson(delightedResponseDto);
        // The submitted DTO is the same type as the one getDelighted parses, so a fetched object
        // can be edited and posted back.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/CxCampaign/Submit");

        // The response is parsed as DelightedResponseDto as well, and response validation is
        // skipped.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, DelightedResponseDto.class)
                .post(json)
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void login(Context context, String username, String password, String socialKey, String loginType,
                      String mfaCode, String loginGuid, RunnableWithObject<BaseResponse<T>> loginCompleted, RunnableWithObject<String> defaultHandler,
                      Runnable onForgetPasswordClicked, RunnableWithObject<TerritoryDto> onTerritoryMigrated, RunnableWithObject<String> validationErrorCallback, Runnable isUsingKaizen,
                      RunnableWithObject<String> czLimitsError, RunnableWithObject<String> loginAttemptsError, RunnableWithObject<String> twoFactorAuthNeededError,
                      RunnableWithObject<String> invalidLoginTwoFactorAuth) {

        // One Gson instance is shared by this method's serialization.
        Gson gson = new Gson();
        LoginOptions loginOptions = new LoginOptions();
        loginOptions.setUser(username);
        loginOptions.setPass(password);
        loginOptions.setLoginType(loginType);
        loginOptions.setMultifactorAuthenticationCode(mfaCode);
        // The installation id is read from the UserSettings singleton at call time and is sent
        // with every credential login.
        loginOptions.setUniqueInstallationId(UserSettings.getInstance().getUniqueIdForInstallation());

        // The GUID and the social key are set only when they are non-null; otherwise their setters
        // are never called.
        if(loginGuid != null) {
            loginOptions.setGuid(loginGuid);
        }
        if(socialKey != null) {
            loginOptions.setSocialKey(socialKey);
        }

        // By default Gson leaves out null fields, so a null mfaCode, guid or socialKey does not
        // appear in the JSON body.
        final String json = gson.toJson(loginOptions);

        // This wraps the caller's many error callbacks into the single VolleyError callback the
        // builder accepts, so it can log captcha data before routing the error.
        RunnableWithObject<VolleyError> volleyRunnableErrorObject = new RunnableWithObject<VolleyError>() {
            @Override
            public void run(final VolleyError apiError) {

                // The log step needs a network response for the status code and headers, so a null
                // error or a transport failure without a response is routed without being logged.
                if (apiError != null && apiError.networkResponse != null) {

                    // For example, a CaptchaVolleyError whose response status is 403 yields
                    // Captcha("403", headers, "", "true", ""); any other error with a response
                    // gives "false" in the fourth field.
                    final ErrorEventHelper.Captcha captcha = new ErrorEventHelper.Captcha(String.valueOf(apiError.networkResponse.statusCode),
                            apiError.networkResponse.headers,
                            "",
                            String.valueOf((apiError instanceof CaptchaVolleyError)),
                            "");

                    // The captcha event is recorded as an exception together with the current
                    // H.getUID(), whether or not the error was a captcha.
                    CrashlyticsEngineImpl.INSTANCE.recordException(ErrorEventHelper.INSTANCE.getCaptchaError(captcha, H.getUID()));

                }

                // instanceof is false for null, so a null apiError skips this branch and goes to
                // handleLoginVolleyError.
                if (apiError instanceof CaptchaVolleyError) {
                    // A captcha failure bypasses the detailed handler and sends only the literal
                    // "captcha" to defaultHandler, so callers must check for that string.
                    defaultHandler.run("captcha");
                } else {
                    // All the remaining login outcomes are sorted by the base controller, which
                    // passes context and each specific callback through unchanged.
                    mCommonBaseServiceController.handleLoginVolleyError(context, apiError, defaultHandler,
                            onForgetPasswordClicked, onTerritoryMigrated,
                            validationErrorCallback,
                            isUsingKaizen, czLimitsError,
                            loginAttemptsError,
                            twoFactorAuthNeededError,
                            invalidLoginTwoFactorAuth);
                }

            }
        };

        // The username and login type are sent both as query parameters and inside the JSON body.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/login",
                QueryParameter.Companion.user(username),
                QueryParameter.Companion.type(loginType));

        // The login uses the version-0 resource header and the UserDto response type, and it turns
        // off base-response validation so login errors come back through the wrapped error
        // callback.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, UserDto.class)
                .post(json)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion0())
                .noBaseResponseValidation()
                .callbacks(loginCompleted, volleyRunnableErrorObject)
                .build());
    }

    @Override
    public void login(Context context, final String uid, int sessionId, RunnableWithObject<BaseResponse<T>> loginCompleted, RunnableWithObject<String> defaultHandler,
                      Runnable onForgetPasswordClicked, RunnableWithObject<TerritoryDto> onTerritoryMigrated, RunnableWithObject<String> validationErrorCallback, Runnable isUsingKaizen,
                      RunnableWithObject<String> czLimitsError, RunnableWithObject<String> loginAttemptsError, RunnableWithObject<String> twoFactorAuthNeededError,
                      RunnableWithObject<String> invalidLoginTwoFactorAuth) {

        // This overload logs in with a uid and a sessionId, sent as LoginAfterRegistrationOptions,
        // and carries no password.
        LoginAfterRegistrationOptions loginAfterRegistrationOptions = new LoginAfterRegistrationOptions(uid, sessionId);
        final String json = new Gson().toJson(loginAfterRegistrationOptions);

        // This error wrapper repeats the credential login's logic: it records the captcha event
        // when there is a network response, then either signals "captcha" or hands off to
        // handleLoginVolleyError.
        RunnableWithObject<VolleyError> volleyRunnableErrorObject = new RunnableWithObject<VolleyError>() {
            @Override
            public void run(final VolleyError apiError) {

                if (apiError != null && apiError.networkResponse != null) {

                    final ErrorEventHelper.Captcha captcha = new ErrorEventHelper.Captcha(String.valueOf(apiError.networkResponse.statusCode),
                            apiError.networkResponse.headers,
                            "",
                            String.valueOf((apiError instanceof CaptchaVolleyError)),
                            "");

                    CrashlyticsEngineImpl.INSTANCE.recordException(ErrorEventHelper.INSTANCE.getCaptchaError(captcha, H.getUID()));
                }

                if (apiError instanceof CaptchaVolleyError) {
                    defaultHandler.run("captcha");
                } else {
                    mCommonBaseServiceController.handleLoginVolleyError(context, apiError, defaultHandler,
                            onForgetPasswordClicked, onTerritoryMigrated,
                            validationErrorCallback,
                            isUsingKaizen, czLimitsError,
                            loginAttemptsError,
                            twoFactorAuthNeededError,
                            invalidLoginTwoFactorAuth);
                }
            }
        };
        // It posts to the token endpoint with no query parameters, and otherwise uses the same
        // headers and flags as the credential login.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/login/token");

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, UserDto.class)
                .post(json)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion0())
                .noBaseResponseValidation()
                .callbacks(loginCompleted, volleyRunnableErrorObject)
                .build());
    }

    @Override
    public boolean logout(PushNotificationOptions pushNotificationOptions, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {

        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/logout");
        // With no push options the body becomes null, so the logout is sent without a serialized
        // device registration.
        String json = pushNotificationOptions != null ? new Gson().toJson(pushNotificationOptions) : null;

        // The boolean returned by executeRequest is passed back to the caller; only logout and
        // postVelvetecLog expose it.
        return mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, UserDto.class)
                .post(json)
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void fetchVelveTecLicence(Boolean forceRefresh, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The forceRefresh value goes into the query string through QueryParameter, and the global
        // user helper is attached.
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/geolocation/getlicense", QueryParameter.Companion.forceRefresh(forceRefresh));

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, VelvetecLicenceDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void fetchGeolocationBehaviorConfigResponse(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The product type is fixed to SPORTS_BOOK here rather than taken from H.getProduct(), so
        // this config always comes from that product's host.
        final String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/geolocation/getgeolocationbehavior");

        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GeolocationBehaviorConfigDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void fetchVelveTecDecryptedResponse(String body, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // This call is also fixed to SPORTS_BOOK, like the behavior config call.
        final String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/geolocation/decryptresponse");

        // The body string is posted as given, without Gson, so the caller must supply the exact
        // payload to decrypt.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, VelveTecDecryptedResponseDto.class)
                .post(body)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public boolean postVelvetecLog(VelveTecLoggingDto velveTecLoggingMessage, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/geolocation/log");

        // As in logout, a null logging DTO produces a null body instead of the text "null".
        final String json = velveTecLoggingMessage != null ? new Gson().toJson(velveTecLoggingMessage) : null;

        // The log post has no retry override and no user helper, and it skips response validation;
        // its result boolean is returned.
        return  mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .post(json)
                .noResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void fetchVelveTecPreCheckKeys(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        final String url = mServiceUrlHelper.generateUrl(ServiceUrlHelper.Companion.getProductType(H.getProduct()), "api/geolocation/getprecheckconfig");

        // Unlike the other VelveTec fetches, response validation stays on for the pre-check
        // config.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, VelveTecPreCheckConfigDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .callbacks(callback, errorCallback)
                .build());
    }


    @Override
    public void getPaymentApprovalUrl(String url, String customerId, RunnableWithObject<BaseResponse<T>>  getPayPalCreatePaymentDtoCallback, RunnableWithObject<VolleyError> errorCallback) {

        // The URL comes straight from the caller, bypassing mServiceUrlHelper, and customerId is
        // posted as a raw string body without JSON encoding.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, PaypalCreatePaymentDto.class)
                .post(customerId)
                .requestAuth()
                .noRetryPolicy()
                .noBaseResponseValidation()
                .callbacks(getPayPalCreatePaymentDtoCallback, errorCallback)
                .build());
    }

    @Override
    public void executePayment(String url, String customerId, RunnableWithObject<BaseResponse<T>> executePaymentCallback, RunnableWithObject<VolleyError> errorCallback) {
        // This is built the same way as getPaymentApprovalUrl, with an authenticated request, no
        // retry and no base-response validation; only the caller's URL and callback differ.
        mCommonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, PaypalCreatePaymentDto.class)
                .post(customerId)
                .requestAuth()
                .noRetryPolicy()
                .noBaseResponseValidation()
                .callbacks(executePaymentCallback, errorCallback)
                .build());
    }
}
