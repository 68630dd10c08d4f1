package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Streams with their creators and the files they use (thumbnails), as a stream request answers.
 */
class EkoStreamListDto {
    @SerializedName("streams")
    var streams: List<EkoStreamDto> = emptyList()
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList()
}
