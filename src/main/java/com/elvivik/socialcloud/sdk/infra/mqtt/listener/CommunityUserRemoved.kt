/*
 * Handles community.userRemoved events. When the current user's membership is none or null, it
 * clears the first community's joined flag before the base class persists the payload.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

class CommunityUserRemoved : CommunityEventListener() {

    override fun processEvent(dto: CommunityListDto) {
        if (dto.communityUsers?.find { it.userId == AmityCoreClient.getUserId() }?.run {
                AmityMembershipType.NONE.apiKey == communityMembership || communityMembership == null
            } == true) {
            // The flag is set before super.processEvent, so the persisted payload already carries
            // joined = false.
            dto.communities?.first()?.joined = false
        }
        super.processEvent(dto)
    }

    override fun getEventName(): String {
        return "community.userRemoved"
    }
}
