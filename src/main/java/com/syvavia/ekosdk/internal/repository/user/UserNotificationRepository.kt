/*
 * Reads and writes the current user's push notification settings over the socket. Saving sends the
 * enabled flag and the mapped module modifiers, and reading converts the socket reply into
 * AmityUserNotificationSettings.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.EkoNotificationModuleRequestMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PushNotificationModuleConverter
import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper

import io.reactivex.Completable
import io.reactivex.Single

class UserNotificationRepository {

    /**
     * moduleModifiers defaults to null and is handed to the request mapper as it is.
     */
    fun saveNotificationSettings(
        isEnabled: Boolean,
        moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null
    ): Completable {
        // ignoreElement drops the reply, so callers only see completion or the error.
        return EkoSocket.rpc(
            NotificationSaveSettingsRequest.User(
                isPushNotifiable = isEnabled,
                notifiableEvents = EkoNotificationModuleRequestMapper().map(moduleModifiers)
            )
        ).ignoreElement()
    }


    fun getNotificationSettings(): Single<AmityUserNotificationSettings> {
        // The converter shapes the raw reply first, then the mapper builds the public settings
        // object from it.
        return EkoSocket.call(
            Call.create(
                NotificationGetSettingsRequest.User(),
                PushNotificationModuleConverter()
            )
        ).map { pushNotificationDto ->
            EkoPushNotificationMapper().mapToUserNotificationSettings(pushNotificationDto)
        }
    }
}
