/*
 * Formula 1 live event that keeps its evr inside LiveDataF1Dto. getEvr returns null and setEvr
 * does nothing until setLiveData has received a LiveDataF1Dto; any other live data subtype throws
 * ClassCastException in that setter.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveF1Dto extends LiveEventDto {

    LiveDataF1Dto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        this.livedata = (LiveDataF1Dto) livedata;
    }

    @Override
    public F1EvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(F1EvrDto dto) {
        if (livedata != null)
            livedata.setEvr(dto);
    }

}
