// Stand-in for AppsFlyer's consent data (install-attribution service, not served): a plain holder of the consent the app states.
package com.appsflyer;

public class AppsFlyerConsent {
    private final boolean gdprUser;

    private AppsFlyerConsent(boolean gdprUser) {
        this.gdprUser = gdprUser;
    }

    public static AppsFlyerConsent forNonGDPRUser() {
        return new AppsFlyerConsent(false);
    }

    public boolean isUserSubjectToGDPR() {
        return gdprUser;
    }
}
