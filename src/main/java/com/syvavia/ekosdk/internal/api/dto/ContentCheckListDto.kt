package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's content check: one entry per feed.
 */
class ContentCheckListDto(
    @SerializedName("feedSettings")
    val feedSettings: List<ContentCheckDto> = emptyList()
)
