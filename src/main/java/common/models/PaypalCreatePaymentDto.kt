package common.models

import com.google.gson.annotations.SerializedName

/**
 * The PayPal payment that the server created or executed, with the URL where the customer
 * approves it.
 */
data class PaypalCreatePaymentDto(
    @SerializedName("approvalUrl") private val _approvalUrl: String? = "",
) {
    val approvalUrl: String get() = _approvalUrl ?: ""
}
