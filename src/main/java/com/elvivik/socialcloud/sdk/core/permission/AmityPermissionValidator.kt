package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.ChannelPermissionValidatorUseCase
import com.syvavia.ekosdk.internal.usecase.permission.CommunityPermissionValidatorUseCase
import com.syvavia.ekosdk.internal.usecase.permission.GlobalPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Whether the signed-in user holds [permission]: network-wide, or within a channel or community
 * (where a network-wide grant also counts). Each emits again when the permissions change.
 */
class AmityPermissionValidator internal constructor(private val permission: AmityPermission) {

    fun check(): Flowable<Boolean> = GlobalPermissionValidatorUseCase().execute(permission)

    fun atChannel(channelId: String): Flowable<Boolean> =
        ChannelPermissionValidatorUseCase().execute(permission, channelId)

    fun atCommunity(communityId: String): Flowable<Boolean> =
        CommunityPermissionValidatorUseCase().execute(permission, communityId)
}
