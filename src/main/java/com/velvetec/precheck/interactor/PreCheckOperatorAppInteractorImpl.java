/*
 * Delivers pre-check results to the operator app's listener on the main thread. sendError and
 * sendLocationResponse post messages to a Handler on the main looper, and handleMessage calls
 * whichever listener is registered at that moment. Callers may therefore be on any thread, and the
 * listener is read when the message is handled, not when it is sent.
 */
package com.velvetec.precheck.interactor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.velvetec.precheck.client.VelveTecPreCheckClientListener;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

public class PreCheckOperatorAppInteractorImpl implements PreCheckOperatorAppInteractor {

    private static final String TAG = "PreCheckSDK.AppInteractor";

    private static final int MSG_GET_USER_LOCATION_RESPONSE = 990;
    private static final int MSG_ON_ERROR = 991;

    /**
     * Replaced by each registerListener call; a message still queued at that point goes to the new
     * listener.
     */
    private VelveTecPreCheckClientListener mPreCheckClientListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_GET_USER_LOCATION_RESPONSE:
                    GetUserLocationResponse response = (GetUserLocationResponse) msg.obj;

                    if (mPreCheckClientListener != null) {
                        mPreCheckClientListener.onFinish(response.txn_id, response.req_id, response.user_state_code, response.user_country_code, response.operating_state_code, response.operating_country_code);
                    }

                    break;

                case MSG_ON_ERROR:
                    int errorCode = msg.arg1;
                    // Error codes of zero or below are dropped and never reach the listener.
                    if (mPreCheckClientListener != null && errorCode > 0) {
                        mPreCheckClientListener.onError(errorCode);
                    }
                    break;
            }
        }
    };

    @Override
    public void sendError(int errorCode) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_ON_ERROR);
            msg.arg1 = errorCode;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void sendLocationResponse(GetUserLocationResponse response) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_GET_USER_LOCATION_RESPONSE, response);
            msg.arg1 = 0;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void registerListener(VelveTecPreCheckClientListener listener) {
        mPreCheckClientListener = listener;
    }
}
