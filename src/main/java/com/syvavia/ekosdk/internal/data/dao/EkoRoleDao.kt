package com.syvavia.ekosdk.internal.data.dao

import com.syvavia.ekosdk.RoleEkoObject

/** A table of role rows, keyed by the community or channel, the user and the role. */
interface RoleRowDao<T> {
    fun deleteRoles(referenceId: String, userId: String)
    fun insertRoles(roles: List<@JvmSuppressWildcards T>)
}

/**
 * Rewrites the role rows of stored memberships: each member keeps exactly the roles its
 * membership holds.
 */
object EkoRoleDao {

    @JvmStatic
    fun <T> update(member: RoleEkoObject, dao: RoleRowDao<T>, create: (String, String, String) -> T) {
        val referenceId = member.getReferenceRoleId()
        dao.deleteRoles(referenceId, member.userId)
        dao.insertRoles(member.roles.orEmpty().map { create(referenceId, member.userId, it) })
    }

    @JvmStatic
    fun <T> update(members: List<RoleEkoObject>, dao: RoleRowDao<T>, create: (String, String, String) -> T) {
        members.forEach { update(it, dao, create) }
    }
}
