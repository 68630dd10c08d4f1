package com.velvetec.precheck.network.client;

import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Sends one request and hands the parsed reply to its observer.
 */
public abstract class BaseHttpClient<Request extends BaseRequest, Response extends BaseResponse> extends Observable {

    public BaseHttpClient() {
        super();
    }

    public BaseHttpClient(Observer obs) {
        super();
        if (obs != null) {
            addObserver(obs);
        }
    }

    public abstract void execute(
            String apiUrl,
            Map<String, String> headers,
            Map<String, String> params,
            Request request,
            String method,
            ExtraInfo extraInfo);

    /**
     * Builds the reply object from the body that the server returned.
     */
    protected abstract Response createResponse(String data);

    protected void notifyResult(Response result) {
        setChanged();
        notifyObservers(result);
    }
}
