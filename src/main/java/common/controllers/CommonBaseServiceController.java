package common.controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import casino.activities.CasinoActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velvetec.R;
import com.google.gson.Gson;

import common.activities.BaseCommonActivity;
import common.activities.CaptchaActivity;
import common.enums.LoginType;
import common.fragments.MaintenanceActivity;
import common.helpers.AppProperties;
import common.helpers.ErrorEventHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.UserPreferences;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.helpers.serializers.SerializerHelper;
import common.interfaces.UserHelperIf;
import common.models.BaseModelDto;
import common.models.BaseResponse;
import common.models.CountryBanDto;
import common.models.ErrorDataDto;
import common.models.MaintenanceDto;
import common.models.TerritoryDto;
import common.models.captcha.CaptchaVolleyError;
import common.network.BetslipRequestQueue;
import common.network.CustomRequestQueue;
import common.network.ExtendedRequest;
import common.network.NetworkResponseReaderIf;

import gr.valdelor.sportsbook.activities.SplashActivity;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

/**
 * Basic controller that processes requests.
 *
 * @param <T> The type of the dto in the response of the controller.
 */
public class CommonBaseServiceController<T> implements CommonBaseServiceControllerIf<T>, Response.Listener<BaseResponse<T>>, Response.ErrorListener {

    private ServiceControllerCloneStore mServiceControllerCloneStore;
    protected boolean mIsSingleThreaded;


    private LocalConfiguration localConfiguration;
    private LocationHelper locationHelper;

    protected ExtendedRequest<T> mRequest;

    private NetworkResponseReaderIf mResponseReader;

    protected boolean hasAlreadyReceivedAnswer = false;
    private static final String INVALID_DATA_DOWNLOADED = "There was an issue when downloading data from the server";


    private boolean mAllowDuplicate;

    protected RunnableWithObject<VolleyError> mFailureCallBack;
    protected RunnableWithObject<BaseResponse<T>> mSuccessCallBack;

    private boolean mValidateBaseResponse;
    private boolean mValidateDataResponse;

    private SerializerHelper mSerializeHelper;

    /**
     * @param pResponseReader responseReader for the current controller
     * @param pIsSingleThreaded if you want this controller to run using the normal requestqueue or single thread
     * @param pLocalConfiguration localconfiguration handles whether we will log things or not
     * @param serviceControllerCloneStore stores the clones of a single request
     */
    public CommonBaseServiceController(NetworkResponseReaderIf pResponseReader, boolean pIsSingleThreaded, LocalConfiguration pLocalConfiguration, LocationHelper pLocationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
        mResponseReader = pResponseReader;
        H.setCookieHandler();
        mIsSingleThreaded = pIsSingleThreaded;
        this.localConfiguration = pLocalConfiguration;
        this.locationHelper = pLocationHelper;
        this.mServiceControllerCloneStore = serviceControllerCloneStore;
    }

    /**
     * Same as the other constructor with single-threaded set to false.
     */
    public CommonBaseServiceController(NetworkResponseReaderIf pResponseReader, LocalConfiguration pLocalConfiguration, LocationHelper pLocationHelper, ServiceControllerCloneStore serviceControllerCloneStore) {
        mResponseReader = pResponseReader;
        H.setCookieHandler();
        mIsSingleThreaded = false;
        this.localConfiguration = pLocalConfiguration;
        this.locationHelper = pLocationHelper;
        this.mServiceControllerCloneStore = serviceControllerCloneStore;
    }

    @Override
    public void setSerializeHelper(@NonNull final SerializerHelper serializeHelper) {
        mSerializeHelper = serializeHelper;
    }

    @Override
    public void setSingleThreaded(boolean pIsSingleThreaded){
        mIsSingleThreaded = pIsSingleThreaded;
    }


    protected void handleVolleyError(VolleyError pError, Request pCurrentRequest){
        boolean autoLogin = getAutoLoginValue();
        handleVolleyError(pError, autoLogin, true, pCurrentRequest);
    }


    /**
     * True only when the user is logged in, chose to stay logged in, and both a stored username
     * and a stored password are non-null.
     */
    public boolean getAutoLoginValue(){
        return SbCasinoUserHelper.Companion.getInstance().isLoggedIn()  && UserPreferences.hasSelectedKeepLoggedIn() && UserPreferences.getUsername() != null && UserPreferences.getPassword() != null;
    }

