/*
 * Reads a community's notification settings through a fresh CommunityNotificationRepository, whose
 * Single is returned as is, with no mapping here.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.repository.notification.CommunityNotificationRepository
import io.reactivex.Single

internal class GetCommunityNotificationUseCase {
    fun execute(communityId: String): Single<AmityCommunityNotificationSettings> =
        CommunityNotificationRepository().getNotificationSettings(communityId)
}
