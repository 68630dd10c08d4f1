/*
 * Contract for reading and changing stored notifications. saveNotificationGetId is the only save
 * that returns the row id; the non-suspend deleteNotifications, saveNotification and
 * upsertNotificationBySourceId give callers no result or completion signal.
 */
package io.melsator.sdk.repository.notifications

import io.melsator.sdk.model.notifications.Notification

import kotlinx.coroutines.flow.Flow

interface NotificationRepo {
    suspend fun getNotifications(): Flow<List<Notification>>

    suspend fun deletePredictionOnboardingNotifications()

    suspend fun deleteNotification(notification: Notification)

    fun deleteNotifications()

    suspend fun deleteNotifications(notifications: List<Notification>)

    fun saveNotification(item: Notification)

    suspend fun saveNotificationGetId(item: Notification): Long

    fun upsertNotificationBySourceId(item: Notification)
}
