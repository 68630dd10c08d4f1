/*
 * Turns a community's members into a paged stream: after the id check, the membership repository
 * builds paging data from the roles, filter and sort option, each member goes through the member
 * composer, and the stream is returned as an RxJava 2 Flowable.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberComposerUseCase
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Flowable

internal class CommunityMembershipPagingDataUseCase {

    fun execute(
            communityId: String,
            roles: List<String>?,
            filter: AmityCommunityMembershipFilter,
            sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagingData<AmityCommunityMember>> {
        EkoPreconditions.checkValidParameter(communityId, "communityId")

        return CommunityMembershipRepository()
                .getCommunityMembershipPagingData(communityId, roles, filter, sortBy)
                .map { it.map { CommunityMemberComposerUseCase().execute(it) } }
                .toV2()
    }

}
