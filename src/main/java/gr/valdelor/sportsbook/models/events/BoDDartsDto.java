/*
 * Bet-of-the-day entry for darts. Its live data sits in ld and is exposed as LiveDataDartsDto; the
 * parent's initModelMap runs before this instance's own registration.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDDartsDto extends BetOfDayDto {

    LiveDataDartsDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataDartsDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataDartsDto liveData) {
        this.ld = liveData;
    }


}
