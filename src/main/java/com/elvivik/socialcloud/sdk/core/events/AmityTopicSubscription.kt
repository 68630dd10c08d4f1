/*
 * Holds one topic and returns Completables that subscribe or unsubscribe it, each through a newly
 * created use case given that topic.
 */
package com.elvivik.socialcloud.sdk.core.events

import com.elvivik.socialcloud.sdk.core.domain.topic.TopicSubscriptionUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.TopicUnsubscriptionUseCase

import io.reactivex.Completable

class AmityTopicSubscription(val topic: AmityTopic) {

    fun subscribeTopic(): Completable =  TopicSubscriptionUseCase().execute(topic)

    fun unsubscribeTopic(): Completable = TopicUnsubscriptionUseCase().execute(topic)


}
