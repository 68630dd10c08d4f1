/*
 * Builds a user's event topic inside a Single, so the user id is read only when the Single is
 * subscribed.
 */
package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.core.events.user.AmityUserEvents
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import io.reactivex.Single

/**
 * The MQTT topic of a user's events: "user/<userId>/<events>".
 */
class UserTopicGeneratorUseCase {

    /**
     * The event name is lowercased but the id is not: user "U5" with POSTS gives "user/U5/posts".
     */
    fun execute(user: AmityUser, events: AmityUserEvents): Single<String> = Single.fromCallable { topicOf("user", user.userId, events.name) }
}
