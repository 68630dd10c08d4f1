package gr.valdelor.sportsbook.viewholders.hottab

/**
 * Shared layout constants for the hot-tab rows.
 */
const val SPACE_AT_THE_END = 10
/**
 * A fraction rather than a percentage: 0.7 means 70%.
 */
const val WIDTH_PERCENT = 0.7
