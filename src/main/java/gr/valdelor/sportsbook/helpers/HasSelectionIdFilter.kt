/*
 * Function object that accepts a cashout error only when its selection id is non-null.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.CashoutErrorDto

object HasSelectionIdFilter : (CashoutErrorDto) -> Boolean {
    override fun invoke(errorDto: CashoutErrorDto): Boolean =
        errorDto.selectionId != null
}
