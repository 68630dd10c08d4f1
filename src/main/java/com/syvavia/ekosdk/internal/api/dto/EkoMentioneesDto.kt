package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Who a message or comment mentions: a [type] (see AmityMentionType) and, for user mentions, the
 * ids of the users.
 */
data class EkoMentioneesDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("userIds")
    val userIds: List<String>? = null
)
