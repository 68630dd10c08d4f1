package io.melsator.common.data.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Creates the notification channels the SDK posts to (the watch party service uses the low one). */
object NotificationChannelsHelper {
    const val CHANNEL_LOW = "melsator_low"

    /** Creating a channel that exists already changes nothing, so this can run on every start. */
    fun initChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_LOW, "Watch party", NotificationManager.IMPORTANCE_LOW)
        )
    }
}
