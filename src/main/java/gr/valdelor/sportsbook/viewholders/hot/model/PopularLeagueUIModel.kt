/*
 * Describes one popular-league row, built directly or from a PopularLeagueHotDto, and tells the
 * diffing adapter when two rows are the same league and when their content matches.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

import android.view.View
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.PopularLeagueHotDto

data class PopularLeagueUIModel(
    val sportId: String,
    val regionFlagUrl: String,
    val leagueName: String,
    val leagueId: String,
    val sponsorVisibility: Int,
    val theme: PopularLeagueTheme
) : DiffUtilModel {
    /**
     * Resolved on first read and then cached: LIGHT uses sportDrawable and any other theme uses
     * sportDrawableLight. Because it is declared outside the constructor, it takes no part in
     * equals.
     */
    val sportIcon by lazy {
        when (theme) {
            PopularLeagueTheme.LIGHT -> {
                SportsHelper.getInstance().sportDrawable(sportId)
            }
            else -> {
                SportsHelper.getInstance().sportDrawableLight(sportId)
            }
        }
    }

    constructor(popularLeagueHotDto: PopularLeagueHotDto, theme: PopularLeagueTheme) : this(
        sportId = popularLeagueHotDto.getSportId(),
        regionFlagUrl = popularLeagueHotDto.getRegionFlagUrl(),
        leagueName = popularLeagueHotDto.getDisplayName(),
        leagueId = popularLeagueHotDto.getLeagueId(),
        sponsorVisibility = when (popularLeagueHotDto.isSponsored()) {
            // Unsponsored leagues get INVISIBLE rather than GONE, so the sponsor view keeps its
            // space.
            true -> View.VISIBLE
            else -> View.INVISIBLE
        },
        theme = theme,
    )

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is PopularLeagueUIModel) {
            return false
        }

        return this == obj
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        if (obj !is PopularLeagueUIModel) {
            return false
        }

        // Identity is sport plus league id, so a renamed league stays the same item and only its
        // content is rebound.
        return this.sportId == obj.sportId && this.leagueId == obj.leagueId
    }
}
