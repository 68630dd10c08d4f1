/*
 * Saves and reads a community's push-notification settings over the socket. Saving maps the
 * optional event modifiers into a save request and keeps only completion. Reading converts the
 * reply with PushNotificationEventConverter, then maps the result into
 * AmityCommunityNotificationSettings. The two calls share no state.
 */
package com.syvavia.ekosdk.internal.repository.notification

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityNotificationEventRequestMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PushNotificationEventConverter
import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.Completable
import io.reactivex.Single

private typealias CreateNotificationSocketRequest = NotificationSaveSettingsRequest.Community

internal class CommunityNotificationRepository {

    /**
     * eventModifiers may be null and is handed unchanged to a new request mapper, so null handling
     * is whatever that mapper does.
     */
    fun saveNotificationSettings(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>?
    ): Completable = EkoSocket.rpc(
        CreateNotificationSocketRequest(
            communityId,
            isEnabled,
            EkoCommunityNotificationEventRequestMapper().map(eventModifiers)
        )
    ).ignoreElement()

    fun getNotificationSettings(
        communityId: String
    ): Single<AmityCommunityNotificationSettings> = EkoSocket.call(
        Call.create(
            NotificationGetSettingsRequest.Community(communityId),
            PushNotificationEventConverter()
        )
    ).map {
        // A new mapper is created for each emitted reply, which only shapes the converted event
        // into community settings.
        EkoPushNotificationMapper().mapToCommunityNotificationSettings(it)
    }
}
