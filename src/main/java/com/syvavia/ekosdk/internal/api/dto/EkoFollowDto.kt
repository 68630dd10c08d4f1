package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A follow from one user to another as the server sends it. [id] is the key of its stored row
 * ("sourceUserId#targetUserId").
 */
class EkoFollowDto : EkoObjectDto() {
    @SerializedName("sourceUserId")
    var sourceUserId: String = ""
    @SerializedName("targetUserId")
    var targetUserId: String = ""
    @SerializedName("status")
    var status: String? = null

    val id: String
        get() = "$sourceUserId#$targetUserId"
}
