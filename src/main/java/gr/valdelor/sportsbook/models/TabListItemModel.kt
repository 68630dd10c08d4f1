/*
 * Describes one tab: name, sport, sub key, league flags and a remaining time that alone is
 * mutable.
 */
package gr.valdelor.sportsbook.models

data class TabListItemModel(
    val tabName: String = "",
    val sportId: String = "",
    val subKey: String = "",
    var timeRemaining: Long = 0,
    val isLiveLeague: Boolean = false,
    val isSportLastLeague: Boolean = false
)
