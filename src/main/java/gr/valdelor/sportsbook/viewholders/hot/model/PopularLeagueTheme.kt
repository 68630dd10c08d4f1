package gr.valdelor.sportsbook.viewholders.hot.model

import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * How a popular league row looks: on a light or dark page, or in the branding of a competition
 * (which shows the competition logo instead of the league name).
 */
enum class PopularLeagueTheme(
    @DrawableRes val background: Int,
    val textColorLeagueTheme: TextColorLeagueTheme,
    @ColorRes val primaryColor: Int,
    @DrawableRes val flagOutline: Int,
    @DrawableRes val logo: Int?,
    @DimenRes private val flagPadding: Int
) {
    LIGHT(R.drawable.bg_card_rounded_stoke_light, TextColorLeagueTheme.LIGHT, R.color.valdelorPrimary, R.drawable.circle_smokey, null, R.dimen.generic_margin_small),
    DARK(R.drawable.bg_hub_section_dark, TextColorLeagueTheme.DARK, R.color.white_snow, R.drawable.circle_moon, null, R.dimen.generic_margin_small),
    COPA2024(R.drawable.bg_hub_section_dark, TextColorLeagueTheme.DARK, R.color.white_snow, R.drawable.circle_white_snow, R.drawable.copa_america_white, R.dimen.generic_margin_small),
    EURO2024(R.drawable.bg_hub_section_dark, TextColorLeagueTheme.DARK, R.color.white_snow, R.drawable.circle_white_snow, R.drawable.euro24_white, R.dimen.generic_margin_small);

    /** The league name shows when there is no competition logo in its place. */
    val titleVisibility: Int
        get() = if (logo == null) View.VISIBLE else View.GONE

    val logoVisibility: Int
        get() = if (logo == null) View.GONE else View.VISIBLE

    @DrawableRes
    val sponsorImage: Int = R.drawable.ic_popular_league_sponsor

    fun getPaddingPx(resources: Resources): Int = resources.getDimensionPixelSize(flagPadding)
}
