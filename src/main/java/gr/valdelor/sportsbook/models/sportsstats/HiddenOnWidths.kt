/*
 * Names two width constants, each carrying its integer code.
 */
package gr.valdelor.sportsbook.models.sportsstats

enum class HiddenOnWidths(val value: Int) {
    SMALL(1),
    MEDIUM(2)
}
