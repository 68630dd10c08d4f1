/*
 * The default live-event row: TYPE_LIVE_EVENT with the simple sub-type, which createFromLiveEvent
 * builds when no other rule matches.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

/**
 * a list item that's used by live events of sports without sets
 */
public final class LiveEventSimpleListItem extends ListItem {

    /**
     * This constructor is public, unlike the other live-event rows, so code outside this package
     * can build one directly. It reads isStarred from eventViewModel, so that must be non-null.
     */
    public LiveEventSimpleListItem(SportViewModel sportViewModel, LiveEventDto event, LiveEventViewModel eventViewModel) {
        super(ListItemType.TYPE_LIVE_EVENT.getCode());
        this.subType = ListItemType.SUB_TYPE_LIVE_EVENT_SIMPLE.getCode();
        this.mSportViewModel = sportViewModel;
        this.mEvent = event;
        this.mEventViewModel = eventViewModel;
        this.isStarred = eventViewModel.isStarred();
    }
}
