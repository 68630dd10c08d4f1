/*
 * A Room converter that stores mentionee DTO lists as JSON using the shared EkoGson instance. It
 * reads them back into typed lists.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.gson.reflect.TypeToken

internal class MentioneesConverter {

    @TypeConverter
    fun jsonToMentionees(json: String): List<EkoMentioneesDto> {
        // The anonymous TypeToken keeps the list's element type, which generics erase at runtime,
        // so Gson builds EkoMentioneesDto objects.
        return EkoGson.get()
            .fromJson(json, object : TypeToken<List<EkoMentioneesDto>>() {}.type)
    }

    @TypeConverter
    fun mentioneesToJson(list: List<EkoMentioneesDto>): String {
        return EkoGson.get().toJson(list)
    }
}
