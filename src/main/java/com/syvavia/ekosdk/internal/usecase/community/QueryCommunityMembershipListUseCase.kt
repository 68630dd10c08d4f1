/*
 * Checks the community id, then streams paged lists of a community's members, optionally limited
 * to roles, and runs each member through the member composer for each emitted list.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberComposerUseCase
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.rxjava3.core.Flowable

internal class QueryCommunityMembershipListUseCase {
    fun execute(
            communityId: String,
            roles: List<String>?,
            filter: AmityCommunityMembershipFilter,
            sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagedList<AmityCommunityMember>> {
        // A blank communityId throws IllegalArgumentException here, synchronously at call time and
        // before any Flowable exists, so the caller never receives it as an onError.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        // roles may be null and is passed to the repository as it is; onEach drops the composer's
        // return value.
        return CommunityMembershipRepository()
                .getCommunityMembershipPagedList(communityId, roles, filter, sortBy)
                .map { pagedList -> pagedList.onEach { CommunityMemberComposerUseCase().execute(it) } }
    }
}
