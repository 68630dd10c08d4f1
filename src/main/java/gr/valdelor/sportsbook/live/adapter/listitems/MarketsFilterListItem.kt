/*
 * Header item for the live filter-type picker. It keeps the sport and its view model, and copies
 * the sport id, the virtual flag and two stored collapse states.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.viewModels.SportViewModel

class MarketsFilterListItem(sport: SportDto?, sportViewModel: SportViewModel) :
    ListItem(ListItemType.TYPE_LIVE_FILTER_TYPE_PICKER_HEADER.code) {

        init {
            mSport = sport
            mSportViewModel = sportViewModel

            // With a null sport, these fields are left untouched.
            sport?.let {
                sportId = it.sportId
                isCollapsed = UserFavourites.getInstance().isCollapsedSport(sportId)
                // The highlights collapse state is stored under the sport id plus a "_highlights"
                // suffix.
                isCollapsedForHighlights = UserFavourites.getInstance().isCollapsedSport(sportId + "_highlights")
                isVirtual = it.isVirtual
            }
        }
}
