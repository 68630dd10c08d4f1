/*
 * Tags bet list rows by integer value; LEG and SELECTION are descendants, and HEADER and LEG
 * expand.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class BetViewType(val value: Int, val isDescendant: Boolean) {
    HEADER(1, false),
    LEG(2, true),
    SELECTION(3, true),
    FOOTER(4, false);

    val isExpandable: Boolean
        get() = this == HEADER || this == LEG
}
