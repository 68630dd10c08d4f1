/*
 * Adds the listed roles to the listed users of a community through a fresh
 * CommunityMembershipRepository, as a Completable.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipRepository
import io.reactivex.rxjava3.core.Completable

internal class AddRolesUseCase {
    fun execute(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRepository().addRoles(communityId, roles, userIds)
    }
}
