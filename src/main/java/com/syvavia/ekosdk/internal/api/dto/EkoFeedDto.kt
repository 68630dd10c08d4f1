package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A feed that posts of an answer belong to, and its type (published, reviewing, declined).
 */
class EkoFeedDto : EkoObjectDto() {
    @SerializedName("feedId")
    var feedId: String? = null
    @SerializedName("feedType")
    var feedType: String? = null
    @SerializedName("targetType")
    var targetType: String? = null
    @SerializedName("targetId")
    var targetId: String? = null
}
