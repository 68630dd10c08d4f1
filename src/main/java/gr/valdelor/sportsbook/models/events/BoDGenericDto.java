/*
 * Bet-of-the-day entry with generic live data. Unlike the sport-specific variants, getLiveData
 * keeps the wider LiveEventDataDto return type, so callers must cast to reach LiveDataGenericDto
 * members. initModelMap calls the parent version first.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;
import gr.valdelor.sportsbook.models.LiveEventDataDto;

public class BoDGenericDto extends BetOfDayDto {

    LiveDataGenericDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveEventDataDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataGenericDto liveData) {
        this.ld = liveData;
    }


}
