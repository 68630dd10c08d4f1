/*
 * Singleton model for the check-limits reminder banner. setLimitsReminderState marks the user
 * logged in, starts the count at 7 and publishes one CHECK_LIMITS banner; pauseCountdown hides it
 * but keeps the count, and resumeCountdown rebuilds it with the latest count unless none was set,
 * it was dismissed or the user logged out.
 */
package common.views.limits.viewmodels

import common.models.ReminderLimitVerifiedDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LimitsReminderViewModel @Inject constructor() : BaseBannerViewModel() {

    companion object {
        private const val CHECK_LIMITS = 6
    }

    fun setLimitsReminderState(limitsReminder: ReminderLimitVerifiedDto) {
        isLoggedIn = true
        timeIndication = 7
        mainMessage = limitsReminder.mainMessage
        actionMessage = limitsReminder.more
        val notifications = getNotificationView(timeIndication, mainMessage, actionMessage, CHECK_LIMITS)
        myAccountPath = limitsReminder.myAccountPath
        _warningBanners.value = notifications
    }

    fun setRemainingMessageDuration(remainingDuration: Int) {
        val reminders = _warningBanners.value
        // The count is only updated while a banner is published.
        if (reminders.isNullOrEmpty()) return
        timeIndication = remainingDuration
    }

    fun pauseCountdown() {
        if (timeIndication == -1) return
        clearBanners()
    }

    fun resumeCountdown() {
        if (timeIndication == -1 || isBannerDismissed || !isLoggedIn) return
        val notifications = getNotificationView(timeIndication, mainMessage, actionMessage, CHECK_LIMITS)
        _warningBanners.value = notifications
    }
}
