/*
 * Holds a hot tab's type, its URL and the tab it redirects to.
 */
package gr.valdelor.sportsbook.enums

data class HotTabComponentModel(
    val type: HotTabType,
    val url: String,
    val redirectTab: String
)
