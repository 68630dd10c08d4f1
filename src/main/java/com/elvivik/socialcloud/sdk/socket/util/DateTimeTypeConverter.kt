package com.elvivik.socialcloud.sdk.socket.util

import androidx.room.TypeConverter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.lang.reflect.Type

/**
 * DateTime as an ISO-8601 string, for JSON and for stored columns. Stored values are written in
 * UTC with milliseconds, so that comparing and ordering the strings in SQL follows time order.
 */
class DateTimeTypeConverter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? =
        json?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }?.let { DateTime.parse(it) }

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let { JsonPrimitive(dateTimeToString(it)) } ?: JsonNull.INSTANCE

    @TypeConverter
    fun stringToDateTime(value: String?): DateTime? = value?.takeIf { it.isNotEmpty() }?.let { DateTime.parse(it) }

    @TypeConverter
    fun dateTimeToString(value: DateTime?): String? = value?.withZone(DateTimeZone.UTC)?.toString()
}
