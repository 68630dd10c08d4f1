package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The rule for one content type in a feed; [feedType] is copied from the feed it belongs to.
 */
class ContentSettingDto(
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("allowed")
    val allowed: Boolean = false,
    @SerializedName("transcodeConfig")
    val transcodeConfig: TranscodeConfig? = null,
    @SerializedName("minDurationSeconds")
    val minDurationSeconds: Int? = null,
    @SerializedName("maxDurationSeconds")
    val maxDurationSeconds: Int? = null,
    @SerializedName("feedType")
    var feedType: String? = null
) {
    class TranscodeConfig(
        @SerializedName("minResolution")
        val minResolution: String? = null,
        @SerializedName("maxResolution")
        val maxResolution: String? = null
    )
}
