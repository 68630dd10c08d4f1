/*
 * Fallback live event paired with LiveDataGenericDto, so it accepts any evr type. getEvr returns
 * null until live data is set, and setLiveData throws ClassCastException for other live data
 * subtypes.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class LiveDefaultDto extends LiveEventDto {
    
    LiveDataGenericDto livedata;

    @Override
    public BaseEvrDto getEvr() {
        return livedata != null ? livedata.getEvr() : null;
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return livedata;
    }

    @Override
    public void setLiveData(LiveEventDataDto livedata) {
        this.livedata = (LiveDataGenericDto) livedata;
    }

}
