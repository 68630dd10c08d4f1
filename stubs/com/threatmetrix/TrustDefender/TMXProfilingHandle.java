// Stand-in for ThreatMetrix's TMXProfilingHandle (device-fingerprint service, not served): a profiling run and its result.
package com.threatmetrix.TrustDefender;

public interface TMXProfilingHandle {
    String getSessionID();

    class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
