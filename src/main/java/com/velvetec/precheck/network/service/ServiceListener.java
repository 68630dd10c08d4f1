package com.velvetec.precheck.network.service;

/**
 * Result of one service call: the parsed reply, or the error code that it carried.
 */
public interface ServiceListener<Response> {
    void onSuccess(Response response);

    void onError(int errorCode);
}
