/*
 * A live-event row for six-pack sports, of type TYPE_SIXPACK_EVENT, with the sub-type left at 0.
 * Construction changes the shared event view model. It builds a SixpackViewModel from the sport's
 * header view model and this event, with LIVE header, middle and footer options. It then switches
 * the layout type and attaches the six-pack model, so anything else holding that view model sees
 * the change.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import gr.valdelor.sportsbook.enums.SixPackFooterOptions;
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions;
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.viewModels.HeaderViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;
import gr.valdelor.sportsbook.viewModels.SixpackViewModel;
import gr.valdelor.sportsbook.viewModels.SportViewModel;

public class LiveEventSixPackListItem extends ListItem {

    LiveEventSixPackListItem(SportViewModel sportViewModel, LiveEventDto event, LiveEventViewModel eventViewModel) {
        super(ListItemType.TYPE_SIXPACK_EVENT.getCode());
        this.mSportViewModel = sportViewModel;
        this.mEvent = event;
        this.mEventViewModel = eventViewModel;
        this.isStarred = eventViewModel.isStarred();

        HeaderViewModel hvm = mSportViewModel.getHeaderViewModel();
        SixpackViewModel sixPackViewModel = new SixpackViewModel(hvm, this.mEventViewModel,
                SixPackHeaderOptions.LIVE, SixPackMiddleOptions.LIVE, SixPackFooterOptions.LIVE);
        // sixpack layout type
        this.mEventViewModel.setLayoutType(4);
        this.mEventViewModel.setSixpackViewModel(sixPackViewModel);
    }
}
