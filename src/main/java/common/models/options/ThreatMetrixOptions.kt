package common.models.options

/**
 * Body of the ThreatMetrix profiling request.
 */
class ThreatMetrixOptions {
    var sessionId: String? = null
}
