/*
 * Builds upload FileProperties either from a JSON payload or from a file entity, reading size,
 * name and mimeType from an "attributes" object. Both paths serialize the input with EkoGson and
 * reparse it, so the JsonElement can be stored with the properties. The Uri and the three numeric
 * fields after mimeType are fixed at Uri.EMPTY and zeros.
 */
package com.syvavia.ekosdk.internal.mapper

import android.net.Uri
import co.amity.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AmityFilePropertiesMapper {

    fun map(data: JsonObject?): FileProperties? {
        if (data == null) return null
        // Only the "file" member is serialized. If it is missing or JSON null, Gson writes "null",
        // the reparsed element is JsonNull, and takeUnless turns it into null.
        val jsonElement = JsonParser.parseString(EkoGson.get().toJson(data["file"]))
        val json: JsonElement? = jsonElement.takeUnless { it.isJsonNull }
        val obj = json?.asJsonObject
        val attr = obj?.getAsJsonObject("attributes")
        // Unlike the entity overload, a missing attributes object yields no properties at all.
        if (attr == null) return null
        return FileProperties(
            Uri.EMPTY,
            attr["size"]?.asLong ?: 0L,
            attr["name"]?.asString ?: "",
            attr["mimeType"]?.asString ?: "",
            0,
            0,
            0,
            jsonElement
        )
    }

    fun map(data: EkoFileEntity?): FileProperties? {
        if (data == null) return null
        val jsonElement = JsonParser.parseString(EkoGson.get().toJson(data))
        val json: JsonElement? = jsonElement.takeUnless { it.isJsonNull }
        val jsonObject = json?.asJsonObject
        val attr = jsonObject?.getAsJsonObject("attributes")

        // Missing attributes or fields fall back to 0 and empty strings, so a non-null entity
        // always produces properties.
        return FileProperties(
            Uri.EMPTY,
            attr?.get("size")?.asLong ?: 0L,
            attr?.get("name")?.asString ?: "",
            attr?.get("mimeType")?.asString ?: "",
            0,
            0,
            0,
            jsonElement
        )
    }
}
