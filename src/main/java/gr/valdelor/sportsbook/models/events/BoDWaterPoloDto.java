/*
 * Bet-of-the-day entry for water polo. Its live data is held in ld and returned as
 * LiveDataWaterPoloDto, and initModelMap runs the parent mapping before registering this instance.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDWaterPoloDto extends BetOfDayDto {

    LiveDataWaterPoloDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataWaterPoloDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataWaterPoloDto liveData) {
        this.ld = liveData;
    }


}
