package io.melsator.common.data.notifications

/**
 * Whether the host app is in the foreground, as reported through MelsaTorProcessor; in-app
 * notifications are only shown while it is.
 */
object NotificationUtil {
    @Volatile
    private var appInForeground = false

    fun setAppInForeground(isVisible: Boolean) {
        appInForeground = isVisible
    }

    fun isAppInForeground(): Boolean = appInForeground
}
