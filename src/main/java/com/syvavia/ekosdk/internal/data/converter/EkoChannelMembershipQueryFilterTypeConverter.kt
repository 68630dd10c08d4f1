/*
 * Stores a channel membership filter as its API key and reads it back through fromApiKey.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter

class EkoChannelMembershipQueryFilterTypeConverter {

    /**
     * A null column is passed unchanged to fromApiKey.
     */
    @TypeConverter
    fun apiKeyToFilter(value: String?): AmityChannelMembershipFilter = AmityChannelMembershipFilter.fromApiKey(value)

    @TypeConverter
    fun filterToApiKey(value: AmityChannelMembershipFilter?): String? = value?.apiKey
}
