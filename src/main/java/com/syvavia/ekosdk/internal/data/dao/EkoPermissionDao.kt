package com.syvavia.ekosdk.internal.data.dao

import com.syvavia.ekosdk.PermissionEkoObject

/** A table of permission rows, keyed by the community or channel, the user and the permission. */
interface PermissionRowDao<T> {
    fun deletePermissions(referenceId: String, userId: String)
    fun insertPermissions(permissions: List<@JvmSuppressWildcards T>)
}

/**
 * Rewrites the permission rows of stored memberships: each member keeps exactly the permissions
 * its membership holds.
 */
object EkoPermissionDao {

    @JvmStatic
    fun <T> update(member: PermissionEkoObject, dao: PermissionRowDao<T>, create: (String, String, String) -> T) {
        val referenceId = member.getReferencePermissionId()
        dao.deletePermissions(referenceId, member.userId)
        dao.insertPermissions(member.permissions.orEmpty().map { create(referenceId, member.userId, it) })
    }

    @JvmStatic
    fun <T> update(members: List<PermissionEkoObject>, dao: PermissionRowDao<T>, create: (String, String, String) -> T) {
        members.forEach { update(it, dao, create) }
    }
}
