/*
 * Handles a delivered push message in the background, using its WorkManager input data. First,
 * when the app is not in the foreground, it hands a topic the messaging repository does not yet
 * know to that repository. Then, if the input asks for it, it reports a push-received analytics
 * event for the notification type. Any exception in either step ends the work as failed rather
 * than retried.
 */
package io.melsator.common.data.workes

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.koin.KoinInjector
import io.melsator.sdk.model.analytics.CommonKind
import io.melsator.sdk.model.analytics.toKind
import io.melsator.sdk.model.notifications.NotificationType
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.messaging.MessagingRepo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class OnPushMessageWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters), KoinComponent by KoinInjector {

    private val messagingRepo: MessagingRepo by inject()
    private val analyticsRepo: AnalyticsRepo by inject()

    override suspend fun doWork(): Result {
        return try {
            val appInForegrounded = inputData.getBoolean("is_app_in_foreground", false)
            val topicId = inputData.getString("topic_id")

            // A missing topic id or a foregrounded app skips topic handling, and the foreground
            // flag reads as false when it is absent.
            if (topicId != null && !appInForegrounded) {
                if (!appInForegrounded && messagingRepo.isTopicExists(topicId).not()) {
                    messagingRepo.proceedNewTopic(topicId, null)
                }
            }

            val needSendAnalytics = inputData.getBoolean("need_send_analytics", false)
            if (needSendAnalytics) {
                inputData.getString("notification_type")?.let { type ->
                    NotificationType.valueOf(type)
                    analyticsRepo.triggerNotificationEvent(
                        io.melsator.sdk.model.analytics.NotificationType.PUSH,
                        toKind(NotificationType.valueOf(type)),
                        CommonKind.NOTIFICATION_RECEIVED
                    )
                }
            }

            Result.success()

        } catch (e: Exception) {
            SLRLog.e("OnPushMessageWorker", "Error ${e.message}")
            Result.failure()
        }
    }
}
