/*
 * A live-event row of type TYPE_LIVE_EVENT with the advanced sub-type.
 * ListItem.createFromLiveEvent builds it for sports with sets and for the "SNOO" and "DART" sport
 * ids, when no earlier rule matched. The starred flag is copied from the event view model at
 * construction.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

public final class LiveEventAdvancedListItem extends ListItem {

    LiveEventAdvancedListItem(SportViewModel sportViewModel, LiveEventDto event, LiveEventViewModel eventViewModel) {
        super(ListItemType.TYPE_LIVE_EVENT.getCode());
        this.subType = ListItemType.SUB_TYPE_LIVE_EVENT_ADVANCED.getCode();
        this.mSportViewModel = sportViewModel;
        this.mEvent = event;
        this.mEventViewModel = eventViewModel;
        this.isStarred = eventViewModel.isStarred();
    }
}
