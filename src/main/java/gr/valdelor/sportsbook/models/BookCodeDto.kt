/*
 * Carries the bets of a book code; the list may still be null.
 */
package gr.valdelor.sportsbook.models

data class BookCodeDto(
    val bets: List<BetDto>? = emptyList()
)
