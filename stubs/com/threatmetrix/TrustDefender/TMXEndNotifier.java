// Stand-in for ThreatMetrix's TMXEndNotifier (device-fingerprint service, not served).
package com.threatmetrix.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
