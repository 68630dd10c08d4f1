/*
 * Converts Gson values to and from Android Uri, storing a Uri as its string form.
 */
package com.elvivik.socialcloud.sdk.socket.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriTypeConverter : JsonDeserializer<Uri>, JsonSerializer<Uri> {
    /**
     * Only a JSON primitive is parsed, so a null, an object or an array yields Uri.EMPTY rather
     * than null. A number such as 5 is read as the string "5".
     */
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): Uri = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.asString?.let { Uri.parse(it) } ?: Uri.EMPTY

    override fun serialize(
        src: Uri?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement = src?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE
}
