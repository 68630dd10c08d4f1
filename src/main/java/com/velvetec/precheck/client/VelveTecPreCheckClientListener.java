package com.velvetec.precheck.client;

/**
 * Receives the result of one pre-check: the server's verdict on where the user is and which
 * territory operates there, or an error code.
 */
public interface VelveTecPreCheckClientListener {
    void onFinish(String transactionID, String requestID, String userStateCode, String userCountryCode,
                  String operatingStateCode, String operatingCountryCode);

    void onError(int errorCode);
}
