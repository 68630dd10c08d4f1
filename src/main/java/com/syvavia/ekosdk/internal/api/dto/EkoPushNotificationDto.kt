package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The push-notification setting of a level (user, community or channel): whether it is on, and
 * each module's or event's own setting with the roles it listens to or ignores.
 */
class EkoPushNotificationDto {
    @SerializedName("isPushNotifiable")
    var isPushNotifiable: Boolean = false
    @SerializedName("notifiableEvents")
    var notifiableEvents: List<NotifiableEvent> = emptyList()

    class NotifiableEvent {
        @SerializedName("moduleName")
        var moduleName: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("isPushNotifiable")
        var isPushNotifiable: Boolean = false
        @SerializedName("isNetworkEnabled")
        var isNetworkEnabled: Boolean = true
        @SerializedName("listenFromRoleIds")
        var listenFromRoleIds: List<String>? = null
        @SerializedName("ignoreFromRoleIds")
        var ignoreFromRoleIds: List<String>? = null
    }
}
