/*
 * Keeps a foreground service running with an ongoing call-category notification for one topic,
 * started and stopped only through the companion's start and stop helpers. Each helper sends an
 * intent carrying an action string, and onStartCommand branches on that action. On start, it reads
 * the topic id, the managed flag and an optional message from the extras, builds the notification,
 * and promotes the service to the foreground. On stop, it calls stopSelf, and an unknown action is
 * ignored.
 */
package io.melsator.sdk.calls.call

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import io.melsator.common.utils.NavigationUtils
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.R
import io.melsator.sdk.deeplink.DeepLinkHandler
import io.melsator.sdk.deeplink.DeepLinkRoute
import io.melsator.sdk.model.deeplink.Payload

class SybeMexService : Service() {
    companion object {
        private const val START_ACTION = "io.melsator.sdk.watch_party.service_start"
        private const val STOP_ACTION = "io.melsator.sdk.watch_party.service_stop"
        private const val TOPIC_ID_EXTRA = "TOPIC_ID_EXTRA"
        private const val TOPIC_IS_MANAGED_EXTRA = "TOPIC_IS_MANAGED_EXTRA"
        private const val NOTIFICATION_MESSAGE_EXTRA = "NOTIFICATION_MESSAGE_EXTRA"
        /**
         * A fixed id means a repeated start replaces the current notification instead of adding a
         * second one.
         */
        private const val NOTIFICATION_ID = Int.MAX_VALUE

        fun start(
            context: Context, topicId: String,
            isManaged: Boolean, notificationMessage: String?,
        ) {
            try {
                val intent = Intent(context, SybeMexService::class.java)
                intent.action = START_ACTION
                intent.putExtra(TOPIC_ID_EXTRA, topicId)
                intent.putExtra(TOPIC_IS_MANAGED_EXTRA, isManaged)
                intent.putExtra(NOTIFICATION_MESSAGE_EXTRA, notificationMessage)
                // On newer Android versions, starting a service from the background can throw
                // IllegalStateException. The exception is only logged, so the caller gets no
                // signal that the start failed.
                context.startService(intent)
            } catch (e: IllegalStateException) {
                SLRLog.e(TAG, "Can not start service: ${e.message}")
            }
        }

        fun stop(context: Context) {
            try {
                val intent = Intent(context, SybeMexService::class.java)
                intent.action = STOP_ACTION
                // Stopping is sent through startService with STOP_ACTION, so the request reaches
                // onStartCommand rather than going through stopService.
                context.startService(intent)
            } catch (e: IllegalStateException) {
                SLRLog.e(TAG, "Can not stop service: ${e.message}")
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.action) {
            START_ACTION -> {
                // If the extra is missing, this is null, and the null is passed on to the deep
                // link builder unchanged.
                val topicId = intent.getStringExtra(TOPIC_ID_EXTRA)
                val isManaged = intent.getBooleanExtra(TOPIC_IS_MANAGED_EXTRA, false)
                val notificationMessage = intent.getStringExtra(NOTIFICATION_MESSAGE_EXTRA)
                startForeground(
                    NOTIFICATION_ID,
                    getSybeMexNotification(applicationContext, topicId, isManaged, notificationMessage)
                )
            }

            STOP_ACTION -> stopSelf()
        }
        // START_NOT_STICKY tells the system not to recreate the service with a null intent after
        // killing it, which matters because onStartCommand takes a non-null Intent.
        return START_NOT_STICKY
    }

    private fun getSybeMexNotification(
        context: Context,
        topicId: String?,
        isManaged: Boolean,
        notificationMessage: String?,
    ): Notification {
        // From API 31 a PendingIntent must declare its mutability. FLAG_CANCEL_CURRENT drops any
        // earlier intent with request code 0, so the newest topic's deep link is the one used.
        val clickIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            DeepLinkHandler.buildDeepLinkIntent(
                context,
                if (isManaged) {
                    DeepLinkRoute.MANAGED
                } else {
                    DeepLinkRoute.MAIN
                },
                NavigationUtils.buildSybeMexDeepLink(topicId),
                Payload.SybeMex(false, true)
            ),
            clickIntentFlags
        )
        SLRLog.i(TAG, "getSybeMexNotification notificationMessage=$notificationMessage")
        // When notificationMessage is null, the content text falls back to the localized default
        // string returned by getSybeMexServiceNotification.
        return NotificationCompat.Builder(context, "melsator_low")
            .setSmallIcon(R.drawable.slr_ic_logo)
            .setColor(ContextCompat.getColor(context, R.color.slr_push_color))
            .setAutoCancel(false)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(pendingIntent)
            .setContentText(notificationMessage ?: context.getSybeMexServiceNotification())
            .build()
    }
}

private const val TAG = "SybeMexService"

fun Context.getSybeMexServiceNotification(): String =
    getString(R.string.slr_watch_party_is_in_progress)
