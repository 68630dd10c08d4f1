/*
 * Bet-of-the-day entry for futsal. Its live data is held in ld and returned as LiveDataFutsalDto,
 * after initModelMap has run the parent mapping and then this instance's.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDFutsalDto extends BetOfDayDto {

    LiveDataFutsalDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataFutsalDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataFutsalDto liveData) {
        this.ld = liveData;
    }


}
