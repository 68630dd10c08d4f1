/*
 * Holds one video stream as Gson reads it, with times from EkoObjectDto. The metadata, watcher and
 * broadcaster objects and the recordings array stay raw Gson trees, so their shape is not checked
 * here, and status and resolution stay plain strings.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A video stream as the server sends it.
 */
class EkoStreamDto : EkoObjectDto() {
    @SerializedName("streamId")
    var streamId: String = ""
    @SerializedName("isReconnecting")
    var isReconnecting: Boolean = false
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("watcherData")
    var watcherData: JsonObject? = null
    @SerializedName("broadcasterData")
    var broadcasterData: JsonObject? = null
    @SerializedName("recordings")
    var recordings: JsonArray? = null
    /**
     * Id only; the file itself comes in EkoStreamListDto.files.
     */
    @SerializedName("thumbnailFileId")
    var thumbnailFileId: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("resolution")
    var resolution: String? = null
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
}
