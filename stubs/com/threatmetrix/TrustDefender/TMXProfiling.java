// Stand-in for ThreatMetrix's TMXProfiling (device-fingerprint service, not served): a plain stand-in with no network and no fingerprinting; a profiling run ends at once reporting that no profiling host was reached.
package com.threatmetrix.TrustDefender;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public synchronized void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        final String sessionId = options == null ? null : options.sessionId;
        TMXStatusCode status;
        synchronized (this) {
            status = config == null ? TMXStatusCode.TMX_Internal_Error : TMXStatusCode.TMX_HostNotFound_Error;
        }
        if (notifier != null) {
            notifier.complete(new TMXProfilingHandle.Result(sessionId, status));
        }
        return () -> sessionId;
    }
}
