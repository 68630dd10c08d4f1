/*
 * Wraps optional broadcaster JSON in a parcelable object and reads the streaming url from it on
 * demand.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.google.gson.JsonObject

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
class AmityBroadcasterData(
        private val streamerData: JsonObject? = null
) : Parcelable {

    // Returns null when there is no JSON object or it has no url field.
    fun getUrl(): String? {
        return streamerData?.get("url")?.asString
    }
}
