/*
 * Holds the session timer settings. SessionState reads the two interval fields and
 * dialogInactivityLogoutInSeconds, all in seconds, to compute expirations.
 */
package common.services.responsible_gaming.session

data class SessionTimerConfiguration(
    val isEnabled: Boolean,
    val intervalInSeconds: Int,
    val repeatIntervalInSeconds: Int?,
    val shouldShowLoginTimer: Boolean,
    val shouldUseNewLayout: Boolean,
    val shouldShowLogoutAction: Boolean,
    val isProfitAndLossEnabled: Boolean,
    val shouldLogoutAfterCountdown: Boolean,
    val dialogInactivityLogoutInSeconds: Int,
)
