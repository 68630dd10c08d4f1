/*
 * Maps integer result codes to win, draw or loss, with UNDEFINED for any unknown code.
 */
package gr.valdelor.sportsbook.models.sportsstats

enum class ResultType(val value: Int) {
    UNDEFINED(-1),
    WIN(0),
    DRAW(1),
    LOSS(2);

    companion object {
        private val map = entries.associateBy { it.value }
        fun fromInt(type: Int) = map[type] ?: UNDEFINED
    }
}
