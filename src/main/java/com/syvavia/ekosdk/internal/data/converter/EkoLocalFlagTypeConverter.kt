/*
 * Stores a local flag by its enum name and reads it back by matching that name.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.internal.data.model.EkoLocalFlag

class EkoLocalFlagTypeConverter {

    /**
     * An unknown name reads as null instead of throwing.
     */
    @TypeConverter
    fun stringToEkoLocalFlag(value: String?): EkoLocalFlag? =
        value?.let { name -> EkoLocalFlag.values().firstOrNull { it.name == name } }

    @TypeConverter
    fun ekoLocalFlagToString(value: EkoLocalFlag?): String? = value?.name
}
