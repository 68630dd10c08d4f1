/*
 * Holds which progress tabs apply, with NONE or BOTH covering zero or two tabs, plus two colors.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

data class SeriProgressTabs(
    val tabs: ProgressTabs = ProgressTabs.NONE,
    val color1: String = "",
    val headerColor: String = ""
) {

    enum class ProgressTabs {
        NONE,
        LEADERBOARD,
        CHALLENGES,
        BOTH,
    }
}
