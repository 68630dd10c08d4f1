/*
 * A live-event row for virtual sports, of type TYPE_LIVE_EVENT with the virtual sub-type.
 * isVirtual is copied from the sport model. When built through createFromLiveEvent it is always
 * true, since that factory picks this class only when the sport model is virtual.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

public final class LiveEventVirtualsListItem extends ListItem {

    LiveEventVirtualsListItem(SportViewModel sportViewModel, LiveEventDto event, LiveEventViewModel eventViewModel) {
        super(ListItemType.TYPE_LIVE_EVENT.getCode());
        this.subType = ListItemType.SUB_TYPE_LIVE_EVENT_VIRTUAL.getCode();
        this.mSportViewModel = sportViewModel;
        this.mEvent = event;
        this.mEventViewModel = eventViewModel;
        this.isStarred = eventViewModel.isStarred();
        this.isVirtual = sportViewModel.getModel().isVirtual();
    }
}
