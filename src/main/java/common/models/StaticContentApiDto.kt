/*
 * Describes a static content endpoint with retry settings. Its functions turn nulls into false, an
 * empty URL, zero retries and zero retry time.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class StaticContentApiDto(
    @SerializedName("enabled")
    private val enabled: Boolean? = false,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("retries")
    private val retries: Int? = null,
    @SerializedName("retryTime")
    private val retryTime: Long? = null
) {
    fun isEnabled(): Boolean = enabled ?: false

    fun getUrl(): String = url.orEmpty()

    fun getRetries(): Int = retries ?: 0

    fun getRetryTime(): Long = retryTime ?: 0L
}
