/*
 * Derives a leg's bullet-list flags from its position: the first leg drops the top line, and the
 * last leg drops the bottom line and separator.
 */
package gr.valdelor.sportsbook.helpers

data class BetBuilderVisibilities(
    val bulletListTopLine: Boolean,
    val bulletListBottomLine: Boolean,
    val bottomSeparator: Boolean
) {
    companion object {
        fun getVisibilities(legIndex: Int, numberOfLegs: Int): BetBuilderVisibilities {
            val isFirstLeg = legIndex == 0
            // With one leg, index 0 is both first and last, so all three flags are false.
            val isLastLeg = (legIndex == (numberOfLegs - 1))

            return BetBuilderVisibilities(
                bulletListTopLine = !isFirstLeg,
                bulletListBottomLine = !isLastLeg,
                bottomSeparator = !isLastLeg
            )
        }
    }
}
