/*
 * Receives push messages through the Optimove SDK's broadcast receiver and decides how each is
 * shown. MelsaTor.handlePush sees the payload first. Otherwise a foreground app with no custom
 * data shows a dialog on the top activity, and every other case builds a system notification. The
 * notification path parses the action JSON once into a launch Intent and derives a distinct id
 * from it. That id serves both as the PendingIntent request code and as the key of a per-id
 * counter stored in UserPreferences.
 */
package common.gcm

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import com.optimove.android.optimobile.PushBroadcastReceiver
import com.optimove.android.optimobile.PushMessage
import io.melsator.sdk.MelsaTor

import common.helpers.AppProperties
import common.helpers.BackgroundManager
import common.helpers.H
import common.helpers.UserPreferences

import gr.valdelor.sportsbook.R

import javax.inject.Inject

import org.json.JSONObject

/**
 * Process an incoming notification
 * if the app is running in foreground and the push carries no custom data
 * a dialog appears instead of a push notification
 * <p>
 * the notification optionally has __a (action) data
 */
class OptimoveNotificationExtender @Inject constructor() : PushBroadcastReceiver() {
    private companion object {

        /**
         * Fallback id: every push without an integer eid or a settlement type shares this id, its
         * counter and its PendingIntent.
         */
        private const val DEFAULT_NOTIFICATION_ID = "0"
        /**
         * Value of "t" that marks a settlement push; it is also reused as the id, so all
         * settlement pushes share one counter.
         */
        private const val BET_SETTLEMENT_REDIRECTION = "5"
        private const val DEFAULT_CHANNEL = "gml"
        private const val GOOGLE_TTL = "ttl"
        private const val EVENT_ID = "eid"
        private const val TYPE = "t"
        /**
         * Extra key under which the raw action string reaches the launched activity.
         */
        private const val ACTION = "action"

        const val NOTIFICATION_URL = "notification_url"
        private const val IS_SMART_NOTIFICATION = "isSmartNotification"
        private const val SMART_NOTIFICATION = "SmartNotification"

        //No deeplink
        const val EMPTY_URL = ""

    }


    override fun onPushReceived(context: Context?, pushMessage: PushMessage?) {
        super.onPushReceived(context, pushMessage)
        if (pushMessage == null) return
        // The watch party's pushes go to its SDK, which answers false for the others.
        val data = pushMessage.data
        // The payload is flattened to a String map with optString, so nested values arrive as
        // their JSON text; a true answer means the push is consumed here.
        if (context != null && data != null &&
            MelsaTor.handlePush(context, data.keys().asSequence().associateWith { data.optString(it) })) return
        val custom = pushMessage.data?.handleCustom()
        // A null context also forces the dialog branch, because the notification path needs a
        // context; the dialog uses the top activity instead.
        if ((BackgroundManager.isInitialized()
                    && !BackgroundManager.get().isBackground && !H.hasString(custom))
            || context == null
        ) {
            // runOnUiThread posts the dialog onto the top activity's UI thread, where view work
            // must happen.
            AppProperties.getInstance().topActivity.runOnUiThread {
                val title = pushMessage.title
                val message = pushMessage.message
                H.showDialog(AppProperties.getInstance().topActivity, title, message)
            }
        } else{
            getNotificationBuilder(context, pushMessage)
        }
    }

    override fun getNotificationBuilder(
        context: Context,
        pushMessage: PushMessage
    ): Notification.Builder? {
        // The parent's builder is kept when it returns one; only a null result gets a fresh
        // builder below.
        var notificationBuilder: Notification.Builder? =  super.getNotificationBuilder(context, pushMessage)
        var message = pushMessage.message
        val url = pushMessage.url?.toString() ?: ""
        // An empty message yields null before any counter or intent is touched.
        if (message.isNullOrEmpty()) {
            return null
        }
        if (notificationBuilder == null) {
            // Android O (API 26) and later require a channel id on notifications, so the builder
            // is tied to DEFAULT_CHANNEL there.
            notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(context, DEFAULT_CHANNEL)
            } else {
                Notification.Builder(context)
            }
        }

        val action = pushMessage.data?.handleCustom()
        // This stays "0" unless the action has an integer "eid". A "t" of BET_SETTLEMENT_REDIRECTION
        // overrides it to "5".
        var distinctNotificationId = DEFAULT_NOTIFICATION_ID
        var title = pushMessage.title ?: ""
        // The callback lets createLaunchIntent replace the id. For example, action {"eid":"123"}
        // gives "123", {"eid":"abc"} keeps "0", and {"eid":"123","t":"5"} ends as "5" because the
        // type check runs last.
        val launchIntent = createLaunchIntent(context, action, url) { key ->
            distinctNotificationId = key
        }

