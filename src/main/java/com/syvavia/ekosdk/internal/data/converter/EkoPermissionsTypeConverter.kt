/*
 * Converts between AmityPermissions and a JSON string list through the shared EkoGson instance.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

/**
 * permissions as a JSON array of names; a missing value reads as none.
 */
class EkoPermissionsTypeConverter {

    @TypeConverter
    fun stringToEkoPermissions(value: String?): AmityPermissions {
        // Empty text is caught here because Gson returns null for it, and orEmpty below covers a
        // stored "null".
        if (value.isNullOrEmpty()) return AmityPermissions()
        val names: List<String>? = EkoGson.get().fromJson(value, object : TypeToken<List<String>>() {}.type)
        return AmityPermissions(names.orEmpty())
    }

    /**
     * A null value is written as "[]", not as a null column.
     */
    @TypeConverter
    fun ekoPermissionsToString(value: AmityPermissions?): String = EkoGson.get().toJson(value?.toList().orEmpty())
}
