package io.melsator.sdk.model.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An in-app notification row; id is assigned on insert (NotificationRepoImpl copies it over when a
 * notification with the same sourceUniqueId is replaced).
 */
@Entity
data class Notification(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val sourceUniqueId: String,
    val type: NotificationType,
    val date: Long,
)
