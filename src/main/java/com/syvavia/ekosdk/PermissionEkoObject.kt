package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions

/**
 * A membership that gives [userId] permissions within the channel or community that
 * [getReferencePermissionId] names.
 */
interface PermissionEkoObject {
    val userId: String
    val permissions: AmityPermissions?
    fun getReferencePermissionId(): String
}
