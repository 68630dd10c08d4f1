/*
 * Holds one page of reactions as Gson reads it. Each EkoReactionDto is a plain nested class that
 * carries its own createdAt and updatedAt instead of extending EkoObjectDto, users lists the
 * reactors, and Paging holds the previous and next cursor strings, null when the server sends
 * none. EkoReactionQueryResultDto reuses this Paging for its tokens.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Reactions with their reactors, as a reaction query answers them, and the [paging] tokens of the
 * pages before and after.
 */
class EkoReactionAndUserListDto {
    @SerializedName("reactions")
    var reactions: List<EkoReactionDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("paging")
    var paging: Paging = Paging()

    class Paging(
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("next")
        val next: String? = null
    )

    /**
     * The id, name and user fields default to empty strings when absent; referenceType, the
     * display name and both times may be null.
     */
    class EkoReactionDto {
        @SerializedName("reactionId")
        var reactionId: String = ""
        @SerializedName("referenceId")
        var referenceId: String = ""
        @SerializedName("referenceType")
        var referenceType: String? = null
        @SerializedName("reactionName")
        var reactionName: String = ""
        @SerializedName("userId")
        var userId: String = ""
        @SerializedName("userDisplayName")
        var userDisplayName: String? = null
        @SerializedName("createdAt")
        var createdAt: DateTime? = null
        @SerializedName("updatedAt")
        var updatedAt: DateTime? = null
    }
}
