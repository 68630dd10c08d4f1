package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a delete request: whether the object was deleted.
 */
class EkoDeletionDto {
    @SerializedName("success")
    var isSuccess: Boolean = false
}
