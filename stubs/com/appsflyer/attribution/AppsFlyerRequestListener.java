// Stand-in for AppsFlyer's request listener (install-attribution service, not served).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
