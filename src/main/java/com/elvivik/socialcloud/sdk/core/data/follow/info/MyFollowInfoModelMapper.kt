/*
 * Turns a stored follow-count entity into AmityMyFollowInfo, passing follower, following and
 * pending counts in that order and using 0 for any null count, so an entity with no data maps to
 * zeros.
 */
package com.elvivik.socialcloud.sdk.core.data.follow.info

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity

class MyFollowInfoModelMapper: ModelMapper<EkoFollowCountEntity, AmityMyFollowInfo>() {
    override fun map(entity: EkoFollowCountEntity): AmityMyFollowInfo {
        return AmityMyFollowInfo(
            entity.followerCount ?: 0,
            entity.followingCount ?: 0,
            entity.pendingCount ?: 0
        )
    }
}