        // The id must be final before this call, since it becomes the request code.
        val pendingIntent = createPendingIntent(context, distinctNotificationId, launchIntent)
        // The counter is read before this push is counted. With a stored 2, the plural text for 2
        // is appended to the message and 3 is saved. On a first push, 0 leaves the message as is
        // and 1 is saved.
        val notificationsCount =
            UserPreferences.getNotificationsCount(distinctNotificationId).apply {
                if (this > 0) {
                    message = String.format(
                        "%s %s",
                        message,
                        H.getStringPlurals(
                            R.plurals.notifications___count,
                            this
                        )
                    )
                }
            }
        UserPreferences.setNotificationsCount(distinctNotificationId, notificationsCount + 1)
        createNotificationBody(notificationBuilder, title, message, pendingIntent)
        return notificationBuilder
    }

    /**
     * Create the launch [Intent] of the notification
     * @param context the context used to resolve the launch intent
     * @param action notification's action which lets deep links from notification
     * @param url extra data in the notification
     * @param updateNotificationId function that is responsible to update the distinct notification id
     */
    private fun createLaunchIntent(
        context: Context,
        action: String?,
        url: String,
        updateNotificationId: (String) -> Unit
    ): Intent? {
        // The target is the app's own launcher activity, so a tap opens the app's entry point.
        val launchIntent =
            context.packageManager.getLaunchIntentForPackage(context.applicationContext.packageName)
        if (launchIntent == null || !H.hasString(action)) {
            return launchIntent
        }
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TOP
        // reuses a running instance by clearing the activities above it.
        launchIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        launchIntent.putExtra(ACTION, action)
        launchIntent.putExtra(NOTIFICATION_URL, url)


        // The action must be a JSON object string here; handleCustom gives either the value of __a
        // or the whole payload.
        val actionJson = JSONObject(action)
        if (actionJson.has("us") && actionJson.getString("us") == SMART_NOTIFICATION) {
            launchIntent.putExtra(IS_SMART_NOTIFICATION, true)
        }

        // Only integer eids are taken, since createPendingIntent later calls toInt on the id for
        // the request code.
        if (actionJson.has(EVENT_ID)) actionJson.getString(EVENT_ID).takeIf { it.toIntOrNull() != null }?.let(updateNotificationId)
        if (actionJson.has(TYPE) && actionJson.getString(TYPE) == BET_SETTLEMENT_REDIRECTION) updateNotificationId(
            BET_SETTLEMENT_REDIRECTION
        )
        return launchIntent
    }

    private fun createPendingIntent(
        context: Context,
        distinctNotificationId: String,
        launchIntent: Intent?
    ): PendingIntent {
        // FLAG_IMMUTABLE exists from API 23 on. With FLAG_UPDATE_CURRENT, pushes sharing an id
        // reuse one PendingIntent, and its extras are replaced by those of the latest push.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context, distinctNotificationId.toInt(), launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context,
                distinctNotificationId.toInt(),
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Build notification's UI
     */
    private fun createNotificationBody(
        builder: Notification.Builder,
        title: String?,
        msg: String?,
        pendingIntent: PendingIntent
    ) {
        // Auto-cancel removes the notification once tapped. BigTextStyle shows the full message,
        // including any appended count, when the notification is expanded.
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentIntent(pendingIntent)
        builder.setContentText(msg)
        builder.setColor(H.getColor(R.color.primaryTintColor))
        builder.style = Notification.BigTextStyle().bigText(msg)
        builder.setSmallIcon(R.drawable.ic_stat_onesignal_default)
        // The pattern alternates off and on durations in milliseconds, starting with no delay.
        builder.setVibrate(longArrayOf(0, 300, 200, 300))
        builder.setLights(0x0066CC, 2000, 1000)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }


    /**
     * extract the needed string from the push data json
     * @return [String] the `__a` node if present, otherwise the whole json as string
     */
    private fun JSONObject.handleCustom(): String? {
        // Any exception while reading is passed to H.handleEx and gives null instead of
        // propagating.
        return try {
            if (has("__a")) getString("__a") else toString()
        } catch (e: Exception) {
            H.handleEx(e)
            null
        }
    }

}
