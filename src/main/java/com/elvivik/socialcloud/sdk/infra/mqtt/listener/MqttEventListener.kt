/*
 * Base for typed MQTT event handlers. onEvent decodes raw JSON into the subclass's type with
 * EkoGson and calls processEvent only when shouldProcessEvent accepts it.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonObject
import kotlin.reflect.KClass

abstract class MqttEventListener<X : Any> {

    internal val TAG = MqttEventListener::class.java.simpleName

    abstract val type: KClass<X>

    abstract fun getEventName():String

    internal fun onEvent(json: JsonObject) {
        val dto = EkoGson.get().fromJson(json, type.java)
        if (shouldProcessEvent(dto)) {
            processEvent(dto)
        }
    }

    /**
     * Rejection is the default, so a subclass that does not override this drops every event.
     */
    internal open fun shouldProcessEvent(dto: X):Boolean {
        return false
    }

    internal abstract fun processEvent(dto: X)
}
