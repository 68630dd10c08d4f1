package common.models.googlepaydeposit

/**
 * Represents the successful completion of paying through Google Pay
 */
data class GooglePayDepositCompletion(
    val paymentData: String
)
