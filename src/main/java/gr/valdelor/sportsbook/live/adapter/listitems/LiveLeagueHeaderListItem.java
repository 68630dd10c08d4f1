/*
 * Builds the list row for a live league header and works out its collapsed state for the normal
 * list and for the highlights list, using the per-sport collapse map and the stored user
 * favourites.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.helpers.UserFavourites;

import java.util.Map;

public class LiveLeagueHeaderListItem extends ListItem {

    LiveLeagueHeaderListItem (Region region, League league, String sportId, Map<String, Boolean> allLeaguesOfSportAreCollapsedMap, int sortingPreference, boolean isVirtual) {
        super(ListItemType.TYPE_LIVE_LEAGUE_HEADER.getCode());
        this.region = region;
        this.isVirtual = isVirtual;
        this.league = league;
        this.sportId = sportId;
        // A sport marked all-collapsed in the map overrides the league's own stored state, and
        // either way the league starts collapsed only when the sorting preference equals 4.
        if(allLeaguesOfSportAreCollapsedMap.containsKey(this.sportId) && allLeaguesOfSportAreCollapsedMap.get(this.sportId)) {
            isCollapsed = sortingPreference == 4;
        } else {
            isCollapsed = UserFavourites.getInstance().isCollapsedLeague(league.id) && sortingPreference == 4;
        }
        // The highlights state is stored under the league id plus "_highlights".
        isCollapsedForHighlights = UserFavourites.getInstance().isCollapsedLeague(league.id + "_highlights") && sortingPreference == 4;

    }
}
