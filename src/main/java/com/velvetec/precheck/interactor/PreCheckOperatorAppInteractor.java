package com.velvetec.precheck.interactor;

import com.velvetec.precheck.client.VelveTecPreCheckClientListener;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

/**
 * Hands the results of a check back to the operator's app.
 */
public interface PreCheckOperatorAppInteractor {
    void sendError(int errorCode);

    void sendLocationResponse(GetUserLocationResponse response);

    void registerListener(VelveTecPreCheckClientListener listener);
}
