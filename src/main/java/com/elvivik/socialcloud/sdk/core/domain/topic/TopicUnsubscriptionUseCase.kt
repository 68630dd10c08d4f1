package com.elvivik.socialcloud.sdk.core.domain.topic

import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqtt
import io.reactivex.Completable

class TopicUnsubscriptionUseCase {

    /** Unsubscribes the MQTT client from the topic's events. */
    fun execute(topic: AmityTopic): Completable = AmityMqtt.unsubscribe(topic)
}
