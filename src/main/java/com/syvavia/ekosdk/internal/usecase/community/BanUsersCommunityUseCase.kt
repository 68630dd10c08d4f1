/*
 * Bans the listed users from a community through a fresh CommunityMembershipRepository; the
 * Completable emits no value.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Completable

internal class BanUsersCommunityUseCase {
    fun execute(communityId: String, userIds: List<String>): Completable {
        return CommunityMembershipRepository().banUsers(communityId, userIds)
    }
}