    /***
     * This logic handles the volleyError we get. If the error is 401 and the user is logged in we automatically handle the login functionality.
     * @param pError the error we want to handle
     * @param pAutoLoginIfNotAuthenticated if we will perform autologin if we get not authenticated and user is indeed logged in.
      */
    @Override
    public void handleVolleyError(VolleyError pError, boolean pAutoLoginIfNotAuthenticated, boolean pAlsoHandleCaptcha, Request pCurrentRequest){
        // Set the has already received answer.
        if (hasAlreadyReceivedAnswer) return;
        // The flag is set before any handling, so a second error, or a success that arrives later,
        // is dropped for this controller. Resetting it through setHasAlreadyReceivedAnswer is the
        // only way to handle another answer.
        hasAlreadyReceivedAnswer = true;

        BaseCommonActivity activity = AppProperties.getInstance().getTopActivity();

        if (pError != null) {
            // -1 stays when there is no network response, for example when no server answer was
            // received. In that case no server-specific handling runs.
            int errorType = -1;
            try {
                if (pError.networkResponse != null) {
                    // An exception while reading the server error leaves errorType at -1, so the
                    // failure callback still receives the original error.
                    errorType = handleServerError(pError, pCurrentRequest, activity);
                }
            } catch (Exception pEx) { H.handleEx(pEx); }

            // The 401 handling does not depend on errorType. It applies only to a logged-in user,
            // who is either logged in again or logged out.
            if(pError.networkResponse != null && pError.networkResponse.statusCode == 401){
                if(UserInstanceHelper.getUserHelper().isLoggedIn()){
                    if(pAutoLoginIfNotAuthenticated){
                        // With no screen to show the limits dialog on, the user is logged out as
                        // the dialog's OK would do.
                        UserInstanceHelper.getUserHelper().autoLogin(null, true, null, null, activity != null ? activity.getCzLoginErrorCallbackRunnable() : new RunnableWithObject<String>() {
                            @Override
                            public void run(String errorCode) {
                                UserInstanceHelper.getUserHelper().logout();
                            }
                        });
                    }
                    else {
                        UserInstanceHelper.getUserHelper().logout();
                    }
                }
            }

            // This returns only after the 401 handling, so auto-login or logout happen even with
            // no failure callback.
            if (mFailureCallBack == null) {
                return;
            }

            // 0 means a captcha was encountered
            if (errorType != 0) {
                mFailureCallBack.run(pError);
            } else {
                mFailureCallBack.run(new CaptchaVolleyError(pError.networkResponse));
            }
        }
    }

    /***
     *
     * @return 0 if there was a captcha encountered, 1 on country ban, 2 on maintenance, 3 if an update is required,
     * 4 on a kaizen error, otherwise -1
     */
    protected int handleServerError(VolleyError pVolleyError, Request pRequest, BaseCommonActivity activity){

        String data = getResponseString(pVolleyError.networkResponse);
        H.Log("Incoming", String.format(": ERROR Code:%s,url:%s data:%s", pVolleyError.networkResponse.statusCode, ((pRequest != null) ? pRequest.getUrl() : ""), data));

        boolean isCaptcha;
        Map<String, String> maps = pVolleyError.networkResponse.headers;
        // A 403 counts as a captcha only when Content-Type and Server match these exact strings.
        // Any other 403 with a body falls through to the country-ban branch below, so this check
        // has to come first.
        isCaptcha = pVolleyError.networkResponse.statusCode == 403 && maps.containsKey("Content-Type") &&
                maps.get("Content-Type").equals("text/html; charset=UTF-8") && maps.containsKey("Server") &&
                maps.get("Server").equals("cloudflare");

        if (isCaptcha) {
            // The value passed to CaptchaActivity is 8 when headless captcha is configured,
            // otherwise 0. The method still returns 0 in both cases, and the captcha screen opens
            // only when the request URL is known.
            int type = LocalConfiguration.getInstance().getServerConfiguration().isHeadlessCaptcha() ? 8 : 0;
            if (pRequest != null && pRequest.getUrl() != null) {

                LoginType loginType = LoginHelperHandler.Companion.getLoginType(pRequest.getUrl());

                CaptchaActivity.Companion.show(activity, pRequest.getUrl(), loginType, type);
            }

            return 0;
        }

        // Country ban, update, kaizen and maintenance are checked only when the response has a
        // body. Otherwise the result is -1.
        if (pVolleyError.networkResponse.data != null) {
            if (pVolleyError.networkResponse.statusCode == 403) {
                handleCountryBan(data, activity);
                locationHelper.clearRecentLocationTimer();
                return 1;
            }

            if (pVolleyError.networkResponse.statusCode == 426) {
                handleUpdateRequired(activity, data);
                return 3;
            }

            if (pVolleyError.networkResponse.statusCode == 451) {
                handleKaizenError(activity);
                return 4;
            }

            if (pVolleyError.networkResponse.statusCode == 503) {
                boolean performedRequestFromCorrectChanel = (isInCasinoAndRequestIsFromCasino(pRequest) || isInSbAndRequestIsFromSb(pRequest));
                boolean isAppBlocked = AppProperties.getInstance().isAppBlocked();
                BaseCommonActivity topActivity = AppProperties.getInstance().getTopActivity();

                // Maintenance is shown only when the request belongs to the current product, the
                // app is not already blocked, and the splash screen is not on top. In every other
                // case a 503 returns -1.
                if (performedRequestFromCorrectChanel && !isAppBlocked && !(topActivity instanceof SplashActivity)) {
                    handleMaintenance(data, activity);
                    return 2;
                }
            }
        }
        return -1;
    }

