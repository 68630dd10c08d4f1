/*
 * Declares the request operations a shared service controller must offer, each taking plain inputs
 * plus callbacks instead of returning response data. Every success callback receives a
 * BaseResponse<T>, so one implementation fixes a single payload type T for all of its responses.
 * Error callbacks receive a VolleyError everywhere except in the two login overloads, which report
 * errors as a String and take a set of extra outcome callbacks. Only postVelvetecLog and logout
 * return a value, a boolean; every other method is void.
 */
package common.controllers;

import android.content.Context;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;
import common.interfaces.UserHelperIf;
import common.models.BaseResponse;
import common.models.DelightedResponseDto;
import common.models.VelveTecLoggingDto;
import common.models.TerritoryDto;
import common.models.options.PushNotificationOptions;

/**
 * T is bound once per implementation and used by every success callback below, so any per-call
 * difference in payload has to fit inside T.
 */
public interface CommonServiceControllerIf<T> {

    /**
     * Has the same parameter list as getPaymentApprovalUrl below; both ids are plain Strings, so a
     * call that swaps paymentId and paymentOptionId still compiles.
     */
    void executePayment(
            String paymentId,
            String paymentOptionId,
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );

    void getPaymentApprovalUrl(
            String paymentId,
            String paymentOptionId,
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );

    void getChatOptions(
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );

    void getLiveChat(
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );

    void checkIfCountryLegal(
            String ip,
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );

    /**
     * Takes a UserHelperIf plus a sessionId String; getThreatMetrixSessionId below takes the same
     * helper without an id.
     */
    void profileThreatMetrix(
            UserHelperIf userHelper,
            String sessionId,
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );
    
    void getThreatMetrixSessionId(
            UserHelperIf userHelper,
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<VolleyError> errorCallback
    );
    
    /**
     * Returns a boolean besides taking callbacks; the interface does not say what false means, so
     * callers should not assume a callback still runs when false comes back.
     */
    boolean postVelvetecLog(VelveTecLoggingDto velveTecLogging, RunnableWithObject<BaseResponse<T>> responseSuccessCallback, RunnableWithObject<VolleyError> errorCallback);

    /**
     * This method and the two that follow all take a PushNotificationOptions, as logout does too.
     */
    void getNotificationRegistrationStatus(PushNotificationOptions options, RunnableWithObject<BaseResponse<T>> responseSuccessCallback, RunnableWithObject<VolleyError> errorCallback);

    void registerUserForPushNotifications(PushNotificationOptions options, RunnableWithObject<BaseResponse<T>> responseSuccessCallback, RunnableWithObject<VolleyError> errorCallback);

    void unregisterUserForPushNotifications(PushNotificationOptions options, RunnableWithObject<BaseResponse<T>> responseSuccessCallback, RunnableWithObject<VolleyError> errorCallback);

    boolean logout(PushNotificationOptions pushNotificationOptions, RunnableWithObject<BaseResponse<T>> responseSuccessCallback, RunnableWithObject<VolleyError> errorCallback);

    /**
     * Shorter overload: a username and an int type instead of the six Strings of the next
     * overload. Its ten callbacks match the other overload's in order and type: besides the
     * BaseResponse success callback, two are plain Runnables, one carries a TerritoryDto and six
     * carry a String, the error callback among them.
     */
    void login(
            Context context, String username, int type,
            RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
            RunnableWithObject<String> errorCallback,
            Runnable retryLoginRunnable,
            RunnableWithObject<TerritoryDto> resetTerritoriesCallback,
            RunnableWithObject<String> closeSessionRunnable,
            Runnable missingResourcesErrorRunnable,
            RunnableWithObject<String> setShowTermsAgainCallback,
            RunnableWithObject<String> setMaxPinAttempts,
            RunnableWithObject<String> ageVerification,
            RunnableWithObject<String> pending
    );

    /**
     * Six String inputs sit in a row, username through locale, so a mis-ordered call still
     * compiles; keep the argument order exactly as declared.
     */
    void login(Context context, String username, String password,
               String rememberMeToken, String clientIpAddress,
               String sessionToken, String locale,
               RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
               RunnableWithObject<String> errorCallback,
               Runnable retryLoginRunnable,
               RunnableWithObject<TerritoryDto> resetTerritoriesCallback,
               RunnableWithObject<String> closeSessionRunnable,
               Runnable missingResourcesErrorRunnable,
               RunnableWithObject<String> setShowTermsAgainCallback,
               RunnableWithObject<String> setMaxPinAttempts,
               RunnableWithObject<String> ageVerification,
               RunnableWithObject<String> pending);

    void getDelighted( RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                       RunnableWithObject<VolleyError> errorCallback );

    void setUserCulture(UserHelperIf mUserHelper, String clientIpAddress,
                        RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                        RunnableWithObject<VolleyError> errorCallback );

    void fetchGeolocationBehaviorConfigResponse( RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                                                 RunnableWithObject<VolleyError> errorCallback );

    void submitDelighted(DelightedResponseDto delightedResponseDto,
                         RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                         RunnableWithObject<VolleyError> errorCallback
    );

    void fetchBalanceSeamless(UserHelperIf mUserHelper, RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                                               RunnableWithObject<VolleyError> errorCallback);

    void validateLoggingSession(String refId,
                         RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                         RunnableWithObject<VolleyError> errorCallback
    );
    
    void fetchVelveTecDecryptedResponse(final String encryptedPayloadKID,
                         RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                         RunnableWithObject<VolleyError> errorCallback
    );
                                               
    void getMaintenanceCheckViaSports(RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                         RunnableWithObject<VolleyError> errorCallback
    );
    
    /**
     * isSweatService is a boxed Boolean, so the signature accepts null; the interface gives no
     * rule for that case.
     */
    void fetchVelveTecLicence(final Boolean isSweatService,
                                    RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                                    RunnableWithObject<VolleyError> errorCallback
    );

    void fetchVelveTecPreCheckKeys(RunnableWithObject<BaseResponse<T>> responseSuccessCallback,
                                    RunnableWithObject<VolleyError> errorCallback
    );

}
