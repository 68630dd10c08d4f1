/*
 * Two theme options, each carrying a lowercase string value.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

enum class ThemeColors(val value: String) {
    LIGHT_MODE("light"),
    DARK_MODE("dark")
}
