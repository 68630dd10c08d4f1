/*
 * Wraps optional stream playback JSON, reads one URL per format from it, and moves it across
 * Android parcels through JsonObjectParceler.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

class AmityWatcherData(private val watcherData: JsonObject? = null) : Parcelable {
    enum class Format {
        FLV,
        HLS,
        RTMP;

        val apiString: String
            get() = name.lowercase()
    }

    /**
     * The format picks a lowercase key, so HLS reads watcherData["hls"]["url"]; a null watcherData
     * or a missing key yields null.
     */
    fun getUrl(format: Format) = watcherData?.get(format.apiString)?.asJsonObject?.get("url")?.asString

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Parceler.write is declared as an extension on the written value
        with(JsonObjectParceler) { watcherData.write(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AmityWatcherData> {
        /**
         * Reads back the one object that writeToParcel wrote, so both sides must stay in step.
         */
        override fun createFromParcel(it: Parcel) = AmityWatcherData(JsonObjectParceler.create(it))
        override fun newArray(size: Int) = arrayOfNulls<AmityWatcherData>(size)
    }
}
