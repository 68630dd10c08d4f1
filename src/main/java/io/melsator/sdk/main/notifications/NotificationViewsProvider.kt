package io.melsator.sdk.main.notifications

import androidx.annotation.DrawableRes
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R
import io.melsator.sdk.model.notifications.NotificationType

/**
 * Sizes, margins and icons of the in-app notification views: a notification slides in at
 * startMargin from the screen side, then shrinks to a square icon of containerSize.
 */
class NotificationViewsProvider(
    val startMargin: Int = getDp(16f),
) {

    /** What every notification view shares: the square size it shrinks to and how long that takes. */
    open class BaseNotificationView(
        val containerSize: Int = getDp(48f),
        val animationShrink: Long = 350L,
    )

    /** A notification of a question or insight; its icon follows the notification type. */
    class NotificationView(
        containerSize: Int = getDp(48f),
        animationShrink: Long = 350L,
    ) : BaseNotificationView(containerSize, animationShrink) {

        @DrawableRes
        fun getIcon(type: NotificationType): Int = when (type) {
            NotificationType.Factoid,
            NotificationType.FactoidTweet -> R.drawable.slr_ic_statistics
            else -> R.drawable.slr_ic_logo
        }
    }
}
