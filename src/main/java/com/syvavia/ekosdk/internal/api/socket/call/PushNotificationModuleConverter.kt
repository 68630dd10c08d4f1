package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationDto

/**
 * Reads the push-notification setting that the server answers for a level.
 */
class PushNotificationModuleConverter : ResponseConverter<EkoPushNotificationDto> {

    override fun convert(response: SocketResponse): EkoPushNotificationDto {
        return response.getData(EkoPushNotificationDto::class.java)
    }
}
