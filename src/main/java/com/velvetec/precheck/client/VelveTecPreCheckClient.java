/*
 * Runs one location pre-check at a time. The constructor loads any stored configuration. check()
 * validates the keys, context and Google Play services, then fetches the configuration from the
 * server if none is held. It then obtains a device location, or none, and asks the server for the
 * user's state. The mInProgress flag is set when a check starts and cleared by sendErrorMsg or
 * sendUserLocationResponse, which end the paths in this class; server error codes are mapped to
 * SDK codes before they reach the registered listener.
 */
package com.velvetec.precheck.client;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.velvetec.precheck.interactor.LocationListener;
import com.velvetec.precheck.interactor.PreCheckClientInteractor;
import com.velvetec.precheck.interactor.PreCheckClientInteractorImpl;
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractor;
import com.velvetec.precheck.interactor.PreCheckOperatorAppInteractorImpl;
import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetUserLocationResponse;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.Utilities;
import com.velvetec.precheck.util.WeakContext;

public class VelveTecPreCheckClient implements IVelveTecPreCheckClient {

    private static final String TAG = "PreCheckSDK.Client";

    private String mServiceUrl;
    private String mAKey;
    private String mSecretKey;
    private String mRequestId;

    private boolean mInProgress = false;
    /**
     * Counts user-state requests sent under the current request id; it is incremented before each
     * send, so it is already 1 during the first request.
     */
    private int mAttemptCount = 0;

    private PreCheckClientInteractor mClientInteractor;
    private PreCheckOperatorAppInteractor mAppInteractor;
    private PreCheckClientConfig mConfig;

    public VelveTecPreCheckClient(Context context, String serviceUrl, String akey, String secretKey) throws DependenciesNotFoundException {
        // Order matters: the interactor constructor reads the context from WeakContext and throws
        // DependenciesNotFoundException unless it was initialized here first.
        Utilities.checkLocationServicesDependency(context);
        WeakContext.initializeWeakContext(context);

        mServiceUrl = serviceUrl;
        mAKey = akey;
        mSecretKey = secretKey;
        mClientInteractor = new PreCheckClientInteractorImpl();
        mAppInteractor = new PreCheckOperatorAppInteractorImpl();

        mConfig = mClientInteractor.loadConfigurations();
    }

    @Override
    public void check(final VelveTecPreCheckClientListener listener) {
        // A second call while a check runs gets 614 directly on its own listener without replacing
        // the registered one, so the running check still reports to the first caller.
        if (mInProgress) {
            // A check is already running
            listener.onError(614);
            return;
        }

        mInProgress = true;
        // Registered before any validation so that each sendErrorMsg below reaches this listener,
        // and each early return also clears mInProgress through sendErrorMsg.
        mAppInteractor.registerListener(listener);

        if (TextUtils.isEmpty(mServiceUrl) || TextUtils.isEmpty(mAKey) || TextUtils.isEmpty(mSecretKey)) {
            sendErrorMsg(603);
            return;
        }

        Context context = WeakContext.getContext();
        if (context == null) {
            sendErrorMsg(600);
            return;
        }

        boolean isGooglePlayServicesAvailable = mClientInteractor.isGooglePlayServicesAvailable(context);
        if (!isGooglePlayServicesAvailable) {
            sendErrorMsg(616);
            return;
        }

        if (mConfig == null) {
            getConfiguration();
        } else {
            startCheckingLocation();
        }
    }

    private void getConfiguration() {
        ServiceListener<GetConfigurationResponse> listener = new ServiceListener<GetConfigurationResponse>() {
            @Override
            public void onSuccess(GetConfigurationResponse response) {
                response.toJson().toString();
                mClientInteractor.storeConfigurations(response);
                mConfig = ConfigurationUtils.convert(response);
                startCheckingLocation();
            }

            @Override
            public void onError(int errorCode) {
                sendErrorMsg(errorCode);
            }
        };
        // The configuration request times out after 5 * 1000 = 5000 ms; on success the response is
        // stored and converted into mConfig before startCheckingLocation reads it.
        mClientInteractor.getConfigurationsFromServer(mServiceUrl, mAKey, mSecretKey,5 * 1000, listener);
    }

