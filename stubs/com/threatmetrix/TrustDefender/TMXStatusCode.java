// Stand-in for ThreatMetrix's TMXStatusCode (device-fingerprint service, not served): the outcomes of a profiling run.
package com.threatmetrix.TrustDefender;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NetworkTimeout_Error,
    TMX_HostNotFound_Error,
    TMX_Internal_Error,
    TMX_Interrupted_Error
}
