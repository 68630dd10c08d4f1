/*
 * Converts between AmityRoles and a JSON string list through the shared EkoGson instance.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

/**
 * roles as a JSON array of names; a missing value reads as none.
 */
class EkoRolesTypeConverter {

    @TypeConverter
    fun stringToEkoRoles(value: String?): AmityRoles {
        if (value.isNullOrEmpty()) return AmityRoles()
        // A stored "null" parses to null, which orEmpty on the next line turns into no roles.
        val names: List<String>? = EkoGson.get().fromJson(value, object : TypeToken<List<String>>() {}.type)
        return AmityRoles(names.orEmpty())
    }

    /**
     * A null value is written as "[]", so this never returns null.
     */
    @TypeConverter
    fun ekoRolesToString(value: AmityRoles?): String = EkoGson.get().toJson(value?.toList().orEmpty())
}
