/*
 * Wraps snooker live data: the result object is reached only through the livedata field, so getEvr
 * returns null and setEvr does nothing until setLiveData has stored a LiveDataSnookerDto.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveSnookerDto extends LiveEventDto {
    LiveDataSnookerDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public SnookerEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(SnookerEvrDto evr) {
        if (livedata != null) {
            livedata.setEvr(evr);
        }
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        // A live-data object of any other subtype fails this cast with ClassCastException; null
        // passes and clears the field.
        this.livedata = (LiveDataSnookerDto) livedata;
    }
}
