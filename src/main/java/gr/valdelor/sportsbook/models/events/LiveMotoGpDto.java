/*
 * MotoGP live event keeping its evr inside LiveDataMotoGpDto. getEvr returns null and setEvr does
 * nothing until setLiveData has supplied a LiveDataMotoGpDto; any other live data subtype throws
 * ClassCastException in that setter.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveMotoGpDto extends LiveEventDto {

    LiveDataMotoGpDto livedata;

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
        this.livedata = (LiveDataMotoGpDto) livedata;
    }

    @Override
    public MotoGpEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    public void setEvr(MotoGpEvrDto dto) {
        if (livedata != null)
            livedata.setEvr(dto);
    }

}
