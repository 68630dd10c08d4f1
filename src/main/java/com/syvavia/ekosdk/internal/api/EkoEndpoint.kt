/*
 * Resolves the current HTTP, socket and MQTT endpoints from their database tables and falls back
 * to a fixed default when a table has no current row. Each getter blocks the calling thread until
 * the read finishes, then records the value in its private field. observeHttpUrl streams changes
 * instead, and EkoApi.init uses that stream to reset its service cache.
 */
package com.syvavia.ekosdk.internal.api

import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl

import io.reactivex.Flowable

internal object EkoEndpoint {
    private var httpUrl: String = ""
    private var socketUrl: String = ""
    private var mqttUrl: String = ""

    fun getHttpUrl(): String {
        // defaultIfEmpty makes blockingGet always return a row, so callers get a URL string even
        // before one has been stored.
        val http = (EkoDatabase.get().httpUrlDao()
            .getCurrentHttpUrl()
            .defaultIfEmpty(EkoHttpUrl.create("https://api.sdk.example/")))
            .blockingGet().httpUrl
        return http.apply {
            if (this != httpUrl) {
                httpUrl = this
            }
        }
    }

    /**
     * Emits the URL string each time the DAO's observed current row emits.
     */
    fun observeHttpUrl(): Flowable<String> {
        return EkoDatabase.get().httpUrlDao()
            .observeCurrentHttpUrl()
            .map { it.httpUrl }
    }

    fun getSocketUrl(): String {
        val socket = EkoDatabase.get().socketUrlDao()
            .getCurrentSocketUrl()
            .defaultIfEmpty(EkoSocketUrl.create("https://api.sdk.example/"))
            .blockingGet().socketUrl
        return socket.apply {
            if (this != socketUrl) {
                socketUrl = socket
            }
        }
    }

    fun getMqttUrl(): String {
        val mqtt = EkoDatabase.get().mqttUrlDao()
            .getCurrentMqttUrl()
            .defaultIfEmpty(EkoMqttUrl.create("mqtt.sdk.example"))
            .blockingGet().mqttUrl
        return mqtt.apply {
            if (this != mqttUrl) {
                mqttUrl = mqtt
            }
        }
    }
}
