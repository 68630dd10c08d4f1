package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap

/**
 * reaction counts as a JSON object of name to count; a missing value reads as no reactions.
 */
class AmityReactionMapTypeConverter {

    @TypeConverter
    fun stringToReactionMap(value: String?): AmityReactionMap {
        if (value.isNullOrEmpty()) return AmityReactionMap()
        val counts: Map<String, Int>? = EkoGson.get().fromJson(value, object : TypeToken<Map<String, Int>>() {}.type)
        return AmityReactionMap(counts.orEmpty())
    }

    @TypeConverter
    fun reactionMapToString(value: AmityReactionMap?): String = EkoGson.get().toJson(value.orEmpty())
}
