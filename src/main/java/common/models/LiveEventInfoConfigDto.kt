/*
 * Holds the live-event-info polling and subscription flags parsed by Gson, with getters that turn
 * null into fixed fallbacks.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveEventInfoConfigDto(
    @SerializedName("pollLiveEventInfoEnabled")
    private val _pollLiveEventInfoEnabled: Boolean? = false,

    @SerializedName("pollLiveEventInfoSeconds")
    private val _pollLiveEventInfoSeconds: Long? = 1000L,

    @SerializedName("subscriptionEnabled")
    private val _subscriptionEnabled: Boolean? = false
) {
    val pollLiveEventInfoEnabled: Boolean get() = _pollLiveEventInfoEnabled ?: false
    /**
     * A null value yields 1000, the same as the constructor default.
     */
    val pollLiveEventInfoSeconds: Long get() = _pollLiveEventInfoSeconds ?: 1000L
    val subscriptionEnabled: Boolean get() = _subscriptionEnabled ?: false
}
