/*
 * Implements NotificationRepo over the Room NotificationDao. Suspend methods call the DAO
 * directly. deleteNotifications, saveNotification and upsertNotificationBySourceId instead launch
 * on an io-dispatcher scope and return at once, so their writes may land after the call returns.
 * getPredictionNotificationTypes supplies the type lists used both when observing and when saving
 * prediction-like items.
 */
package io.melsator.sdk.repository.notifications

import io.melsator.common.data.database.AppDatabase
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.sdk.main.notifications.isLikePrediction
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NotificationRepoImpl(
    internal val database: AppDatabase,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider
) : NotificationRepo {

    /**
     * Shared by every fire-and-forget method; launched jobs are not awaited, and nothing here
     * orders one call's write against another's.
     */
    private val coroutineScope =
        provideCoroutineScope(dispatcherProvider.io, NotificationRepoImpl::class.simpleName)

    override suspend fun getNotifications(): Flow<List<Notification>> {
        // stored prediction-like notifications (onboarding included) are cleared before observing
        withContext(dispatcherProvider.io) {
            database
                .notificationDao()
                .deleteNotificationsByType(getPredictionNotificationTypes())
        }
        // Returned only after the delete finishes, so the first emission already lacks those
        // types; ones saved later do show up.
        return database.notificationDao().getNotifications()
    }

    /**
     * Runs in the caller's context, unlike getNotifications, and leaves PredictionGameEnd rows in
     * place.
     */
    override suspend fun deletePredictionOnboardingNotifications() {
        database
            .notificationDao()
            .deleteNotificationsByType(listOf(NotificationType.PredictionOnboarding))
    }

    override suspend fun deleteNotification(notification: Notification) {
        database.notificationDao().deleteNotification(notification)
    }

    override fun deleteNotifications() {
        coroutineScope.launch {
            database.notificationDao().deleteNotifications()
        }
    }

    override suspend fun deleteNotifications(notifications: List<Notification>) {
        database.notificationDao().deleteNotifications(notifications)
    }

    override fun saveNotification(item: Notification) {
        val dao = database.notificationDao()
        coroutineScope.launch {
            // A prediction-like item first removes stored Poll, Trivia, Prediction, Factoid and
            // FactoidTweet rows but keeps onboarding and game-end ones, e.g. saving a Trivia drops
            // an earlier Poll.
            if (isLikePrediction(item.type)) {
                dao.clearPredictionsAndSaveNotification(
                    item,
                    getPredictionNotificationTypes(false)
                )
            } else {
                dao.saveNotification(item)
            }
        }
    }

    override suspend fun saveNotificationGetId(item: Notification): Long {
        return database.notificationDao().saveNotification(item)
    }

    override fun upsertNotificationBySourceId(item: Notification) {
        val dao = database.notificationDao()
        coroutineScope.launch {
            val currentNotification = dao.getNotification(item.sourceUniqueId)
            if (currentNotification != null) {
                // @Update matches rows by primary key, so the existing id is copied onto item
                // (mutating the caller's object) to overwrite that row instead of missing it.
                item.id = currentNotification.id
                database.notificationDao().updateNotifications(item)
            } else {
                database.notificationDao().saveNotification(item)
            }
        }
    }

    /**
     * The default gives seven types; onboarding = false omits PredictionOnboarding and
     * PredictionGameEnd, leaving five.
     */
    private fun getPredictionNotificationTypes(onboarding: Boolean = true): List<NotificationType> {
        return mutableListOf<NotificationType>().apply {
            add(NotificationType.Poll)
            add(NotificationType.Trivia)
            add(NotificationType.Prediction)
            add(NotificationType.Factoid)
            add(NotificationType.FactoidTweet)
            if (onboarding) {
                add(NotificationType.PredictionOnboarding)
                add(NotificationType.PredictionGameEnd)
            }
        }
    }
}
