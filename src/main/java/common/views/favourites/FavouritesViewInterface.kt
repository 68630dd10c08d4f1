/*
 * Contract for the favourites card. The host pushes the league list and theme changes in, and
 * listeners receive add and edit taps, single-league taps and the checked multi-league selection.
 */
package common.views.favourites

import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.models.LeagueDescriptionDto

interface FavouritesViewInterface :
    BaseObservableViewInterface<FavouritesViewInterface.FavouritesViewListener, Void> {
    fun setFavouriteLeagues(leagues: List<LeagueDescriptionDto>)

    fun onThemeChanged(isDarkTheme: Boolean)

    interface FavouritesViewListener {
        fun onAddFavouritesClicked()

        fun onEditFavouritesClicked()

        fun onFavouriteLeagueSelected(league: LeagueDescriptionDto)

        fun onMultipleFavouriteLeaguesSelected(leagues: List<LeagueDescriptionDto>)
    }
}
