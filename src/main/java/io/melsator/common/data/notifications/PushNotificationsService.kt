package io.melsator.common.data.notifications

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import io.melsator.common.data.workes.OnPushMessageWorker
import io.melsator.common.utils.SLRLog

/**
 * Takes the SDK's push messages from the host app and hands them to OnPushMessageWorker, which
 * opens new topics and reports the push to analytics.
 */
class PushNotificationsService(private val context: Context) {

    fun handlePushMessage(data: Map<String, String>) {
        val isAppInForeground =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        val notificationType = data[NOTIFICATION_TYPE]
        SLRLog.i(TAG, "handlePushMessage topic=${data[TOPIC_ID]} type=$notificationType")
        val request = OneTimeWorkRequestBuilder<OnPushMessageWorker>()
            .setInputData(
                workDataOf(
                    "is_app_in_foreground" to isAppInForeground,
                    "topic_id" to data[TOPIC_ID],
                    "need_send_analytics" to (notificationType != null),
                    "notification_type" to notificationType,
                )
            )
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    companion object {
        private const val TAG = "PushNotificationsService"
        private const val TOPIC_ID = "topic_id"
        private const val NOTIFICATION_TYPE = "notification_type"

        /** A push is the SDK's when it names a topic or a notification type. */
        fun isMelsaTorPush(data: Map<String, String>): Boolean =
            data.containsKey(TOPIC_ID) || data.containsKey(NOTIFICATION_TYPE)
    }
}
