/*
 * Bet-of-the-day entry for soccer. Live data lives in ld and is returned as LiveDataSoccerDto;
 * initModelMap runs the parent mapping first, then this instance's.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDSoccerDto extends BetOfDayDto {

    LiveDataSoccerDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataSoccerDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataSoccerDto liveData) {
        this.ld = liveData;
    }


}
