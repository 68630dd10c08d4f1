package gr.valdelor.sportsbook.viewModels

/**
 * Enum class holds error codes for betslip
 */
enum class BetslipErrorCodes(val value: String) {
    /**
     * Each constant carries the raw error code string in value.
     */
    PLACEMENT_ODDS_CHANGED_ERROR("PlacementOddsChanged"),
    OVERASK_LIMIT_WITH_DELAY_ERROR("OveraskLimitWithDelay"),
    OVERASK_LIMIT_REACHED("PlacementOveraskLimitReached"),
}
