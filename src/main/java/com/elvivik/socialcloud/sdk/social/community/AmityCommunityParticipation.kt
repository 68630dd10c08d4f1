/*
 * Entry point for one community's membership: listing and searching return builders bound to the
 * community ID, while adding and removing members create a new use case on each call and return
 * its Completable after toV2.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.community.AddUsersCommunityParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.community.RemoveUsersCommunityParticipationUseCase
import io.reactivex.Completable

class AmityCommunityParticipation(private val communityId: String) {
    /**
     * This is a getter, so each read creates a new builder rather than sharing one.
     */
    val members: AmityCommunityMembershipQuery.Builder
        get() = AmityCommunityMembershipQuery.Builder(communityId)

    fun addMembers(userIds: List<String>): Completable {
        return AddUsersCommunityParticipationUseCase()
            .execute(communityId, userIds)
            .toV2()
    }

    fun removeMembers(userIds: List<String>): Completable {
        return RemoveUsersCommunityParticipationUseCase()
            .execute(communityId, userIds)
            .toV2()
    }

    fun searchMembers(keyword: String): AmityCommunityMemberSearch.Builder {
        return AmityCommunityMemberSearch.Builder(communityId, keyword)
    }
}
