/*
 * Groups the HTTP, socket and MQTT addresses for one region into a single sealed value. The SG, EU
 * and US objects pass the matching constants above. CUSTOM takes strings from the caller.
 */
package com.elvivik.socialcloud.sdk

const val SG_HTTP_ENDPOINT = "https://api.sg.chat-platform.example/"
/**
 * Each region's socket URL equals its HTTP URL. The MQTT value is a bare host, with no scheme and
 * no trailing slash.
 */
const val SG_SOCKET_ENDPOINT = "https://api.sg.chat-platform.example/"
const val SG_MQTT_ENDPOINT = "ssq.sg.chat-platform.example"

const val EU_HTTP_ENDPOINT = "https://api.eu.chat-platform.example/"
const val EU_SOCKET_ENDPOINT = "https://api.eu.chat-platform.example/"
const val EU_MQTT_ENDPOINT = "ssq.eu.chat-platform.example"

const val US_HTTP_ENDPOINT = "https://api.us.chat-platform.example/"
const val US_SOCKET_ENDPOINT = "https://api.us.chat-platform.example/"
const val US_MQTT_ENDPOINT = "ssq.us.chat-platform.example"

sealed class AmityEndpoint(
        val httpEndpoint: String,
        val socketEndpoint: String,
        val mqttEndpoint: String,
) {

    object SG : AmityEndpoint(
            SG_HTTP_ENDPOINT,
            SG_SOCKET_ENDPOINT,
            SG_MQTT_ENDPOINT,
    )

    object EU : AmityEndpoint(
            EU_HTTP_ENDPOINT,
            EU_SOCKET_ENDPOINT,
            EU_MQTT_ENDPOINT,
    )

    object US : AmityEndpoint(
            US_HTTP_ENDPOINT,
            US_SOCKET_ENDPOINT,
            US_MQTT_ENDPOINT,
    )

    /**
     * Unlike the fixed regions, this is a class, so each instance holds its own three strings.
     * They are not checked in any way.
     */
    class CUSTOM(
            httpEndpoint: String,
            socketEndpoint: String,
            mqttEndpoint: String
    ) : AmityEndpoint(
            httpEndpoint,
            socketEndpoint,
            mqttEndpoint
    )

}