    private boolean isInCasinoAndRequestIsFromCasino(Request request) {
        // Only the product names "casino" and "sportsbook" can match. Any other product never
        // triggers maintenance. The URL must be non-null.
        return request != null && H.getProduct().equals("casino") && request.getUrl().contains("casino");
    }

    private boolean isInSbAndRequestIsFromSb(Request request) {
        return request != null && H.getProduct().equals("sportsbook") && !request.getUrl().contains("casino");
    }

    /***
     * Constructs the countryBanActivity
     * @param data the json we take from the server
     * @param activity the activity that got the error
     */
    private void handleCountryBan(String data, BaseCommonActivity activity) {
        //Deserialize the json
        BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
        // Gson yields null for an empty body, and then the app is not blocked.
        if (response == null) return;

        //Take the countryBanDto from the json
        CountryBanDto countryBanDto = response.getCountryBan();
        // A 403 whose body has no ban section is no ban, and the app is not blocked.
        if (countryBanDto == null) return;

        // Unlike maintenance, a country ban blocks the app even when there is no activity to show
        // it.
        if (activity != null) {
            activity.showCountryBanActivity(countryBanDto.getTitle(), countryBanDto.getBody(), countryBanDto.getUrl());
        }

        //Block the app
        AppProperties.getInstance().setAppBlocked(true);
    }

    private void handleUpdateRequired(BaseCommonActivity activity, String data) {
        try {
            // The body must be JSON with an "m" string. If it is missing, the exception is logged
            // and the app stays unblocked.
            JSONObject object = new JSONObject(data);
            String errorMessage = object.getString("m");

            if (activity != null) {
                activity.showUpdate(true, errorMessage);
            }

            //Block the app
            AppProperties.getInstance().setAppBlocked(true);

        } catch (Exception pEx) {
            H.handleEx(pEx);
        }
    }

    /***
     * Show the maintenance activity
     * @param data the json we take from the server
     * @param activity the activity that got the error
     */
    private void handleMaintenance(String data, BaseCommonActivity activity) {
        // Cloudflare DDoS protection page instead of a json body
        if (data.contains("<!DOCTYPE HTML>") && data.contains("DDoS protection by CloudFlare")) {
            MaintenanceDto challengeMaintenanceDto = new MaintenanceDto();
            challengeMaintenanceDto.setTitle(activity.getString(R.string.app_name));
            challengeMaintenanceDto.setBody(activity.getString(gr.valdelor.sportsbook.R.string.maintenance___not_available_under_attack));

            doOnMaintenance(activity, challengeMaintenanceDto);
            return;
        }
        //Deserialize the json
        BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
        if (response == null) return;

        //Take the maintenanceDto from the json
        MaintenanceDto maintenanceDto = response.getMaintenance();
        doOnMaintenance(activity, maintenanceDto);
    }

