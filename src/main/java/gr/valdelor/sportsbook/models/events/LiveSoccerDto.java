/*
 * Holds soccer live data and a nullable selections-visibility flag; the soccer result lives inside
 * livedata, so setLiveData must run before setEvr or the result is dropped.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveSoccerDto extends LiveEventDto {
    LiveDataSoccerDto livedata;
    /**
     * Boxed, so it stays null until set, and callers of getSelectionsVisible must handle null.
     */
    Boolean sv;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    public Boolean getSelectionsVisible() {
        return sv;
    }

    public void setSelectionsVisible(Boolean selectionsVisible) {
        this.sv = selectionsVisible;
    }

    @Override
    public SoccerEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        // Throws ClassCastException unless the argument is a LiveDataSoccerDto or null.
        this.livedata = (LiveDataSoccerDto) livedata;
    }

    public void setEvr(SoccerEvrDto evr) {
        if (livedata != null)
            livedata.setEvr(evr);
    }
}
