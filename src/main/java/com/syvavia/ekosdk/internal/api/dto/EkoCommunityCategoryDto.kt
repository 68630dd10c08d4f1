/*
 * Gson target for a category: id and name default to empty strings, and the avatar file id and
 * metadata to null.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A community category as the server sends it.
 */
class EkoCommunityCategoryDto : EkoObjectDto() {
    @SerializedName("categoryId")
    var categoryId: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("avatarFileId")
    var avatarFileId: String? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
}
