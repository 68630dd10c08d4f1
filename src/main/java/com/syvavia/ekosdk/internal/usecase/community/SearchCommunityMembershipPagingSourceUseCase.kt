/*
 * Searches a community's members by keyword as a paged stream: the id, roles, optional membership
 * list and keyword go straight to the membership repository, and each member in every page is
 * passed through the member composer.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberComposerUseCase
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership

import io.reactivex.rxjava3.core.Flowable

internal class SearchCommunityMembershipPagingSourceUseCase {
    fun execute(
            communityId: String,
            roles: AmityRoles,
            communityMembership: List<AmityCommunityMembership>?,
            keyword: String
    ): Flowable<PagingData<AmityCommunityMember>> {
        return CommunityMembershipRepository()
                .searchCommunityMembershipPagingData(communityId, roles, communityMembership, keyword)
                .map { it.map { CommunityMemberComposerUseCase().execute(it) } }
    }
}
