/*
 * Groups three socket requests that all name the method notification.saveSetting, each with a
 * fixed private level; the user, community and channel variants take different fields, defaults
 * and nullability.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository

sealed class NotificationSaveSettingsRequest {
    /**
     * isPushNotifiable defaults to false rather than null, so a User request built with no
     * arguments still carries false.
     */
    data class User(
        val isPushNotifiable: Boolean? = false,
        val notifiableEvents: List<NotifiableEventsRequest>? = null
    ) : SocketRequest {
        override fun method(): String {
            return "notification.saveSetting"
        }

        private val level = BaseNotificationRepository.LEVEL.USER
    }

    /**
     * Unlike the other two variants, communityId and isPushNotifiable have no defaults and are
     * non-null, so callers must supply both.
     */
    data class Community(
        val communityId: String,
        val isPushNotifiable: Boolean,
        val notifiableEvents: List<NotifiableEventsRequest>? = null
    ) : SocketRequest {
        override fun method(): String {
            return "notification.saveSetting"
        }

        private val level = BaseNotificationRepository.LEVEL.COMMUNITY
    }

    data class Channel(
        val isPushNotifiable: Boolean? = false,
        val channelId: String? = null,
        val notifiableEvents: List<NotifiableEventsRequest>? = null
    ) : SocketRequest {
        override fun method(): String {
            return "notification.saveSetting"
        }

        private val level = BaseNotificationRepository.LEVEL.CHANNEL
    }
}