    private void startCheckingLocation() {
        boolean isLocationServiceEnabledAndPermiossionGranted = mClientInteractor.isPermissionsGrantedAndLocationServicesEnabled();
        // Without fine-location permission or with location services off, the configuration
        // decides: fail at once with 615, or continue to the server with no location.
        if (!isLocationServiceEnabledAndPermiossionGranted) {
            if (mConfig.isNoPermissionsImmediateReturn()) {
                sendErrorMsg(615);
            } else {
                onReceiveLocation(null);
            }
            return;
        }

        // Request the current location
        mClientInteractor.requestCurrentLocation(mConfig.getMaxScanningDurationInMillis(), mConfig.getMaxLocationAgeInSeconds(), new LocationListener() {
            @Override
            public void onLocationReceived(Location location) {
                onReceiveLocation(location);
            }

            @Override
            public void onNoLocation() {
                onReceiveLocation(null);
            }
        });
    }

    private void onReceiveLocation(@Nullable Location location) {
        boolean isConnected = mClientInteractor.isConnectedToInternet();
        if (!isConnected) {
            sendErrorMsg(602);
            return;
        }

        // A fresh request id and a reset attempt count for each obtained location, so retries
        // share one id while a new check or a configuration refresh starts over.
        mRequestId = mClientInteractor.generateRequestId();
        mAttemptCount = 0;
        getUserState(location);
    }

    private void getUserState(@Nullable final Location location) {
        ServiceListener<GetUserLocationResponse> listener = new ServiceListener<GetUserLocationResponse>() {
            @Override
            public void onSuccess(GetUserLocationResponse response) {
                // Without location access and with "NoPermissionsImmediateReturn" FALSE, an empty user state and
                // user country are reported as error 615.
                if (!mClientInteractor.isPermissionsGrantedAndLocationServicesEnabled()) {
                    if (!mConfig.isNoPermissionsImmediateReturn()) {
                        if (TextUtils.isEmpty(response.user_state_code) && TextUtils.isEmpty(response.user_country_code)) {
                            sendErrorMsg(615);
                            return;
                        }
                    }
                }

                // Otherwise, always send the user state and user country back to operator application.
                sendUserLocationResponse(response);
            }

            @Override
            public void onError(int errorCode) {
                // Error 14 clears the stored and in-memory configuration and restarts from
                // getConfiguration, which scans again, generates a new request id and resets
                // mAttemptCount.
                if (errorCode == 14) {
                    // Invalidate current configuration and retry
                    mClientInteractor.clearConfigurations();
                    mConfig = null;

                    getConfiguration();
                } else {
                    // Codes 2, 5, 10, 51, 52 and 53 end the check at once; any other error is
                    // retried with the same location and request id until mAttemptCount reaches
                    // getMaxRetryAttempts(). Example with a maximum of 3: failures after attempts
                    // 1 and 2 are retried, the failure after attempt 3 is reported, so three
                    // requests are sent; a maximum of 0 or 1 allows a single request.
                    if (errorCode == 2
                                    || errorCode == 5
                                    || errorCode == 10
                                    || errorCode == 51
                                    || errorCode == 52
                                    || errorCode == 53
                        || mAttemptCount >= mConfig.getMaxRetryAttempts()) {
                        sendErrorMsg(errorCode);
                    } else {
                        // Retry
                        getUserState(location);
                    }
                }
            }
        };

        mAttemptCount++;
        mClientInteractor.getUserState(location, mRequestId, mConfig.getVersion(), mServiceUrl, mAKey, mSecretKey, mConfig.getRequestTimeoutInMillis(), listener);
    }

    private void sendErrorMsg(int errorCode) {
        mInProgress = false;
        errorCode = translateServerError(errorCode);
        mAppInteractor.sendError(errorCode);
    }

    private void sendUserLocationResponse(GetUserLocationResponse response) {
        mInProgress = false;
        mAppInteractor.sendLocationResponse(response);
    }

    // Maps server error codes to the SDK's error codes
    private int translateServerError(int serverError) {
        // Example: server code 2 becomes 607 and 99 becomes 603; codes not listed, such as the
        // SDK's own 602 or 615, pass through unchanged. Both 5 and 99 map to 603, the same code
        // check() uses for a missing URL or key.
        switch (serverError) {
            case 2: return 607;
            case 5: return 603;
            case 10: return 604;
            case 99: return 603;
            case 51: return 660;
            case 52: return 661;
            case 53: return 663;
            default: return serverError;
        }
    }
}
