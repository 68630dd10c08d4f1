/*
 * Maps an error payload's title, status and detail from JSON; each getter returns an empty string
 * or zero when that field is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LoadBookCodeError(
        @SerializedName("title")
        private val _title: String? = "",
        @SerializedName("status")
        private val _status: Int? = 0,
        @SerializedName("detail")
        private val _detail: String? = "")
{
    public val title: String
        get() = _title ?: ""

    public val status: Int
        get() = _status ?: 0

    public val detail: String
        get() = _detail ?: ""
}
