/*
 * Converts a string list to JSON array text and back with EkoGson, and null passes through as
 * null.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

/**
 * A list of strings as a JSON array.
 */
class StringListConverter {

    /**
     * The TypeToken keeps the element type as String for Gson, so "[]" reads as an empty list.
     */
    @TypeConverter
    fun stringToStringList(value: String?): List<String>? =
        value?.let { EkoGson.get().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun stringListToString(value: List<String>?): String? = value?.let { EkoGson.get().toJson(it) }
}
