/*
 * Holds a nullable subscriptionEnabled flag that Gson reads from JSON.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LiveEventsInfoConfig(
    @SerializedName("subscriptionEnabled")
    private val _subscriptionEnabled: Boolean? = false,
)
