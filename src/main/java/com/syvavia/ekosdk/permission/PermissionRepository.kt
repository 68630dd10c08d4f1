/*
 * Reads a user's permissions at global, channel or community level from the local UserDatabase and
 * turns each record's raw permission strings into AmityPermission lists. All three methods map
 * their DAO Flowable through one private converter, so unknown strings are treated alike
 * everywhere.
 */
package com.syvavia.ekosdk.permission

import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.google.common.base.Predicates
import com.google.common.collect.FluentIterable
import io.reactivex.Flowable

internal class PermissionRepository {

    fun getGlobalPermission(userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get()
                .userDao()
                .getById(userId)
                .map {
                    it.permissions?.let { it1 -> mapToEkoPermissionList(it1) }}
    }

    /**
     * The membership DAO stream goes through toV2 so the result matches the io.reactivex Flowable
     * this class returns.
     */
    fun getChannelPermission(channelId: String, userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get()
                .channelMembershipDao()
                .getByChannelIdAndUserId(channelId, userId)
                .toV2()
                .map { it.permissions?.let { it1 -> mapToEkoPermissionList(it1) } }
    }

    fun getCommunityPermission(communityId: String, userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get()
                .communityMembershipDao()
                .getById(communityId, userId)
                .map {
                    // A membership with no permissions skips the converter.
                    val permissions = it.permissions ?: return@map null
                    mapToEkoPermissionList(permissions)
                }
    }


    /**
     * Strings equal to no AmityPermission value become null in the transform and are removed by
     * the notNull filter, so only recognised entries remain, in stored order.
     */
    private fun mapToEkoPermissionList(permissions: AmityPermissions): List<AmityPermission> {
        return FluentIterable.from(permissions as Iterable<String?>)
                .transform { input ->
                    if (AmityPermission.values().any { it.value == input }) input?.let { AmityPermission.valueOf(it) } else null
                }
                .filter(Predicates.notNull())
                .toList()
    }
}
