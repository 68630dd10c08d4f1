/*
 * Bet-of-the-day entry holding baseball live data in ld. initModelMap runs the parent mapping
 * before registering this instance, and getLiveData narrows the return type to
 * LiveDataBaseballDto.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDBaseballDto extends BetOfDayDto {

    LiveDataBaseballDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataBaseballDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataBaseballDto liveData) {
        this.ld = liveData;
    }


}
