/*
 * Models community notification settings. The sealed base holds the enabled flags and a roles
 * filter for one event type. Each subclass's companion builds MODIFIER objects that request a
 * change to that event. enable() gives a MODIFIER with isEnabled true and the optional filter, and
 * disable() gives one with false and no filter. MODIFIER's init turns the filter into either
 * included or excluded roles. Lists of these MODIFIERs are what AmityCommunityNotification.enable
 * accepts.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter

/**
 * A class representing model of notification event create/update settings
 */
sealed class AmityCommunityNotificationEvent(
    val isEnabled: Boolean,
    val isNetworkEnabled: Boolean,
    val rolesFilter: AmityRolesFilter
) {
    /**
     * Carries the current settings for the post-created event, and its companion builds changes
     * tagged with POST_CREATED.
     */
    class POST_CREATED(
        isEnabled: Boolean,
        isNetworkEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            /**
             * With no filter given, MODIFIER ends up with includedRoles set to AmityRoles() with
             * no arguments.
             */
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityCommunityNotificationEventName.POST_CREATED,
                    true,
                    rolesFilter
                )
            }

            /**
             * No filter is passed, so the init's fallback branch still sets includedRoles even
             * though the event is disabled.
             */
            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, false)
            }
        }
    }

    /**
     * Same shape as POST_CREATED, but the modifiers are tagged POST_REACTED.
     */
    class POST_REACTED(
        isEnabled: Boolean,
        isNetworkEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityCommunityNotificationEventName.POST_REACTED,
                    true,
                    rolesFilter
                )
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, false)
            }
        }
    }

    /**
     * Same shape, with modifiers tagged COMMENT_CREATED.
     */
    class COMMENT_CREATED(
        isEnabled: Boolean,
        isNetworkEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityCommunityNotificationEventName.COMMENT_CREATED,
                    true,
                    rolesFilter
                )
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, false)
            }
        }
    }

    /**
     * Same shape, with modifiers tagged COMMENT_REACTED.
     */
    class COMMENT_REACTED(
        isEnabled: Boolean,
        isNetworkEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityCommunityNotificationEventName.COMMENT_REACTED,
                    true,
                    rolesFilter
                )
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, false)
            }
        }
    }

    /**
     * Same shape, with modifiers tagged COMMENT_REPLIED.
     */
    class COMMENT_REPLIED(
        isEnabled: Boolean,
        isNetworkEnabled: Boolean,
        rolesFilter: AmityRolesFilter
    ) : AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityCommunityNotificationEventName.COMMENT_REPLIED,
                    true,
                    rolesFilter
                )
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, false)
            }
        }
    }

    /**
     * Describes a requested change for one event name, while the subclasses above carry whole
     * settings.
     */
    class MODIFIER(
        internal val eventName: AmityCommunityNotificationEventName,
        internal val isEnabled: Boolean,
        rolesFilter: AmityRolesFilter? = null
    ) {

        /**
         * The private setters mean only the init block assigns these. Other code in the module can
         * only read them.
         */
        internal var includedRoles: AmityRoles? = null
            private set
        internal var excludedRoles: AmityRoles? = null
            private set

        init {
            // At most one field is set. ONLY fills includedRoles, NOT fills excludedRoles, and
            // null gives includedRoles = AmityRoles(). For example, enable(NOT(r)) leaves
            // includedRoles null and sets excludedRoles to r.
            when(rolesFilter) {
                is AmityRolesFilter.ONLY -> {
                    includedRoles = rolesFilter.roles
                }
                is AmityRolesFilter.NOT -> {
                    excludedRoles = rolesFilter.roles
                }
                else ->includedRoles = AmityRoles()
            }
        }
    }


}
