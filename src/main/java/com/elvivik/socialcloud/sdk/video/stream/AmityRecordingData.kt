/*
 * Wraps recording JSON that holds one entry per format, and reads the url of the requested format
 * on demand.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
class AmityRecordingData(
        private val recordingData: JsonObject? = null
) : Parcelable {

    // Uses the lowercase enum name as the key, so M3U8 reads the "m3u8" entry's url; null when the
    // data, the entry or the url is missing.
    fun getUrl(format: Format): String? {
        return recordingData?.get(format.apiString)?.asJsonObject?.get("url")?.asString
    }

    enum class Format {
        MP4,
        FLV,
        M3U8;

        val apiString: String
            get() = name.lowercase()
    }
}
