package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * How many users follow a user, how many it follows, and how many follow requests wait for it.
 */
class EkoFollowCountDto : EkoObjectDto() {
    @SerializedName("userId")
    var userId: String = ""
    @SerializedName("followerCount")
    var followerCount: Int? = null
    @SerializedName("followingCount")
    var followingCount: Int? = null
    @SerializedName("pendingCount")
    var pendingCount: Int? = null
}
