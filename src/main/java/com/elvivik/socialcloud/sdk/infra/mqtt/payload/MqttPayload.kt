package com.elvivik.socialcloud.sdk.infra.mqtt.payload

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One message from the MQTT broker: the event's name and its content.
 */
class MqttPayload(
    @SerializedName("eventType")
    val eventType: String? = null,
    @SerializedName("data")
    val data: JsonObject? = null
)
