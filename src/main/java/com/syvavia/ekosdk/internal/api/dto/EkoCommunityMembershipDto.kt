/*
 * Gson target for one community membership. roles and permissions are plain string lists here,
 * unlike the typed roles and permissions of the channel membership, and both stay null when
 * absent.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One user's membership of a community as the server sends it.
 */
class EkoCommunityMembershipDto : EkoObjectDto() {
    @SerializedName("userId")
    var userId: String = ""
    @SerializedName("communityId")
    var communityId: String = ""
    @SerializedName("channelId")
    var channelId: String? = null
    @SerializedName("metadata")
    var metadata: JsonObject? = null
    @SerializedName("communityMembership")
    var communityMembership: String? = null
    @SerializedName("isBanned")
    var isBanned: Boolean? = null
    @SerializedName("roles")
    var roles: List<String>? = null
    @SerializedName("permissions")
    var permissions: List<String>? = null
}
