/*
 * Deep-copies event and virtuals models by serializing them and deserializing the result into new
 * objects. The copy can be changed without touching the original instance.
 */
package gr.valdelor.sportsbook.helpers

import com.google.gson.reflect.TypeToken
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepCopyHelper @Inject constructor(private val serializeHelper: SerializerHelper) {

    fun getDeepCopy(liveEventDto: LiveEventDto): LiveEventDto {
        val s = serializeHelper.serialize(liveEventDto)

        // The anonymous TypeToken subclass keeps the full type at runtime, which the deserializer
        // needs to rebuild the object.
        return serializeHelper.deserialize(s, object : TypeToken<LiveEventDto>() {}.type)
    }

    fun getDeepCopy(virtualsDto: VirtualsDto): VirtualsDto {
        val s = serializeHelper.serialize(virtualsDto)

        return serializeHelper.deserialize(s, object : TypeToken<VirtualsDto>() {}.type)
    }

    fun getDeepCopy(virtualEventDto: List<VirtualEventDto>): List<VirtualEventDto> {
        val s = serializeHelper.serialize(virtualEventDto)

        // Without the TypeToken, the erased List type would leave the element type unknown when
        // the list is rebuilt.
        return serializeHelper.deserialize(s, object : TypeToken<List<VirtualEventDto>>() {}.type)
    }

    /**
     * reified lets TypeToken<T> capture the caller's concrete type, because this function is
     * inlined at each call site.
     */
    private inline fun <reified T> getDeepCopy(originalData: T, serializeHelper: SerializerHelper): T {
        val s = serializeHelper.serialize(originalData)
        return serializeHelper.deserialize(s, object : TypeToken<T>() {}.type)
    }
}
