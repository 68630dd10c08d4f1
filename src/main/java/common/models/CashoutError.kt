/*
 * Holds one cashout error, with nullable fields that default to zero or empty values, built either
 * directly or from a CashoutErrorDto.
 */
package common.models

import gr.valdelor.sportsbook.models.CashoutErrorDto

data class CashoutError(
    val minimumCashoutAmount: Double? = 0.0,
    val cashoutAmount: Double? = 0.0,
    val selectionId: String? = "",
    val selectionName: String? = "",
    val selectionOdds: Double? = 0.0,
    val eventName: String? = "",
    val errorCode: Int? = 0
){
    /**
     * Copies four DTO fields, renaming requestedCashoutAmount to cashoutAmount; selectionName,
     * selectionOdds and eventName keep their defaults.
     */
    constructor(
        error: CashoutErrorDto
    ) : this (
        minimumCashoutAmount = error.minimumCashoutAmount,
        cashoutAmount = error.requestedCashoutAmount,
        selectionId = error.selectionId,
        errorCode = error.errorCode
    )
}
