/*
 * Bet-of-the-day entry for tennis. It holds a LiveDataTennisDto in ld, returned with that narrowed
 * type, and initModelMap runs the parent mapping before registering this instance.
 */
package gr.valdelor.sportsbook.models.events;

import gr.valdelor.sportsbook.models.BetOfDayDto;

public class BoDTennisDto extends BetOfDayDto {

    LiveDataTennisDto ld;


    @Override
    public void initModelMap() {

        super.initModelMap();
        initModelMap(this);
    }

    @Override
    public LiveDataTennisDto getLiveData() {
        return ld;
    }

    public void setLiveData(LiveDataTennisDto liveData) {
        this.ld = liveData;
    }


}
