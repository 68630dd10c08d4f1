package gr.valdelor.sportsbook.viewModels

/**
 * Data class representing error message data for betslip.
 */
data class BetSlipTempError(
    val text: String,
    val hasMessage: Boolean = true,
    val oddsChangedError: Boolean = false,
    val extraDelay: Boolean = false,
    val inBoundErrors: String? = null,
    val outOfBoundErrors: String? = null,
)
