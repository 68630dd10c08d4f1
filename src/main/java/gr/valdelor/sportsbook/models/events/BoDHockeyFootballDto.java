/*
 * Bet-of-the-day entry whose live data is a LiveDataHockeyFootballDto held in ld and returned with
 * that narrowed type. initModelMap runs the parent mapping before registering this instance.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDHockeyFootballDto extends BetOfDayDto {

    LiveDataHockeyFootballDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataHockeyFootballDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataHockeyFootballDto liveData) {
        this.ld = liveData;
    }


}
