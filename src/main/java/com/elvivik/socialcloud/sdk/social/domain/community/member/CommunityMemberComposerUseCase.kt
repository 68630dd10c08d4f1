/*
 * Attaches to a community member the user that UserGetUseCase finds for the member's user id.
 */
package com.elvivik.socialcloud.sdk.social.domain.community.member

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember

class CommunityMemberComposerUseCase : ComposerUseCase() {
    fun execute(member: AmityCommunityMember): AmityCommunityMember {
        // Mutates and returns the same member with its user attached.
        member.user = UserGetUseCase().execute(member.getUserId())
        return member
    }
}
