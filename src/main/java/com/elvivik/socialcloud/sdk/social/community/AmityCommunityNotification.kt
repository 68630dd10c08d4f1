package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.GetCommunityNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UpdateCommunityNotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A class representing a set of notification operations for community
 */
class AmityCommunityNotification(private val communityId: String) {

    /**
     * Enables notification for settings
     *
     * @param eventModifiers the setting configurations to update
     * @return a Completable representing the success or error
     */
    fun enable(eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null): Completable {
        // eventModifiers defaults to null and is passed through unchanged. Enabling with no
        // modifiers sends only the community-level flag.
        return UpdateCommunityNotificationUseCase()
            .execute(communityId, true, eventModifiers)
    }

    /**
     * Disables notification
     *
     * @return a Completable representing the success or error
     */
    fun disable(): Completable {
        // Sends false without a modifiers argument, so per-event settings are left to the use
        // case's default.
        return UpdateCommunityNotificationUseCase()
            .execute(communityId, false)
    }

    /**
     * Gets notification settings
     *
     * @return a Single emitting the [AmityCommunityNotificationSettings]
     */
    fun getSettings(): Single<AmityCommunityNotificationSettings> {
        // A Single, so it emits the settings once per subscription and does not keep watching for
        // changes.
        return GetCommunityNotificationUseCase()
            .execute(communityId)
    }

}
