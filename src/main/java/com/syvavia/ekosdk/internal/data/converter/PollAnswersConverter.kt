/*
 * A Room converter that stores poll answer lists as JSON using the shared EkoGson instance. It
 * parses them back into typed lists.
 */
package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

internal class PollAnswersConverter {

    @TypeConverter
    fun jsonToAnswers(json: String): List<AmityPollAnswer> {
        // The TypeToken subclass gives Gson the element type AmityPollAnswer, which generics erase
        // at runtime.
        return EkoGson.get()
            .fromJson(json, object : TypeToken<List<AmityPollAnswer>>() {}.type)
    }

    @TypeConverter
    fun answersToJson(list: List<AmityPollAnswer>): String {
        return EkoGson.get().toJson(list)
    }
}
