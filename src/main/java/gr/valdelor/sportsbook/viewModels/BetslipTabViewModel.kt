package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.BetslipTabDto

/**
 * Data class representing view model for betslip tab in betslip tab view pager, which represents single or multi bet tab
 */
data class BetslipTabViewModel(
    val id: Int,
    val name: String,
    val index: Int,
) {
    /**
     * Takes id and name from the dto, with index supplied by the caller.
     */
    constructor(betslipTabDto: BetslipTabDto, index: Int) : this(betslipTabDto.id, betslipTabDto.name, index)
}
