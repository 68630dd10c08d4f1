package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

/**
 * a list item that's used by live events that are view-more selections or outright events
 */
public final class LiveEventMoreSelectionsListItem extends ListItem {

    /**
     * Uses its own row type and sets no subType, so subType stays 0. The starred state is copied
     * from the view model when it is built.
     */
    LiveEventMoreSelectionsListItem(SportViewModel sportViewModel, LiveEventDto event, LiveEventViewModel eventViewModel) {
        super(ListItemType.TYPE_LIVE_EVENT_MORE_SELECTIONS.getCode());
        this.mSportViewModel = sportViewModel;
        this.mEvent = event;
        this.mEventViewModel = eventViewModel;
        this.isStarred = eventViewModel.isStarred();
    }
}
