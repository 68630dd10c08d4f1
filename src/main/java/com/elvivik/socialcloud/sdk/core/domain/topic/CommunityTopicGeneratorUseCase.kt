/*
 * Builds a community's event topic inside a Single, so the community id is read only when the
 * Single is subscribed.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.core.events.community.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import io.reactivex.Single

/**
 * The MQTT topic of a community's events: "community/<communityId>/<events>".
 */
class CommunityTopicGeneratorUseCase {

    /**
     * The event name is lowercased and the id is kept as is: community "C9" with
     * POSTS_AND_COMMENTS gives "community/C9/posts_and_comments".
     */
    fun execute(community: AmityCommunity, events: AmityCommunityEvents): Single<String> = Single.fromCallable { topicOf("community", community.communityId, events.name) }
}
