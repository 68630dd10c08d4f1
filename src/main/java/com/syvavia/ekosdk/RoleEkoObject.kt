package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * A membership that gives [userId] roles within the channel or community that
 * [getReferenceRoleId] names.
 */
interface RoleEkoObject {
    val userId: String
    val roles: AmityRoles?
    fun getReferenceRoleId(): String
}
