package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.events.relationship.AmityFollowEvents
import io.reactivex.Single

/**
 * The MQTT topic of the signed-in user's follow events: "follow/<userId>/<events>".
 */
class FollowTopicGeneratorUseCase {

    fun execute(events: AmityFollowEvents): Single<String> = Single.fromCallable { topicOf("follow", AmityCoreClient.getUserId(), events.name) }
}
