/*
 * Wraps the customerPush JSON object; a missing or null object yields a fresh all-default
 * CustomerPush.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CustomerPushConfigurationDto(
    @SerializedName("customerPush")
    private val _customerPush: CustomerPush? = CustomerPush(),
) {
    val customerPush: CustomerPush
        get() = _customerPush ?: CustomerPush()
}
