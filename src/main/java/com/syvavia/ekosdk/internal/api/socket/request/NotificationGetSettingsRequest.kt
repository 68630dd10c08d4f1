/*
 * Groups three socket requests that all name the same method, notification.getSetting, and differ
 * only in their fixed level value and their optional target id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository

sealed class NotificationGetSettingsRequest {
    class User : SocketRequest {
        override fun method(): String {
            return "notification.getSetting"
        }

        /**
         * Each class fixes level in a private field, so callers cannot choose or change it.
         */
        private val level = BaseNotificationRepository.LEVEL.USER
    }

    /**
     * communityId defaults to null, so a Community request can be built without naming a
     * community.
     */
    class Community(val communityId: String? = null) : SocketRequest {
        override fun method(): String {
            return "notification.getSetting"
        }

        private val level = BaseNotificationRepository.LEVEL.COMMUNITY
    }

    class Channel(val channelId: String? = null) : SocketRequest {
        override fun method(): String {
            return "notification.getSetting"
        }

        private val level = BaseNotificationRepository.LEVEL.CHANNEL
    }
}
