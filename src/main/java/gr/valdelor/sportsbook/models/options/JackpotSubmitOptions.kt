package gr.valdelor.sportsbook.models.options

/**
 * The body of a jackpot answers submission; the jackpot id goes in the path.
 */
class JackpotSubmitOptions
