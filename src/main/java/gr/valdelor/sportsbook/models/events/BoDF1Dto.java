/*
 * Bet-of-the-day entry carrying F1 live data in ld, returned as LiveDataF1Dto. initModelMap runs
 * the parent mapping first, then registers this instance.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDF1Dto extends BetOfDayDto {

    LiveDataF1Dto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataF1Dto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataF1Dto liveData) {
        this.ld = liveData;
    }


}
