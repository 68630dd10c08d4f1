/*
 * Holds an error body string and a numeric error code, with Gson field names that match the
 * property names.
 */
package com.elvivik.socialcloud.sdk.core.file

import com.google.gson.annotations.SerializedName

internal data class AmityErrorUploadService(
        @SerializedName("errorBody")
        val errorBody: String,
        @SerializedName("errorCode")
        val errorCode: Int
)
