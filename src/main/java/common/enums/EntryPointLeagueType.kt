/*
 * Associates league entry-point variation strings with light and dark theme drawables and an
 * optional popular-league theme. A variation string is resolved through a lazily built map, and
 * the constant it yields then supplies the drawable that matches the current theme.
 */
package common.enums

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueTheme

enum class EntryPointLeagueType(@DrawableRes val variation: String, val lightThemeDrawable: Int, val darkThemeDrawable: Int, val popularLeagueTheme: PopularLeagueTheme?) {
    COPA_AMERICA_24("copa2024", R.drawable.copa_america_blue, R.drawable.copa_america_white, PopularLeagueTheme.COPA2024),
    EURO_24("euro2024", R.drawable.euro24_blue, R.drawable.euro24_white, PopularLeagueTheme.EURO2024),
    UNDEFINED("undefined", R.drawable.sport_generic_sport, R.drawable.sport_generic_sport_light, null);

    companion object {
        private val map by lazy { values().associateBy { it.variation } }

        fun fromString(variation: String): EntryPointLeagueType = map[variation] ?: UNDEFINED
    }

    /**
     * For example, EURO_24 with isDarkTheme true returns euro24_white, and with false returns
     * euro24_blue.
     */
    @DrawableRes
    fun getDrawableRes(isDarkTheme: Boolean): Int {
        return if (isDarkTheme) darkThemeDrawable else lightThemeDrawable
    }
}
