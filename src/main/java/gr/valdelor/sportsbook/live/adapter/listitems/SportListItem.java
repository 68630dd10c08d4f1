/*
 * Builds the list row for a live sport header that wraps a SportDto and its view model, and reads
 * its collapsed states for the normal and highlights lists from the stored favourites; with a null
 * sport all three flags stay false.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

public class SportListItem extends ListItem {

    SportListItem(SportDto sport) {
        super(ListItemType.TYPE_LIVE_SPORT_HEADER.getCode());
        mSport = sport;
        this.mSportViewModel = new SportViewModel(sport);
        isCollapsed = sport != null && UserFavourites.getInstance().isCollapsedSport(sport.getSportId());
        isCollapsedForHighlights = sport != null && UserFavourites.getInstance().isCollapsedSport(sport.getSportId() + "_highlights");
        isVirtual = sport != null && sport.isVirtual();

    }

    /**
     * Swaps in fresh sport data, and updates the existing view model in place instead of replacing
     * it.
     */
    public void updateSport(SportDto sport){
        this.mSport = sport;
        if( mSportViewModel != null){
            mSportViewModel.update(sport);
        }
    }
}
