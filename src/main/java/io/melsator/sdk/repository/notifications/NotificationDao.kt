/*
 * Room queries for the Notification table: an observable listing, several kinds of delete,
 * insert-with-replace, update and a lookup by sourceUniqueId, plus a transactional
 * delete-by-type-then-insert.
 */
package io.melsator.sdk.repository.notifications

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType

import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    /**
     * Newest id first; date only orders rows with equal ids. The Flow re-emits on every table
     * change.
     */
    @Query("SELECT * FROM Notification ORDER BY Notification.id DESC, Notification.date DESC")
    fun getNotifications(): Flow<List<Notification>>

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM Notification WHERE type in (:types)")
    suspend fun deleteNotificationsByType(types: List<NotificationType>)

    @Delete
    suspend fun deleteNotification(item: Notification)

    @Query("DELETE FROM Notification")
    suspend fun deleteNotifications()

    @Query("DELETE FROM Notification WHERE sourceUniqueId = :sourceUniqueId")
    suspend fun deleteNotification(sourceUniqueId: String)

    @Delete
    suspend fun deleteNotifications(items: List<Notification>)

    /**
     * A clashing row is replaced instead of failing; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveNotification(item: Notification): Long

    @Update
    suspend fun updateNotifications(item: Notification)

    /**
     * Both statements commit together or not at all.
     */
    @Transaction
    suspend fun clearPredictionsAndSaveNotification(item: Notification, types: List<NotificationType>) {
        deleteNotificationsByType(types)
        saveNotification(item)
    }

    @Query("SELECT * FROM Notification WHERE sourceUniqueId = :sourceUniqueId")
    suspend fun getNotification(sourceUniqueId:String): Notification?
}
