package common.interfaces

/**
 * Interface for GeolocationHelper operations.
 */
interface GeolocationHelperInterface {
    /**
     * Check if geolocation action can be performed
     */
    fun canPerformAction(geoReason: String, canSeeErrors: Boolean): Boolean
    
    /**
     * Trigger geolocation check
     */
    fun triggerGeolocation()
    
    /**
     * Run pending actions after geolocation
     */
    fun runPendingActions()
}
