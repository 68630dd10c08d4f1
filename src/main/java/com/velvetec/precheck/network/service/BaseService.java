/*
 * Base for network services that send one request and report one response to a listener. The
 * constructor joins the base endpoint with the subclass path. execute records the request and asks
 * the subclass for an HTTP client wired to an observer. It then passes that client the URL, JSON
 * headers, query parameters, method and timeout settings. When the client notifies the observer,
 * the observer sends the response to onError or onSuccess based on its error_code.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.ExtraInfo;
import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseService<Request extends BaseRequest, Response extends BaseResponse> {
    private static final String TAG = "PreCheckSDK.BService";
    String mUrl;
    String mSecretKey;
    String mAKey;
    int mRequestTimeoutInMillis;
    ServiceListener<Response> mServiceListener;
    Request mCurrentRequest;

    /**
     * getEndPoint is called here, before subclass fields are assigned, so it must return a value
     * that needs no subclass state.
     */
    BaseService(String endPoint, int requestTimeoutInMillis, ServiceListener<Response> listener) {
        mUrl = endPoint + getEndPoint();
        this.mRequestTimeoutInMillis = requestTimeoutInMillis;
        mServiceListener = listener;
    }

    Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("Accept", "application/json;charset=UTF-8");
        return headers;
    }

    Map<String, String> buildQueryParams() {
        return null;
    }

    /**
     * Caching is turned off, and the same timeout applies both to connecting and to reading from
     * the socket.
     */
    ExtraInfo buildExtraInfo() {
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setIsUseCache(false);
        extraInfo.setChunkedStreamingMode(0);
        extraInfo.setSocketTimeout(mRequestTimeoutInMillis);
        extraInfo.setConnectionTimeout(mRequestTimeoutInMillis);
        return extraInfo;
    }

    String getMethod() {
        return "POST";
    }

    abstract BaseHttpClient<Request, Response> createHttpClient(Observer observer);
    abstract String getEndPoint();

    Observer createObserver() {
        return new Observer() {
            // Because Response is erased to BaseResponse, the cast only checks that arg is a
            // BaseResponse. Anything else throws ClassCastException and is reported as error 600.
            @SuppressWarnings("unchecked")
            @Override
            public void update(Observable o, Object arg) {
                if (mServiceListener != null) {
                    try {
                        Response response = (Response)arg;
                        // A null response reaches neither callback, so the listener hears nothing
                        // for that call.
                        if (response != null) {
                            // Only a positive error_code counts as a failure: 401 goes to
                            // onError(401), while 0 or a negative code goes to onSuccess.
                            if (response.error_code > 0) {
                                mServiceListener.onError(response.error_code);
                            } else {
                                mServiceListener.onSuccess(response);
                            }
                        }
                    } catch (ClassCastException e) {
                        // Unexpected response type is reported as an application error
                        mServiceListener.onError(600);
                    }
                }
            }
        };
    }

    /**
     * Each call builds a new client with a new observer, and mCurrentRequest is replaced by the
     * latest request.
     */
    void execute(Request request) {
        mCurrentRequest = request;
        BaseHttpClient<Request, Response> client = createHttpClient(createObserver());

        client.execute(
                mUrl,
                buildHeaders(),
                buildQueryParams(),
                request,
                getMethod(),
                buildExtraInfo());
    }
}
