package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

class EkoNotificationModuleRequestMapper {

    /**
     * A null list gives null, not an empty list. Only notificationModuleName is passed; eventname
     * is left out.
     */
    fun map(modules: List<AmityUserNotificationModule.MODIFIER>?): List<NotifiableEventsRequest>? {
        return modules?.map { item ->
            NotifiableEventsRequest(
                    notificationModuleName = item.moduleName.value,
                    isEnabled = item.isEnabled,
                    includedRoles = item.includedRoles,
                    excludedRoles = item.excludedRoles
            )
        }
    }

}
