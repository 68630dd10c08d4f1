/*
 * A Room converter that stores a list of channel types as a JSON list of their API keys. It reads
 * them back through AmityChannel.Type.enumOf.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel

internal class AmityChannelTypesConverter {

    @TypeConverter
    fun jsonToType(json: String): List<AmityChannel.Type> {
        // A null parse result becomes an empty list.
        return StringListConverter().stringToStringList(json)?.map { AmityChannel.Type.enumOf(it) } ?: emptyList()
    }

    @TypeConverter
    fun typeToJson(types: List<AmityChannel.Type>): String {
        // A null result is stored as "[]".
        return StringListConverter().stringListToString(types.map { it.apiKey }) ?: "[]"
    }
}
