/*
 * Describes a user's per-module notification settings and builds change requests for them. CHAT,
 * SOCIAL and VIDEO_STREAMING each hold an enabled flag and a roles filter. Their companion
 * enable() and disable() factories return a MODIFIER tagged with the matching
 * AmityUserNotificationModuleName. MODIFIER reduces the optional filter to a single included or
 * excluded role set and leaves the other null.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter

sealed class AmityUserNotificationModule(
    val isEnabled: Boolean,
    val rolesFilter: AmityRolesFilter,
) {
    class CHAT(
        isEnabled: Boolean, rolesFilter: AmityRolesFilter,
    ) : AmityUserNotificationModule(isEnabled, rolesFilter) {
        companion object {
            /**
             * Omitting the filter still gives a modifier whose includedRoles is a new default
             * AmityRoles rather than null.
             */
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.CHAT,
                    true,
                    rolesFilter
                )
            }

            /**
             * No filter is passed, so the disabled modifier also gets a default includedRoles and
             * a null excludedRoles.
             */
            fun disable(): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.CHAT,
                    false
                )
            }
        }
    }

    class SOCIAL(
        isEnabled: Boolean, rolesFilter: AmityRolesFilter,
    ) : AmityUserNotificationModule(isEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.SOCIAL,
                    true,
                    rolesFilter
                )
            }

            fun disable(): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.SOCIAL,
                    false
                )
            }
        }
    }

    class VIDEO_STREAMING(
        isEnabled: Boolean, rolesFilter: AmityRolesFilter,
    ) : AmityUserNotificationModule(isEnabled, rolesFilter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.VIDEO_STREAMING,
                    true,
                    rolesFilter
                )
            }

            fun disable(): MODIFIER {
                return MODIFIER(
                    AmityUserNotificationModuleName.VIDEO_STREAMING,
                    false
                )
            }
        }
    }

    class MODIFIER {
        internal val moduleName: AmityUserNotificationModuleName
        internal val isEnabled: Boolean
        /**
         * Set from an ONLY filter, or to a default AmityRoles when no filter is given; stays null
         * for a NOT filter.
         */
        internal var includedRoles: AmityRoles? = null
        /**
         * Set only from a NOT filter; otherwise it stays null.
         */
        internal var excludedRoles: AmityRoles? = null

        constructor(
            moduleName: AmityUserNotificationModuleName,
            isEnabled: Boolean,
            rolesFilter: AmityRolesFilter? = null
        ) {
            this.moduleName = moduleName
            this.isEnabled = isEnabled

            // For example, an ONLY filter fills includedRoles and a NOT filter fills
            // excludedRoles. A null filter, or any other filter type, falls through to the default
            // includedRoles.
            if (rolesFilter is AmityRolesFilter.ONLY) {
                includedRoles = rolesFilter.roles
            } else if (rolesFilter is AmityRolesFilter.NOT) {
                excludedRoles = rolesFilter.roles
            } else {
                includedRoles = AmityRoles()
            }
        }
    }
}
