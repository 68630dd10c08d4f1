/*
 * Streams whether the current user holds a given permission in a channel. It checks both the
 * user's channel-level permissions and their global permissions for the same user id.
 */
package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

internal class ChannelPermissionValidatorUseCase {

    fun execute(
        permission: AmityPermission,
        channelId: String
    ): Flowable<Boolean> {
        // combineLatest waits until both lists have emitted once, then re-evaluates on every later
        // emission from either one. The result is true if the permission is in either list.
        return Flowable.combineLatest<List<AmityPermission>, List<AmityPermission>, Boolean>(
            PermissionRepository().getChannelPermission(channelId, AmityCoreClient.getUserId()),
            PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId()),
            BiFunction { channelPermissions, globalPermissions ->
                channelPermissions.contains(permission) || globalPermissions.contains(permission)
            }
        )
    }
}
