/*
 * Bet-of-the-day entry whose live data is a LiveDataVolleyTableTennisDto kept in ld and returned
 * with that narrowed type. initModelMap calls the parent version first, then registers this
 * instance.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDVolleyTableTennisDto extends BetOfDayDto {

    LiveDataVolleyTableTennisDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataVolleyTableTennisDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataVolleyTableTennisDto liveData) {
        this.ld = liveData;
    }


}
