/*
 * Holds one video stream's state as a parcelable data class that keeps watcher, broadcaster and
 * recording data as raw JSON. That JSON is turned into typed wrappers only when read. Status
 * defaults to IDLE when none is given. The registered type parcelers let the JSON object and array
 * fields be written into a Parcel.
 */
package com.elvivik.socialcloud.sdk.video.stream

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.JsonArrayParceler
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler

import org.joda.time.DateTime

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * Needed for the recordings array, which the JsonObject parceler above does not cover.
 */
@TypeParceler<JsonArray?, JsonArrayParceler>()
data class AmityStream(

    private val streamId: String,

    private val status: Status = Status.IDLE,

    private val title: String?,

    private val description: String?,

    private val resolution: String?,

    private val thumbnailImage: AmityImage?,

    private val watcherData: JsonObject?,

    private val broadcasterData: JsonObject?,

    private val recordings: JsonArray?,

    private val user: AmityUser?,

    private val metadata: JsonObject?,

    private val isDeleted: Boolean,

    private val createdAt: DateTime?,

    private val updatedAt: DateTime?

) : Parcelable {

    fun getStreamId(): String {
        return streamId
    }

    fun getStatus(): Status {
        return status
    }

    fun getTitle(): String? {
        return title
    }

    fun getDescription(): String? {
        return description
    }

    fun getResolution(): String? {
        return resolution
    }

    fun getUser(): AmityUser? {
        return user
    }

    fun getThumbnailImage(): AmityImage? {
        return thumbnailImage
    }

    fun getMetaData(): JsonObject? {
        return metadata
    }

    fun getCreatedAt(): DateTime? {
        return createdAt
    }

    fun getUpdatedAt(): DateTime? {
        return updatedAt
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    // Builds a new wrapper on each call and returns null when the stream has no watcher JSON.
    fun getWatcherData(): AmityWatcherData? {
        return watcherData?.let { AmityWatcherData(it) }
    }

    // Builds a new wrapper on each call and returns null when the stream has no broadcaster JSON.
    fun getBroadcasterData(): AmityBroadcasterData? {
        return broadcasterData?.let { AmityBroadcasterData(it) }
    }

    // Drops array elements that are not JSON objects, so [object, "x", object] gives two
    // recordings; a null array gives an empty list.
    fun getRecordings(): List<AmityRecordingData> {
        return recordings?.map { it as? JsonObject }
                ?.mapNotNull { it?.let { AmityRecordingData(it) } }
                ?: listOf()
    }

    // apiKey is the status string that enumOf matches against.
    enum class Status(val apiKey: String) {
        IDLE("idle"),
        LIVE("live"),
        ENDED("ended"),
        RECORDED("recorded");

        companion object {
            /**
             * Unknown or null values fall back to IDLE, so "paused" or null both give IDLE.
             */
            fun enumOf(value: String?) = values().firstOrNull { it.apiKey == value }
                ?: Status.IDLE
        }
    }
}
