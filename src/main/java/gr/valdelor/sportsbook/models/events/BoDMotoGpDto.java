/*
 * Bet-of-the-day entry for MotoGP. Its live data is held in ld and returned as LiveDataMotoGpDto;
 * initModelMap runs the parent mapping, then registers this instance.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDMotoGpDto extends BetOfDayDto {

    LiveDataMotoGpDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataMotoGpDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataMotoGpDto liveData) {
        this.ld = liveData;
    }


}
