package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The network's chat settings as the server sends them.
 */
class ChatSettingsDto {
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false
    @SerializedName("isMentionChannelEnabled")
    var isMentionChannelEnabled: Boolean = false
}
