package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

class EkoCommunityNotificationEventRequestMapper {
    /**
     * A null list gives null, not an empty list. Only eventname is passed; notificationModuleName
     * is left out.
     */
    fun map(events: List<AmityCommunityNotificationEvent.MODIFIER>?): List<NotifiableEventsRequest>? {
        return events?.map { item ->
            NotifiableEventsRequest(
                    eventname = item.eventName.value,
                    isEnabled = item.isEnabled,
                    includedRoles = item.includedRoles,
                    excludedRoles = item.excludedRoles
            )
        }
    }
}
