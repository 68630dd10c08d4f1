// Stand-in for ThreatMetrix's TMXConfig (device-fingerprint service, not served): the organisation and context the profiler is set up with.
package com.threatmetrix.TrustDefender;

import android.content.Context;

public class TMXConfig {
    String orgId;
    Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }
}
