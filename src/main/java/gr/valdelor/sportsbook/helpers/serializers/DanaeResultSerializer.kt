/*
 * Deserializes a results JSON object that carries its own numeric sportId into the sport-specific
 * Results subtype. A missing context, a missing sportId or an unknown sport gives null. Unlike the
 * event deserializer, it maps the id through fromAriadneId and does not catch exceptions.
 */
package gr.valdelor.sportsbook.helpers.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.enums.DanaeSportType
import gr.valdelor.sportsbook.models.danae.Results
import java.lang.reflect.Type

class DanaeResultSerializer : SerializerHelper.TypeAdapterDeserializerIf<Results?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Results? {
        //Check null values in
        context?: return null
        val eventJsonObject = json?.asJsonObject ?: return null

        //check if correct keys exist
        return if(eventJsonObject.has(SPORT_ID)) {
            // asInt throws for a non-numeric sportId, and that is not caught here.
            val sportId = eventJsonObject.get(SPORT_ID).asInt
            // The same object is deserialized into the concrete type found for the sport, and an
            // unmatched sport yields null.
            getCorrectTypeToDeserialize(sportId)?.let { context.deserialize<Results>(eventJsonObject, it) }
        }else{
            null
        }
    }

    override fun getType(): Type {
        return object : TypeToken<Results>() {}.type
    }

    /**
     * Converts the integer id to a legacy sport and then to the DanaeSportType whose type names
     * the concrete Results class.
     */
    private fun getCorrectTypeToDeserialize(sportId: Int): Type? {
        return DanaeToLegacyTransformationHelper
            .fromAriadneId(sportId)
            .let {DanaeSportType.fromLegacySport(it)}?.type
    }

    companion object {
        const val SPORT_ID = "sportId"
    }
}
