package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

class EkoCommunityNotificationEventRequestMapper {
    /**
     * A null list gives null, not an empty list. Only the event name is passed; the module name
     * is left out.
     */
    fun map(events: List<AmityCommunityNotificationEvent.MODIFIER>?): List<NotifiableEventsRequest>? {
        return events?.map { item ->
            NotifiableEventsRequest(
                    name = item.eventName.value,
                    isPushNotifiable = item.isEnabled,
                    listenFromRoleIds = item.includedRoles,
                    ignoreFromRoleIds = item.excludedRoles
            )
        }
    }
}
