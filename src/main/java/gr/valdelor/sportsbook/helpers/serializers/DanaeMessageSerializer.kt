/*
 * Deserializes the Danae message envelope into a DanaeMessageDto. It requires a numeric type and
 * defaults version, eventId and sportId to 0 when they are absent. The payload is read into the
 * class that DanaeMessageType gives for that type. It never returns null: a missing context, a
 * non-object input or an absent type yields the shared placeholder with type -1 and an UnknownDto
 * payload. Exceptions are not caught, so malformed values reach the Gson caller.
 */
package gr.valdelor.sportsbook.helpers.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.enums.DanaeMessageType
import gr.valdelor.sportsbook.models.danae.DanaeMessageDto
import gr.valdelor.sportsbook.models.danae.payloads.PayLoad
import gr.valdelor.sportsbook.models.danae.payloads.UnknownDto
import java.lang.reflect.Type

class DanaeMessageSerializer : SerializerHelper.TypeAdapterDeserializerIf<DanaeMessageDto> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DanaeMessageDto {
        // Check null values in
        if (context == null) {
            return NULL_DANAE_MESSAGE_DTO
        }
        // asJsonObject throws for a non-object element, and nothing here catches that.
        val jsonObject = json?.asJsonObject ?: return NULL_DANAE_MESSAGE_DTO

        // check if correct keys exists
        if (!jsonObject.has(TYPE)) {
            return NULL_DANAE_MESSAGE_DTO
        }
        // A non-numeric type value throws instead of falling back to TYPE_DEFAULT_VALUE.
        val type = jsonObject.get(TYPE).asInt
        // get returns null only for an absent key, so that case falls back to 0, while an explicit
        // JSON null yields JsonNull, whose asLong throws.
        val version = jsonObject.get(VERSION)?.asLong ?: VERSION_DEFAULT_VALUE
        val eventIdOldestVisible = jsonObject.get(EVENT_ID)?.asLong ?: EVENT_ID_DEFAULT_VALUE
        val sportId = jsonObject.get(SPORT_ID)?.asLong ?: SPORT_ID_DEFAULT_VALUE

        // An absent payload passes null to the context, and the target class depends only on the
        // type value.
        val payload = context.deserialize<PayLoad>(
            jsonObject.get(PAYLOAD)?.asJsonObject,
            getClassOfMessages(type)
        )
        return DanaeMessageDto(version, eventIdOldestVisible, sportId, type, payload)
    }

    override fun getType(): Type {
        return object : TypeToken<DanaeMessageDto>() {}.type
    }

    /**
     * Return the object that is needed depending on the messageType.
     */
    private fun getClassOfMessages(type: Int): Type {
        return DanaeMessageType.fromInt(type).type
    }

    private companion object {
        const val VERSION = "version"
        const val EVENT_ID = "eventId"
        const val SPORT_ID = "sportId"
        const val TYPE = "type"
        const val PAYLOAD = "payload"
        const val VERSION_DEFAULT_VALUE = 0L
        const val EVENT_ID_DEFAULT_VALUE = 0L
        const val SPORT_ID_DEFAULT_VALUE = 0L
        const val TYPE_DEFAULT_VALUE = -1
        /**
         * Created once on first use, then the same instance is returned for every rejected
         * message.
         */
        val NULL_DANAE_MESSAGE_DTO by lazy {
            DanaeMessageDto(VERSION_DEFAULT_VALUE,
                EVENT_ID_DEFAULT_VALUE, SPORT_ID_DEFAULT_VALUE, TYPE_DEFAULT_VALUE, UnknownDto)
        }
    }
}
