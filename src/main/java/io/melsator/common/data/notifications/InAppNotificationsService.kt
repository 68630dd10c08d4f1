package io.melsator.common.data.notifications

import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType
import io.melsator.sdk.model.predictions.QuestionNotification
import io.melsator.sdk.model.sdksettings.GamesSettings
import io.melsator.sdk.model.tinodecontact.TinodeContact
import io.melsator.sdk.repository.notifications.NotificationRepo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Posts the SDK's in-app notifications: each one is stored as a Notification row, which the
 * notifications layout shows; the question behind a prediction notification is read back through
 * PredictionsRepo.getQuestion by its id (the sourceUniqueId).
 */
class InAppNotificationsService(private val notificationRepo: NotificationRepo) {

    private val _sybeMexParticipantJoined = MutableSharedFlow<Pair<Topic, TinodeContact?>>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Joins to a watch party that the user owns, while its screen is closed. */
    val sybeMexParticipantJoined: SharedFlow<Pair<Topic, TinodeContact?>> =
        _sybeMexParticipantJoined.asSharedFlow()

    fun notifyPrediction(
        notification: QuestionNotification,
        questionId: String,
        type: NotificationType,
        eventId: Long
    ) {
        notificationRepo.saveNotification(
            Notification(sourceUniqueId = questionId, type = type, date = System.currentTimeMillis())
        )
    }

    fun notifyPredictionBanner(notification: GamesSettings.OnboardingNotification) {
        notificationRepo.upsertNotificationBySourceId(
            Notification(
                sourceUniqueId = NotificationType.PredictionOnboarding.name,
                type = NotificationType.PredictionOnboarding,
                date = System.currentTimeMillis()
            )
        )
    }

    fun notifyPredictionGameEnd(notification: GamesSettings.OnboardingNotification?) {
        if (notification == null) return
        notificationRepo.upsertNotificationBySourceId(
            Notification(
                sourceUniqueId = NotificationType.PredictionGameEnd.name,
                type = NotificationType.PredictionGameEnd,
                date = System.currentTimeMillis()
            )
        )
    }

    fun notifySybeMexParticipantJoined(topic: Topic, participant: TinodeContact?) {
        _sybeMexParticipantJoined.tryEmit(topic to participant)
    }
}
