// Stand-in for ThreatMetrix's TMXProfilingOptions (device-fingerprint service, not served).
package com.threatmetrix.TrustDefender;

public class TMXProfilingOptions {
    String sessionId;

    public TMXProfilingOptions setSessionID(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
