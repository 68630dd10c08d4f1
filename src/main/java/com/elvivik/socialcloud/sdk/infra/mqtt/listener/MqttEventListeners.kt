package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/**
 * The listeners of the MQTT events, by event name.
 */
internal object MqttEventListeners {

    val map: Map<String, MqttEventListener<*>> =
        listOf<MqttEventListener<*>>(
            CommentReactionAdded(),
            CommentReactionRemoved(),
            CommunityLeft(),
            CommunityUserRemoved()
        ).associateBy { it.getEventName() }
}
