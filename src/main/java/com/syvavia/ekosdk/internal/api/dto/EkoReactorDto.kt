package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Who added or removed a reaction, as a reaction event carries it. [eventName] is set by the
 * listener that received the event ("add" or "remove").
 */
class EkoReactorDto : EkoObjectDto() {
    var eventName: String = ""
    @SerializedName("reactionId")
    var reactionId: String = ""
    @SerializedName("reactionName")
    var reactionName: String = ""
    @SerializedName("userId")
    var userId: String = ""
}
