package common.models.googlepaydeposit

/**
 * Represents the state when the Google Pay flow is cancelled
 */
data class GooglePayDepositCancellation(
    val cancelledByCustomer: Boolean
)
