package com.elvivik.socialcloud.sdk.core.permission

/**
 * Whose notifications a setting applies to: everyone ([ALL]), only users with one of the [roles]
 * ([ONLY]), or everyone except them ([NOT]).
 */
sealed class AmityRolesFilter {

    object ALL : AmityRolesFilter()

    class ONLY(val roles: AmityRoles) : AmityRolesFilter()

    class NOT(val roles: AmityRoles) : AmityRolesFilter()
}
