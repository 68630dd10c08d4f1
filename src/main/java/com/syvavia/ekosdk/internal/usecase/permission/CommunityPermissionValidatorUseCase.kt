/*
 * Streams whether the current user holds a given permission in a community. It merges the user's
 * community-level permission list with their global permission list, both read for the same user
 * id.
 */
package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

internal class CommunityPermissionValidatorUseCase {

    fun execute(
        permission: AmityPermission,
        communityId: String
    ): Flowable<Boolean> {
        // Nothing is emitted until both sources have emitted at least once. After that, any change
        // to either list re-emits. A permission granted only globally still yields true.
        return Flowable.combineLatest<List<AmityPermission>, List<AmityPermission>, Boolean>(
            PermissionRepository().getCommunityPermission(communityId, AmityCoreClient.getUserId()),
            PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId()),
            BiFunction { communityPermissions, globalPermissions ->
                communityPermissions.contains(permission) || globalPermissions.contains(permission)
            }
        )
    }
}
