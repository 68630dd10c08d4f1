/*
 * Futsal live event that stores its evr inside LiveDataFutsalDto. getEvr returns null and setEvr
 * has no effect until setLiveData has been given a LiveDataFutsalDto; any other live data subtype
 * throws ClassCastException there.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveFutsalDto extends LiveEventDto {

    LiveDataFutsalDto livedata;

    @Override
    public void initModelMap() {
        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public FutsalEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(FutsalEvrDto dto) {
        if (livedata != null)
            livedata.setEvr(dto);
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        this.livedata = (LiveDataFutsalDto) livedata;
    }


}
