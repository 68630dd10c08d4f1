package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A file as the server describes it next to the users, messages or posts that use it.
 */
class EkoFileDto : EkoObjectDto() {
    @SerializedName("fileId")
    var fileId: String = ""
    @SerializedName("type")
    var type: String? = null
    @SerializedName("fileUrl")
    var fileUrl: String? = null
    @SerializedName("attributes")
    var attributes: JsonObject? = null
}
