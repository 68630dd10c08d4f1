/*
 * Defines three bet answer choices, each tied to an integer code from 0 to 2, with a lookup from
 * code back to choice.
 */
package gr.valdelor.sportsbook.seri.utils

@Suppress("MagicNumber")
enum class BetAnswerSelected(val value: Int) {
    NONE(0),
    FIRST_OPTION(1),
    SECOND_OPTION(2);

    companion object {
        /**
         * Throws NoSuchElementException for any code other than 0, 1 or 2.
         */
        fun fromInt(value: Int): BetAnswerSelected = BetAnswerSelected.values().first { it.value == value }
    }
}
