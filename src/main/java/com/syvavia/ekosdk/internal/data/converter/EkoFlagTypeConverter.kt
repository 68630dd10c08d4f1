/*
 * Stores the flag record as JSON text through the shared EkoGson instance and reads it back, and a
 * null value stays null in both directions.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoFlag

/**
 * The server's flag record as its JSON.
 */
class EkoFlagTypeConverter {

    @TypeConverter
    fun stringToEkoFlag(value: String?): EkoFlag? = value?.let { EkoGson.get().fromJson(it, EkoFlag::class.java) }

    @TypeConverter
    fun ekoFlagToString(value: EkoFlag?): String? = value?.let { EkoGson.get().toJson(it) }
}