    /***
     * Show the maintenance activity or the casino if available, and block the app
     * @param activity the activity that got the error
     * @param maintenanceDto the maintenance data to show
     */
    private void doOnMaintenance(BaseCommonActivity activity, MaintenanceDto maintenanceDto) {
        if (activity != null) {
            // This flag is true when the casino is not configured to open in a browser. The
            // redirect happens only when it, the casino availability and the auto-redirect setting
            // are all true.
            boolean isCasinoAvailable = !LocalConfiguration.getInstance().getServerConfiguration().isCasinoInBrowser();
            if (maintenanceDto.isCasinoAvailable() && maintenanceDto.isAutoRedirectEnabled() && isCasinoAvailable) {
                CasinoActivity.show(activity, true);
            } else {
                MaintenanceActivity.Companion.show(activity, maintenanceDto);
            }
            //Block the app
            AppProperties.getInstance().setAppBlocked(true);
        }
    }

    public void handleKaizenError(final BaseCommonActivity activity) {
        // The flag is cleared before the country-code check, so it stays cleared even when no
        // refresh happens.
        UserPreferences.setIsKaizen(false);

        Runnable onUpdateSuccess = () -> {
            H.showToast(activity, H.getString(gr.valdelor.sportsbook.R.string.kaizenbet____restart_app_message));
            // The restart runs on the main thread 300 ms after the toast is shown.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (activity != null)
                    activity.restartApp();
            }, 300);
        };

        Runnable onUpdateFail = () -> {
            if (activity != null) {
                H.showToast(H.getString(gr.valdelor.sportsbook.R.string.splash___residence_location_not_determined));
                activity.finishApp("CODE_18");
            }
        };

        String countryCode = LocalConfiguration.getInstance().getLastCountryCode();

        // Without a stored country code, no territory refresh, toast or restart follows.
        if (!H.hasString(countryCode)) {
            return;
        }

        LocalConfiguration.getInstance().refreshTerritory(activity, 0, countryCode, H.getProduct(), onUpdateSuccess, onUpdateFail);
    }


    private String processResponse(NetworkResponse pResponse)
    {
        return mResponseReader.readResponse(true, pResponse);
    }

    public String getResponseString(NetworkResponse pResponse){
        return processResponse(pResponse);
    }


    @Override
    public ExtendedRequest<T> getRequest() {
        return mRequest;
    }

    @Override
    public boolean hasAlreadyReceivedAnswer() {
        return hasAlreadyReceivedAnswer;
    }

    @Override
    public void setHasAlreadyReceivedAnswer(boolean pHasAlreadyReceivedAnswer) {
        hasAlreadyReceivedAnswer = pHasAlreadyReceivedAnswer;
    }


    @Override
    public void setFailureCallBack(RunnableWithObject<VolleyError> pFailureCallBack) {
        mFailureCallBack = pFailureCallBack;
    }

    /***
     * Starting point for all the requests, orchestrates the whole flow
     */
    @Override
    public boolean executeRequest(@NonNull JsonRequest<T> request) {
        // The operators group as (app exists && blocked && request does not ignore the block) ||
        // URL starts with "null". A URL beginning with the text "null" is always rejected, even
        // when the block is ignored. Returning false here runs no callback at all.
        if (AppProperties.getInstance() != null && AppProperties.getInstance().isAppBlocked() && !request.getExtraConfigs().getIgnoreAppIsBlocked() || request.getUrl().startsWith("null")) {
            return false;
        }

        // initRequest builds mRequest only when it is null. A reused controller keeps its first
        // URL, method, body and response type, and only headers, tag and callbacks change. It must
        // run before setupRequest, which dereferences mRequest.
        initRequest(request.getUrl(), request.getMethod(), request.getResponseType(), request.getPostData(), request.getExtraConfigs().getRequestAuth());

        setupRequest(request.getUrl(), request.getExtraConfigs().getContextToTag(), request.getMethod(), request.getExtraHeaders(), request.getExtraConfigs().getUseCacheMinutes(), request.getExtraConfigs().isFile(),
                request.getExtraConfigs().getUseRetryPolicy(), request.getExtraConfigs().getAllowDuplicate(), request.getValidateBaseResponse(), request.getValidateDataResponse(), request.getCallbacks().getSuccessCallback(), request.getCallbacks().getFailureCallback());
        if(mAllowDuplicate) {
            return addRequestToQueue(request.getUserHelperIf());
        }
        else {
            return cloneAndAddRequestToQueue(mRequest, request.getUserHelperIf(), mServiceControllerCloneStore);
        }
    }

    /***
     * If a request with the same tag is already running, this controller is stored as a clone of it,
     * otherwise the request is added to the queue.
     *
     * @param request the volley request we want to send
     * @param userHelperIf the implementation of the userhelper interface
     * @param serviceControllerCloneStore the store of clones which will hold the clone controllers
     */
    private boolean cloneAndAddRequestToQueue(ExtendedRequest<T> request, UserHelperIf userHelperIf, ServiceControllerCloneStore serviceControllerCloneStore) {
        // The tag is the method, the URL and the optional context joined with no separator. For
        // example, method 1, URL "/api/bets" and context "home" give "1/api/betshome". Requests
        // with equal tags share one network call.
        String tag = request.getTag().toString();
        // When another controller already owns this tag, this one sends nothing and waits to be
        // fed that controller's result as a clone. It still returns true, as if it had been
        // queued.
        if(ServiceControllerCloneStore.hasTag(tag)){
            // The unchecked cast lets clones of any response type share one store. Each clone
            // later receives the owner's response or error object.
            ServiceControllerCloneStore.addClone(tag, (CommonBaseServiceController<Object>) this);
            return true;
        } else {
            if (H.hasString(tag)) {
                ServiceControllerCloneStore.addTag(tag);
            }
        }
        return addRequestToQueue(userHelperIf);
    }

    @Override
    public void initRequest(String pUrl, int pType, Type pResponseType, String pPostData, boolean pRequiresAuth)
    {
        if(mRequest == null) {
            mRequest = new ExtendedRequest<>(
                    mResponseReader,
                    pType,
                    pUrl,
                    pPostData,
                    pResponseType,
                    pRequiresAuth,
                    this,
                    this);
        }

        mRequest.setLoggingConfigurationAndLogHeaders(localConfiguration);

        if(mSerializeHelper != null) {
            mRequest.setSerializeHelper(mSerializeHelper);
        }
    }

    /***
     * Adds the current setup request to the requestQueue
     * @param userHelperIf
     *          an interface to manage user preferences and setups related to the user in the app.
     * @return
     * true if we managed to add the request to the queue
     * false if something went wrong
     */
    @Override
    public boolean addRequestToQueue(UserHelperIf userHelperIf)
    {
        boolean result;
        if(mIsSingleThreaded)
        {
            // A null user helper falls back to the global one. Single-threaded controllers use the
            // betslip queue and all others use the shared queue.
            result = BetslipRequestQueue.getInstance().addToQueue(userHelperIf == null ? UserInstanceHelper.getUserHelper() : userHelperIf, mRequest);
        }else {
            result = CustomRequestQueue.getInstance().addToQueue(userHelperIf == null ? UserInstanceHelper.getUserHelper() : userHelperIf, mRequest);
        }

        return result;
    }

    /***
     * Sets all the info of the passed request, such as:
     *  Add specific headers in case the request needs special ones,
     *  check if we should use caching
     *  etc.
     */
    @Override
    public void setupRequest(String pUrl, String pContextToTag, int pRequestType, Map<String, String> pHeaders, long pCacheMinutes, boolean pIsFile, boolean pUseRetryPolicy,
                              boolean pAllowDuplicate, boolean pValidateBaseResponse, boolean pValidateDataResponse,
                              RunnableWithObject<BaseResponse<T>> pSuccessCallBack, RunnableWithObject<VolleyError> pFailureCallBack) {
        if (pHeaders != null) {
            for (Map.Entry<String, String> s : pHeaders.entrySet()) {
                final String key = s.getKey();
                final String val = s.getValue();
                mRequest.addHeader(key, val);
            }
        }

        mRequest.setIsFile(pIsFile);
        mRequest.setTag(String.format("%s%s%s", pRequestType, pUrl, H.hasString(pContextToTag) ? pContextToTag : ""));
        mRequest.setTimeout(pUseRetryPolicy, 30);

        // Zero or negative minutes leaves caching off.
        if (pCacheMinutes > 0) {
            mRequest.enableCache(pCacheMinutes);
        }
        // Each setup replaces the callbacks and validation flags from any earlier request on this
        // controller.
        mSuccessCallBack = pSuccessCallBack;
        mFailureCallBack = pFailureCallBack;
        mValidateBaseResponse = pValidateBaseResponse;
        mValidateDataResponse = pValidateDataResponse;

        mAllowDuplicate = pAllowDuplicate;
    }


    /***
     * Handles the error by doing the basic handling of a failed volleyErrorResponse
     */
    private void processErrorResponse(VolleyError pError){
        handleVolleyError(pError, mRequest);
    }

    /***
     * For all other clones with the same tag as the request, calls processErrorResponse
     */
    private void processCloneErrorResponses(VolleyError pError) {
        // Clones are removed from the store as they are fetched, so each is notified at most once.
        // Each clone goes through full handling, including handleServerError and the 401 logic,
        // under its own once-only flag.
        for (CommonBaseServiceController<Object> clone : ServiceControllerCloneStore.getAndRemoveClonesForTag(mRequest.getTag().toString())) {
            clone.processErrorResponse(pError);
        }
    }

    /***
     * when we get an error response, handle the error, and
     * if duplicates are not allowed process the clones
     */
    @Override
    public void onErrorResponse(VolleyError pError) {
        processErrorResponse(pError);
        // The owner handles the error first and its clones afterwards. With duplicates allowed, no
        // clones were registered.
        if(!mAllowDuplicate) {
            processCloneErrorResponses(pError);
        }
    }


    /***
     * If the success callback runnable is initialized, run it with the provided baseResponse after validating the response.
     */
    private void processSuccessResponse(BaseResponse pBaseResponse) {
        // The success path sets the same once-only flag as the error path, so a later error for
        // this controller is ignored. With no success callback the flag stays false and a later
        // error can still be handled.
        if (!hasAlreadyReceivedAnswer && mSuccessCallBack != null) {
            hasAlreadyReceivedAnswer = true;
            if (responseNeedsValidation(mValidateBaseResponse, mValidateDataResponse)) {
                if (isResponseValid(pBaseResponse, mValidateBaseResponse, mValidateDataResponse)) {
                    initModelMapAndRunSuccess(pBaseResponse);
                } else {
                    // Invalid data reaches the failure callback as a VolleyError with no
                    // networkResponse, so no server-error handling applies to it.
                    VolleyError error = new VolleyError(INVALID_DATA_DOWNLOADED);
                    if (mFailureCallBack != null) mFailureCallBack.run(error);
                }
            } else {
                initModelMapAndRunSuccess(pBaseResponse);
            }
        }
    }


    /***
     * For all other clones with the same tag as the request, calls processSuccessResponse
     */
    private void processCloneResponses(BaseResponse pBaseResponse) {
        // Every clone gets the same BaseResponse instance, and initModelMap runs on it once per
        // clone.
        for (CommonBaseServiceController<Object> clone : ServiceControllerCloneStore.getAndRemoveClonesForTag(mRequest.getTag().toString())) {
            clone.processSuccessResponse(pBaseResponse);
        }
    }

    /***
     * When we get a response, process it and, if duplicates are not allowed, process the clones too
     */
    @Override
    public void onResponse(BaseResponse<T> pBaseResponse) {
        processSuccessResponse(pBaseResponse);
        if(!mAllowDuplicate) {
            processCloneResponses(pBaseResponse);
        }
    }

    /***
     *  Handles login specific errors.
     *
     * @param pAppCompatActivity the context that called the loginRequest.
     * @param pVolleyError the volleyError with all the data about the failed request
     * @param pDefaultRunnable the callback taking the error message if the failure is not handled by the other callbacks.
     * @param pOnAccountLocked the callback we will call in case the account of the user has been locked.
     * @param pOnTerritoryPassed the callback we call with the new territory when it is not a kaizen territory.
     * @param pValidationCallback the callback we call when the response is a 422 or a trusted device is required.
     * @param pTerritoryFailedCallback the callback we call when the territory check has failed.
     * @param pServerErrorCallBack the callback we call with the messages the server returned to us.
     * @param loginAttemptsErrorCallBack the callback we call with the login attempts message.
     * @param pPhoneErrorCallBack the callback we call with the phone number when a two factor code is needed.
     * @param pCodeErrorCallBack the callback we call when the two factor code is wrong or expired.
     */
    @Override
    public void handleLoginVolleyError(Context pAppCompatActivity, VolleyError pVolleyError, RunnableWithObject<String> pDefaultRunnable, Runnable pOnAccountLocked, RunnableWithObject<TerritoryDto> pOnTerritoryPassed, RunnableWithObject<String> pValidationCallback, Runnable pTerritoryFailedCallback, RunnableWithObject<String> pServerErrorCallBack, RunnableWithObject<String> loginAttemptsErrorCallBack, RunnableWithObject<String> pPhoneErrorCallBack, RunnableWithObject<String> pCodeErrorCallBack) {
        // Every login error that has a network response is recorded before any parsing, whatever
        // its status.
        if (pVolleyError != null && pVolleyError.networkResponse != null) {
            ErrorEventHelper.Captcha captchaInfo = new ErrorEventHelper.Captcha(String.valueOf(pVolleyError.networkResponse.statusCode), pVolleyError.networkResponse.headers, "",
                    String.valueOf(pVolleyError instanceof CaptchaVolleyError), "default runnable is null: " + String.valueOf(pDefaultRunnable == null));
            CrashlyticsEngineImpl.INSTANCE.recordException(ErrorEventHelper.INSTANCE.getCaptchaError(captchaInfo, H.getUID()));
        }

        // Any exception in this block falls through to the connectivity message at the end. That
        // includes a null result from Gson for an empty body, and an exception thrown by one of
        // the callbacks.
        if (pVolleyError != null && pVolleyError.networkResponse != null) {
            try {
                String data = getResponseString(pVolleyError.networkResponse);
                BaseResponse<T> baseResponse = new Gson().fromJson(data, BaseResponse.class);
                if (baseResponse.getErrorsData() != null) {
                    ErrorDataDto errorDataDto = baseResponse.getErrorsData();
                    ErrorEventHelper.Captcha additionalCaptchaInfo = new ErrorEventHelper.Captcha(String.valueOf(pVolleyError.networkResponse.statusCode), pVolleyError.networkResponse.headers,
                            " Login attempts msg: " + errorDataDto.getLoginAttemptsMessage() + " Error code: " + errorDataDto.getErrorCode(),
                            String.valueOf(pVolleyError instanceof CaptchaVolleyError), "default runnable is null: " + String.valueOf(pDefaultRunnable == null));
                    CrashlyticsEngineImpl.INSTANCE.recordException(ErrorEventHelper.INSTANCE.getCaptchaError(additionalCaptchaInfo, H.getUID()));
                    // Cases that return skip the generic tail. Cases that break reach the tail, so
                    // 51003 and 51004 also trigger the 422 or default callback. 51001 without a
                    // lock, and 51005, 51009 or 51010 without their data, end up in the default
                    // handling.
                    switch (errorDataDto.getErrorCode()) {
                        case 51001:
                            if (errorDataDto.isLocked()) {
                                if (pOnAccountLocked != null)
                                    pOnAccountLocked.run();
                                return;
                            }
                            break;
                        case 51002:
                            if (pPhoneErrorCallBack != null)
                                pPhoneErrorCallBack.run(errorDataDto.getPhoneNumber());
                            break;
                        case 51003:
                            if (pCodeErrorCallBack != null)
                                pCodeErrorCallBack.run(pAppCompatActivity.getString(gr.valdelor.sportsbook.R.string.two_factor_auth___this_is_not_the_right_code));
                            break;
                        case 51004:
                            if (pCodeErrorCallBack != null)
                                pCodeErrorCallBack.run(pAppCompatActivity.getString(gr.valdelor.sportsbook.R.string.two_factor_auth___expired_code));
                            break;
                        case 51005:
                            if (errorDataDto.getUserTerritory() != null) {
                                TerritoryDto territoryDto = errorDataDto.getUserTerritory();
                                // After the new territory is stored, a Kaizen territory counts as
                                // a failed check and any other territory is passed on.
                                LocalConfiguration.getInstance().setNewTerritory(pAppCompatActivity, errorDataDto.getUserTerritory(), () -> {
                                    if (territoryDto.isKzn()) {
                                        if (pTerritoryFailedCallback != null) {
                                            pTerritoryFailedCallback.run();
                                        }
                                    } else {
                                        if (pOnTerritoryPassed != null) {
                                            pOnTerritoryPassed.run(territoryDto);
                                        }
                                    }
                                });

                                return;
                            }
                            break;
                        case 51006:
                            // 51006 always sends this fixed text. The check after the switch keeps
                            // it from being sent again with the server message.
                            pValidationCallback.run("TRUSTED DEVICE ERROR");
                            break;
                        case 51009:
                            if (errorDataDto.getUserTerritory() != null) {
                                LocalConfiguration.getInstance().setNewTerritory(pAppCompatActivity, errorDataDto.getUserTerritory(), () -> {
                                    if (pTerritoryFailedCallback != null) {
                                        pTerritoryFailedCallback.run();
                                    }
                                });
                                return;
                            }
                            break;
                        case 51010:
                            String errorMessage = getServerError(baseResponse);
                            if (H.hasString(errorMessage)) {
                                if (pServerErrorCallBack != null)
                                    pServerErrorCallBack.run(errorMessage);
                                return;
                            }

                            break;
                        default:
                            if (H.hasString(errorDataDto.getLoginAttemptsMessage())) {
                                if (loginAttemptsErrorCallBack != null) {
                                    loginAttemptsErrorCallBack.run(errorDataDto.getLoginAttemptsMessage());
                                }
                            }
                    }
                }

                String errorMessage = getServerError(baseResponse);
                // these errors are already handled by their own callbacks
                if(baseResponse.getErrorsData() != null && (baseResponse.getErrorsData().getErrorCode() == 51002 || baseResponse.getErrorsData().getErrorCode() == 51006))
                    return;
                // A 422 goes to the validation callback even when errorMessage is null. Only when
                // there is no validation callback does the server message or the connectivity text
                // go to the default callback.
                if (pVolleyError.networkResponse.statusCode == 422 && pValidationCallback != null) {
                    pValidationCallback.run(errorMessage);
                } else if (H.hasString(errorMessage) && pDefaultRunnable != null) {
                    pDefaultRunnable.run(errorMessage);
                } else {
                    if (pDefaultRunnable != null)
                        pDefaultRunnable.run(H.getString(gr.valdelor.sportsbook.R.string.generic___error_connectivity));
                }
                return;
            } catch (Exception pEx) {
            }
        }

        if (pDefaultRunnable != null)
            pDefaultRunnable.run(H.getString(gr.valdelor.sportsbook.R.string.generic___error_connectivity));
    }

    /***
     * Joins the messages of the errors field in the base response.
     * @return
     * An error message to be shown to the user
     * null if there were no errors in the errors field.
     */
    private String getServerError(BaseResponse<T> pBaseResponse) {
        try {
            if (pBaseResponse.getErrorsList() != null && !pBaseResponse.getErrorsList().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                // Messages are joined with no separator, so ["A", "B"] gives "AB". An empty or
                // missing list, or an exception, gives null.
                for (Object dto : pBaseResponse.getErrorsList())
                    stringBuilder.append(dto.toString());
                return stringBuilder.toString();
            }
        } catch (Exception pE) {
        }
        return null;
    }

    /***
     * When requests are successful, handle the baseResponse provided by the server
     */
    private void initModelMapAndRunSuccess(BaseResponse<T> pBaseResponse) {
        initModelMap(pBaseResponse);
        // mSuccessCallBack is non-null here because processSuccessResponse checks it before
        // calling.
        mSuccessCallBack.run(pBaseResponse);
    }

    /***
     * Initializes the modelMap of the response data if it is a BaseModelDto
     */
    private void initModelMap(BaseResponse<T> pBaseResponse) {
        // The model map is built before the success callback, so callbacks can rely on it for
        // BaseModelDto data.
        if (pBaseResponse != null && pBaseResponse.getData() instanceof BaseModelDto) {
            ((BaseModelDto) pBaseResponse.getData()).initModelMap();
        }
    }

    private boolean isResponseValid(BaseResponse<T> pBaseResponse, boolean pValidateBaseResponse, boolean pValidateDataResponse) {
        return isBaseResponseValid(pBaseResponse, pValidateBaseResponse) && isDataResponseValid(pBaseResponse, pValidateDataResponse);
    }

    private boolean isBaseResponseValid(BaseResponse<T> pBaseResponse, boolean pValidateBaseResponse) {
        boolean isValid = true;
        // The base check fails only for a null response. With neither validation flag set, a null
        // response is passed to the success callback unchanged.
        if (pValidateBaseResponse && pBaseResponse == null)
            isValid = false;
        if (!isValid)
            H.Log("The service \"" + mRequest.getUrl() + "\" returned 200 but base response is null");
        return isValid;
    }

    private boolean isDataResponseValid(BaseResponse<T> pBaseResponse, boolean pValidateDataResponse) {
        boolean isValid = true;
        // The data check fails for a null response as well as for null data.
        if (pValidateDataResponse && (pBaseResponse == null || pBaseResponse.getData() == null))
            isValid = false;

        if (!isValid)
            H.Log("The service \"" + mRequest.getUrl() + "\" returned 200 but base response data is null");

        return isValid;
    }

    private boolean responseNeedsValidation(boolean pValidateBaseResponse, boolean pValidateDataResponse) {
        return pValidateBaseResponse || pValidateDataResponse;
    }
}
