/*
 * Function object that sets a given image view to the icon resource the notification view returns
 * for this notification's type.
 */
package io.melsator.sdk.main.notifications

import android.widget.ImageView
import io.melsator.sdk.model.notifications.Notification

class NotificationIconDispose(
    private val notificationView: NotificationViewsProvider.NotificationView,
    private val notification: Notification
) : (ImageView) -> Unit {
    override fun invoke(iconView: ImageView) {
        iconView.setImageResource(notificationView.getIcon(notification.type))
    }
}
