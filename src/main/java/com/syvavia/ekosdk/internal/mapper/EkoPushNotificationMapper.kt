/*
 * Maps a server push-notification setting either into user-level module settings or into
 * community-level event settings, keeping the order of the dto's notifiable events. Both paths
 * pass each event through rolesFilter to turn its role lists into a filter. Both then let
 * mapNotNull drop the entries whose name resolves to an unknown value. The dto's top-level
 * isPushNotifiable becomes the overall switch in either result.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModuleName
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEventName
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationDto

/**
 * Turns a push-notification setting from the server into the user's or a community's settings.
 * Modules and events the SDK does not know are left out.
 */
class EkoPushNotificationMapper {

    fun mapToUserNotificationSettings(dto: EkoPushNotificationDto): AmityUserNotificationSettings {
        // Each notifiable event is matched by its moduleName, and its own isPushNotifiable becomes
        // that module's switch.
        val modules = dto.notifiableEvents.mapNotNull { event ->
            val filter = rolesFilter(event)
            when (AmityUserNotificationModuleName.enumOf(event.moduleName)) {
                AmityUserNotificationModuleName.CHAT -> AmityUserNotificationModule.CHAT(event.isPushNotifiable, filter)
                AmityUserNotificationModuleName.SOCIAL -> AmityUserNotificationModule.SOCIAL(event.isPushNotifiable, filter)
                AmityUserNotificationModuleName.VIDEO_STREAMING ->
                    AmityUserNotificationModule.VIDEO_STREAMING(event.isPushNotifiable, filter)
                // Returning null makes mapNotNull drop this entry, so the module list can be
                // shorter than notifiableEvents.
                AmityUserNotificationModuleName.UNKNOWN_MODULE -> null
            }
        }
        return AmityUserNotificationSettings(dto.isPushNotifiable, modules)
    }

    fun mapToCommunityNotificationSettings(dto: EkoPushNotificationDto): AmityCommunityNotificationSettings {
        // Community events are matched by name rather than moduleName, and each event also carries
        // isNetworkEnabled.
        val events = dto.notifiableEvents.mapNotNull { event ->
            val enabled = event.isPushNotifiable
            val network = event.isNetworkEnabled
            val filter = rolesFilter(event)
            when (AmityCommunityNotificationEventName.enumOf(event.name)) {
                AmityCommunityNotificationEventName.POST_CREATED ->
                    AmityCommunityNotificationEvent.POST_CREATED(enabled, network, filter)
                AmityCommunityNotificationEventName.POST_REACTED ->
                    AmityCommunityNotificationEvent.POST_REACTED(enabled, network, filter)
                AmityCommunityNotificationEventName.COMMENT_CREATED ->
                    AmityCommunityNotificationEvent.COMMENT_CREATED(enabled, network, filter)
                AmityCommunityNotificationEventName.COMMENT_REPLIED ->
                    AmityCommunityNotificationEvent.COMMENT_REPLIED(enabled, network, filter)
                AmityCommunityNotificationEventName.COMMENT_REACTED ->
                    AmityCommunityNotificationEvent.COMMENT_REACTED(enabled, network, filter)
                // As with modules, an unrecognised event name is dropped instead of mapped.
                AmityCommunityNotificationEventName.UNKNOWN_EVENT -> null
            }
        }
        return AmityCommunityNotificationSettings(dto.isPushNotifiable, events)
    }

    /** Roles listened to give ONLY, roles ignored give NOT, neither gives ALL. */
    private fun rolesFilter(event: EkoPushNotificationDto.NotifiableEvent): AmityRolesFilter {
        val listen = event.listenFromRoleIds
        val ignore = event.ignoreFromRoleIds
        return when {
            // The listen list is checked first, so an event with both lists non-empty gets ONLY
            // and its ignore list has no effect. Null and empty lists are treated alike. Example:
            // listen ["mod"] with ignore ["x"] gives ONLY(mod). Listen empty with ignore ["x"]
            // gives NOT(x). Both empty gives ALL.
            !listen.isNullOrEmpty() -> AmityRolesFilter.ONLY(AmityRoles(listen))
            !ignore.isNullOrEmpty() -> AmityRolesFilter.NOT(AmityRoles(ignore))
            else -> AmityRolesFilter.ALL
        }
    }
}
