/*
 * Carries one bet's cashout update for a customer: amounts, status, any CashoutError entries, and
 * correlation data.
 */
package common.models

data class CashoutUpdateDto(
    val betId: Long = 0,
    val cashoutAmount: Double? = 0.0,
    val originalCashoutAmount: Double? = 0.0,
    val status: Int? = 0,
    val cashoutErrors: List<CashoutError>? = emptyList(),
    val customerId: Int = 0,
    val op: Int? = 0,
    val correlationId: String? = "",
    val timestamp: Long? = 0
)
