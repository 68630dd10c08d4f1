package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The content rules of one feed.
 */
class ContentCheckDto(
    @SerializedName("feedType")
    val feedType: String? = null,
    @SerializedName("contentSettings")
    val contentSettings: List<ContentSettingDto> = emptyList()
)
