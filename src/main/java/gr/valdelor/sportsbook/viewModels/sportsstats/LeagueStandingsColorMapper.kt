/*
 * Turns fate legend entries into color ints for league standings, choosing the dark or light
 * variant from a legend's color map and passing the chosen string to H.getColor. Every path falls
 * back to DEFAULT_COLOR when the legend, map or key is absent.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import common.helpers.H
import gr.valdelor.sportsbook.models.sportsstats.FateLegendItemDto

class LeagueStandingsColorMapper {
    companion object {
        private const val DEFAULT_COLOR = "#000000"
        /**
         * The legend is used only when its id equals fateId; a null legend or another id, e.g.
         * legend 3 for fate 5, gives the default color.
         */
        fun getFateColor(
            legend: FateLegendItemDto?,
            fateId: Int,
            isDarkMode: Boolean
        ): Int = legend?.takeIf { it.getId() == fateId }?.run {
            H.getColor(getCorrectFormatForColor(getColor(), isDarkMode))
        } ?: H.getColor(DEFAULT_COLOR)

        fun getFateLegendItemColor(legend: FateLegendItemDto?, isDarkMode: Boolean?): Int =
            H.getColor(getCorrectFormatForColor(legend?.getColor(), isDarkMode))
        /**
         * A null isDarkMode selects the light-mode key; a null or empty map, or one lacking the
         * chosen key, returns DEFAULT_COLOR.
         */
        fun getCorrectFormatForColor(colorMap: Map<String, String>?, isDarkMode: Boolean?): String {
            return if (colorMap.isNullOrEmpty()) DEFAULT_COLOR
            else colorMap.get(if (isDarkMode == true) ThemeColors.DARK_MODE.value else ThemeColors.LIGHT_MODE.value) ?: DEFAULT_COLOR
        }
    }
}
