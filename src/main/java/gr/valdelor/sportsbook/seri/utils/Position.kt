/*
 * Lists first, middle and last places in a sequence, plus two separate single-item cases.
 */
package gr.valdelor.sportsbook.seri.utils

enum class Position {
    FIRST,
    MIDDLE,
    LAST,
    UNIQUE_PAST_PREDICTION,
    UNIQUE_CAMPAIGN_PAGE
}
