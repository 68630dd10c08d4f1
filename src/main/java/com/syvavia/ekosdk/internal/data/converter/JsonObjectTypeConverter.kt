/*
 * Moves JSON objects and arrays to and from text. Writing uses toString on the element, reading
 * parses with EkoGson, and null stays null both ways.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * JSON objects and arrays (metadata, data, attributes, recordings) as their JSON text.
 */
class JsonObjectTypeConverter {

    @TypeConverter
    fun stringToJsonObject(value: String?): JsonObject? = value?.let { EkoGson.get().fromJson(it, JsonObject::class.java) }

    /**
     * toString writes compact JSON, the form that stringToJsonObject parses back.
     */
    @TypeConverter
    fun jsonObjectToString(value: JsonObject?): String? = value?.toString()

    @TypeConverter
    fun stringToJsonArray(value: String?): JsonArray? = value?.let { EkoGson.get().fromJson(it, JsonArray::class.java) }

    @TypeConverter
    fun jsonArrayToString(value: JsonArray?): String? = value?.toString()
}
