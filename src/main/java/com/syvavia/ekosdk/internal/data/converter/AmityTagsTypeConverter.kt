package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds

/**
 * tags and category ids as a JSON array of strings; a missing value reads as none.
 */
class AmityTagsTypeConverter {

    @TypeConverter
    fun stringToAmityTags(value: String?): AmityTags = AmityTags(StringListConverter().stringToStringList(value).orEmpty())

    @TypeConverter
    fun amityTagsToString(value: AmityTags?): String? = StringListConverter().stringListToString(value)

    @TypeConverter
    fun stringToEkoCategoryIds(value: String?): EkoCategoryIds =
        EkoCategoryIds(StringListConverter().stringToStringList(value).orEmpty())

    @TypeConverter
    fun ekoCategoryIdsToString(value: EkoCategoryIds?): String? = StringListConverter().stringListToString(value)
}
