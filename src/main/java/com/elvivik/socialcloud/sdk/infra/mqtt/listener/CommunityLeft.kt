/*
 * Handles community.left events. When the current user's membership entry reads as none, it clears
 * the first community's joined flag, then persists through the base class.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

class CommunityLeft : CommunityEventListener() {

    override fun processEvent(dto: CommunityListDto) {
        // If there is no entry for the current user, the chain gives null, and == true turns that
        // into leaving joined untouched.
        if (dto.communityUsers?.find { it.userId == AmityCoreClient.getUserId() }?.run {
                AmityMembershipType.NONE.apiKey == communityMembership || communityMembership == null
            } == true) {
            dto.communities?.first()?.joined = false
        }
        super.processEvent(dto)
    }

    override fun getEventName(): String {
        return "community.left"
    }
}
