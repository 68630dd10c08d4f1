/*
 * Tracks one session interval: it derives an expiration time from the start timestamp and
 * configuration, and, once a dialog has been shown, when that dialog's inactivity window runs out.
 * Every time check reads the injected TimeWrapper. Because this is an immutable data class, moving
 * to a later interval or recording a shown dialog means building a new instance, for example with
 * copy.
 */
package common.services.responsible_gaming.session

import common.helpers.TimeWrapper
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

data class SessionState(
    val configuration: SessionTimerConfiguration,
    val isFirstInterval: Boolean = true,
    val sessionStartTimeStamp: Long,
    val userLoggedInTimestamp: Long,
    val didShowDialogTimestamp: Long? = null,
    private val timeWrapper: TimeWrapper = TimeWrapper(),
) {
    /**
     * Rebuilt from the current fields on every access, so nothing is cached between calls.
     */
    private val expirationDate
        get() = configuration.toSessionExpirationDate(sessionStartTimeStamp, isFirstInterval)

    /**
     * Because of >=, the session already counts as expired at the exact expiration millisecond.
     */
    fun isExpired() = timeWrapper.currentTimestamp >= expirationDate.timeInMillis

    /**
     * False when no dialog has been shown. Example: a dialog shown at 1,000,000 ms with 30 seconds
     * of inactivity allowed expires at 1,030,000 ms.
     */
    val dialogDidExpire: Boolean
        get() = didShowDialogTimestamp
            ?.let { dialogAppearedTimeStamp ->
                val dialogTimeForLogout = dialogAppearedTimeStamp +
                        TimeUnit.SECONDS.toMillis(configuration.dialogInactivityLogoutInSeconds.toLong())
                timeWrapper.currentTimestamp >= dialogTimeForLogout
            } ?: false

    fun isDialogShowing() = didShowDialogTimestamp != null

    fun getDelayInSecondsFromNow(): Int {
        // This goes negative once the session has expired, and toSeconds truncates toward zero, so
        // 1,500 ms left gives 1 and -1,500 ms gives -1.
        return TimeUnit.MILLISECONDS.toSeconds(expirationDate.timeInMillis - timeWrapper.currentTimestamp).toInt()
    }

    private fun createExpirationDate(startTimeStamp: Long, seconds: Int) = GregorianCalendar().apply {
        timeInMillis = startTimeStamp
        add(Calendar.SECOND, seconds)
    }

    // Later intervals use the repeat interval when it is set and positive.
    private fun SessionTimerConfiguration.toSessionExpirationDate(
        startTimeStamp: Long,
        isFirstInterval: Boolean
    ): GregorianCalendar {
        val intervalSeconds = if (isFirstInterval) {
            intervalInSeconds
        } else {
            // For example, an interval of 3600 with a repeat of 0 or null gives 3600, while a
            // repeat of 900 gives 900.
            repeatIntervalInSeconds
                ?.takeIf { it > 0 }
                ?: intervalInSeconds
        }

        return createExpirationDate(
            startTimeStamp = startTimeStamp,
            seconds = intervalSeconds
        )
    }
}
