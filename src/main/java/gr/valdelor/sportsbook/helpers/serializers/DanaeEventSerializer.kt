/*
 * Deserializes an event JSON object into an EventIf through Gson. It first requires a sportId and
 * reads the whole object as a BaseEvent. When liveData is present, that part is read as LiveData,
 * and its results are read into the Results subtype that matches the sport. If the context is
 * missing, the input is not an object, sportId is absent, or any exception is raised during
 * parsing, the result is null instead of an error.
 */
package gr.valdelor.sportsbook.helpers.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.enums.DanaeSportType
import gr.valdelor.sportsbook.models.danae.BaseEvent
import gr.valdelor.sportsbook.models.danae.EventIf
import gr.valdelor.sportsbook.models.danae.GenericEvent
import gr.valdelor.sportsbook.models.danae.LiveData
import gr.valdelor.sportsbook.models.danae.Results
import java.lang.reflect.Type

class DanaeEventSerializer : SerializerHelper.TypeAdapterDeserializerIf<EventIf?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EventIf? {
        //Check null values in
       context?: return null

        return try {
            // asJsonObject throws for a non-object element, and the catch below turns that into a
            // null result.
            val eventJsonObject = json?.asJsonObject ?: return null

            if(!eventJsonObject.has(SPORT_ID)) { return null }

            // asString also accepts a numeric sportId, in its string form.
            val sportId = eventJsonObject.get(SPORT_ID).asString
            val baseEvent = context.deserialize<BaseEvent>(eventJsonObject, BaseEvent::class.javaObjectType)

            val liveData: LiveData?
            val results: Results?

            if(eventJsonObject.has(LIVE_DATA)){
                val liveDataObject = eventJsonObject.get(LIVE_DATA).asJsonObject
                liveData = context.deserialize<LiveData>(liveDataObject, LiveData::class.javaObjectType)
                results = getResults(liveDataObject, sportId, context)
            }else {
                results = null
                liveData = null
            }

            // This replaces whatever results the LiveData deserialization produced, setting it to
            // null when results are missing, empty or of an unknown sport.
            liveData?.results = results

            GenericEvent(baseEvent, liveData)
        } catch (e: Exception) {
            // Any exception, including one from a nested deserializer, discards the whole event.
            return null
        }
    }

    /**
     * Returns the [Results] of the live data object, if they exist
     */
    private fun getResults(liveDataObject: JsonObject, sportId: String, context: JsonDeserializationContext): Results? {

        //check if correct object exist
        if(liveDataObject.has(RESULTS)){

            val results = liveDataObject.get(RESULTS)
            // An empty results object is skipped, while a results value that is not an object
            // throws here and makes the whole event null through the caller's catch.
            if(!(results?.asJsonObject?.entrySet()).isNullOrEmpty()) {

                // An unmatched sport only drops the results, and the event itself is still
                // returned.
                val resultsType = getCorrectResultsTypeToDeserialize(sportId) ?: return null
                return context.deserialize<Results?>(liveDataObject.get(RESULTS), resultsType)
            }
        }

        return null
    }

    override fun getType(): Type {
        return object : TypeToken<EventIf>() {}.type
    }

    /**
     * Return the results object that is needed depending on what type of sport it is going to deserialize.
     */
    private fun getCorrectResultsTypeToDeserialize(sportId: String): Type? {
        // Maps the sportId string to a legacy sport and then to a DanaeSportType, whose type is
        // the concrete Results class to use.
        return DanaeToLegacyTransformationHelper
            .fromLegacyId(sportId)
            .let { DanaeSportType.fromLegacySport(it) }?.type
    }

    companion object {
        const val SPORT_ID = "sportId"
        const val EVENT_ID = "eventId"
        const val LIVE_DATA = "liveData"
        const val RESULTS = "results"
    }
}
