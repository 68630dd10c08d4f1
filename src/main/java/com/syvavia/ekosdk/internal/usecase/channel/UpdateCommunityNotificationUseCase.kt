/*
 * Saves a community's notification settings, an on/off flag plus optional per-event modifiers;
 * eventModifiers defaults to null, and a null is passed on unchanged to
 * CommunityNotificationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.repository.notification.CommunityNotificationRepository
import io.reactivex.Completable

internal class UpdateCommunityNotificationUseCase {
    fun execute(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null
    ): Completable =
        CommunityNotificationRepository().saveNotificationSettings(communityId, isEnabled, eventModifiers)
}
