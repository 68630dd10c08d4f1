package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

class EkoNotificationModuleRequestMapper {

    /**
     * A null list gives null, not an empty list. Only the module name is passed; the event name
     * is left out.
     */
    fun map(modules: List<AmityUserNotificationModule.MODIFIER>?): List<NotifiableEventsRequest>? {
        return modules?.map { item ->
            NotifiableEventsRequest(
                    moduleName = item.moduleName.value,
                    isPushNotifiable = item.isEnabled,
                    listenFromRoleIds = item.includedRoles,
                    ignoreFromRoleIds = item.excludedRoles
            )
        }
    }

}
